/*
 * Caches the connect screen's server responses so they can be restored later, splitting each one
 * between two stores. The full JSON goes into a private SharedPreferences file, while the
 * savedStateHandle gets a small marker: a list size, an agent identifier, or the request JSON
 * itself. Each getter reads the marker first and returns null when it is missing, so stored JSON
 * is only handed back while the marker is present. savedStateHandle must be assigned before the
 * save methods are called, or only the preferences half is written and every getter returns null.
 */
package org.vp.android.apps.search.ui.connect.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import org.vp.android.apps.search.data.model.request.send_me_info.SendMeInfoRequest
import org.vp.android.apps.search.data.model.response.connect.agent_detail.AgentDetailResponse
import org.vp.android.apps.search.data.model.response.connect.company_cells.CompanyCellsResponse
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.LoadAgentsResponse
import org.vp.android.apps.search.data.model.response.connect.load_offices.LoadOfficesResponse
import org.vp.android.apps.search.data.utils.MoshiHelper
import org.vp.android.apps.search.ui.base.BaseSavedStateHandle

class ConnectStateManager(context: Context) {

    /**
     * One preferences file backs all responses, so clearAllData wipes every cached response at
     * once.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    /**
     * While this is null, markers, tab and scroll values are dropped without error and every
     * getter returns null.
     */
    var savedStateHandle: BaseSavedStateHandle? = null
    fun saveAgentsResponse(agentsResponse: LoadAgentsResponse) {
        prefs.edit {
            putString(
                AGENTS_RESPONSE_PREFS,
                MoshiHelper.getJsonParser(LoadAgentsResponse::class.java).toJson(agentsResponse)
            )

        }

        // The marker is the agent count, so a response whose agents list is null leaves a null
        // marker. getAgentsResponse then treats it as never saved. An empty list stores 0 and
        // still restores.
        savedStateHandle?.set(AGENTS_RESPONSE_PREFS, agentsResponse.agents?.size)
    }

    fun getAgentsResponse(): LoadAgentsResponse? {
        // A missing marker maps to -1, so the check passes for any count from 0 upward, including
        // an empty list.
        val count = savedStateHandle?.get<Int?>(AGENTS_RESPONSE_PREFS) ?: -1
        if (count < 0) return null
        // Blank strings are filtered out before parsing, so only a non-empty stored JSON reaches
        // Moshi.
        return prefs.getString(AGENTS_RESPONSE_PREFS, null)
            ?.takeIf { it.isNotEmpty() }
            ?.let { MoshiHelper.getJsonParser(LoadAgentsResponse::class.java).fromJson(it) }
    }

    fun saveOfficesResponse(officesResponse: LoadOfficesResponse) {
        // Uses the same scheme as the agents response: a null offices list yields no marker and
        // the getter returns null.
        savedStateHandle?.set(OFFICES_RESPONSE_PREFS, officesResponse.offices?.size)
        prefs.edit {
            putString(
                OFFICES_RESPONSE_PREFS,
                MoshiHelper.getJsonParser(LoadOfficesResponse::class.java)
                    .toJson(officesResponse)
            )
        }
    }

    fun getOfficesResponse(): LoadOfficesResponse? {
        val count = savedStateHandle?.get<Int?>(OFFICES_RESPONSE_PREFS) ?: -1
        if (count < 0) return null
        return prefs.getString(OFFICES_RESPONSE_PREFS, null)
            ?.takeIf { it.isNotEmpty() }
            ?.let { MoshiHelper.getJsonParser(LoadOfficesResponse::class.java).fromJson(it) }
    }

    fun saveCompanyState(
        companyCellsResponse: CompanyCellsResponse, sendMeInfoRequest: SendMeInfoRequest
    ) {
        prefs.edit {
            putString(
                COMPANY_RESPONSE_PREFS,
                MoshiHelper.getJsonParser(CompanyCellsResponse::class.java)
                    .toJson(companyCellsResponse)
            )
        }
        // The marker is the cell count, so a null COMPANY or CELLS makes getCompanyCellsResponse
        // return null even though the JSON was written.
        savedStateHandle?.set(
            COMPANY_RESPONSE_PREFS, companyCellsResponse.COMPANY?.CELLS?.size
        )

        // Unlike the responses, the request JSON is kept entirely in savedStateHandle, with no
        // copy in preferences.
        savedStateHandle?.set(
            SEND_INFO_REQUEST,
            MoshiHelper.getJsonParser(SendMeInfoRequest::class.java).toJson(sendMeInfoRequest)
        )
    }


    fun getCompanyCellsResponse(): CompanyCellsResponse? {
        val count = savedStateHandle?.get<Int?>(COMPANY_RESPONSE_PREFS) ?: -1
        if (count < 0) return null
        return prefs.getString(COMPANY_RESPONSE_PREFS, null)
            ?.takeIf { it.isNotEmpty() }
            ?.let { MoshiHelper.getJsonParser(CompanyCellsResponse::class.java).fromJson(it) }
    }

    /**
     * Reads only from savedStateHandle, so the result depends on saveCompanyState having run with
     * the handle set.
     */
    fun getSendMeInfoRequest(): SendMeInfoRequest? {
        return savedStateHandle?.get<String>(SEND_INFO_REQUEST)
            ?.takeIf { it.isNotEmpty() }
            ?.let { MoshiHelper.getJsonParser(SendMeInfoRequest::class.java).fromJson(it) }
    }

    fun saveConnectTab(
        selectedTab: Int,
    ) {
        savedStateHandle?.set(
            SELECTED_TAB, selectedTab
        )
    }

    fun getSelectedTabPosition(): Int? {

        // Null is returned both when no tab was saved and when the handle is unset.
        if (savedStateHandle?.get<Int>(SELECTED_TAB) != null) {
            return savedStateHandle?.get<Int>(SELECTED_TAB)
        }
        return null
    }

    fun saveAgentsScrollOffset(offset: Int) {
        savedStateHandle?.set(AGENTS_SCROLL_OFFSET, offset)
    }

    /**
     * Follows the same rule as the tab: there is no default offset, so callers must handle null.
     */
    fun getAgentsScrollOffset(): Int? {
        if (savedStateHandle?.get<Int>(AGENTS_SCROLL_OFFSET) != null) {
            return savedStateHandle?.get<Int>(AGENTS_SCROLL_OFFSET)
        }
        return null
    }

    /**
     * The full detail JSON is replaced on each save, so only the most recently saved agent can be
     * restored.
     */
    fun saveAgentDetailsResponse(agentDetailResponse: AgentDetailResponse) {
        prefs.edit {
            putString(
                AGENTS_DETAILS_RESPONSE_PREFS,
                MoshiHelper.getJsonParser(AgentDetailResponse::class.java).toJson(agentDetailResponse)
            )
        }
        // Store a marker in SavedStateHandle to indicate data is saved
        // We store the CD_AGENT as a unique identifier for the agent
        savedStateHandle?.set(
            AGENTS_DETAILS_RESPONSE_PREFS,
            agentDetailResponse.AGENT?.DATA?.cd_Agent
        )
    }

    /**
     * If the saved response had a null AGENT, DATA or cd_Agent, the marker is null and this
     * returns null.
     */
    fun getAgentDetailsResponse(): AgentDetailResponse? {
        // Check if we have saved data in SavedStateHandle marker
        if (savedStateHandle?.get<String>(AGENTS_DETAILS_RESPONSE_PREFS) == null) {
            return null
        }

        return prefs.getString(AGENTS_DETAILS_RESPONSE_PREFS, null)
            ?.takeIf { it.isNotEmpty() }
            ?.let { MoshiHelper.getJsonParser(AgentDetailResponse::class.java).fromJson(it) }
    }

    fun clearAgentDetailsResponse() {
        // Clear SavedStateHandle marker
        savedStateHandle?.set(AGENTS_DETAILS_RESPONSE_PREFS, null)

        // Clear SharedPreferences data
        prefs.edit {
            // Passing null to putString removes the key, so a later read falls back to the null
            // default.
            putString(AGENTS_DETAILS_RESPONSE_PREFS, null)
        }
    }

    /**
     * Uses the same two-part scheme as the agent details, but under its own keys, so the two
     * entries never overwrite each other.
     */
    fun saveMyAgentResponse(agentDetailResponse: AgentDetailResponse) {
        prefs.edit {
            putString(
                MyAgent_RESPONSE_PREFS,
                MoshiHelper.getJsonParser(AgentDetailResponse::class.java).toJson(agentDetailResponse)
            )
        }
        // Store a marker in SavedStateHandle to indicate data is saved
        // We store the CD_AGENT as a unique identifier for the agent
        savedStateHandle?.set(
            MyAgent_RESPONSE_PREFS,
            agentDetailResponse.AGENT?.DATA?.cd_Agent
        )
    }

    fun getMyAgentResponse(): AgentDetailResponse? {
        // Check if we have saved data in SavedStateHandle marker
        if (savedStateHandle?.get<String>(MyAgent_RESPONSE_PREFS) == null) {
            return null
        }

        return prefs.getString(MyAgent_RESPONSE_PREFS, null)
            ?.takeIf { it.isNotEmpty() }
            ?.let { MoshiHelper.getJsonParser(AgentDetailResponse::class.java).fromJson(it) }
    }

    fun clearMyAgentResponse() {
        // Clear SavedStateHandle marker
        savedStateHandle?.set(MyAgent_RESPONSE_PREFS, null)

        // Clear SharedPreferences data
        prefs.edit {
            putString(MyAgent_RESPONSE_PREFS, null)
        }
    }

    /**
     * Clears both stores. Handle keys are set to null rather than removed, and every getter treats
     * a null marker as absent.
     */
    fun clearAllData() {
        prefs.edit { clear() }

        savedStateHandle?.keys()?.forEach {
            savedStateHandle?.set<Any?>(it, null)
        }
    }

    /**
     * The same key string names both the preferences entry and its savedStateHandle marker.
     */
    companion object {
        private const val PREFS_NAME = "connectStateManager"
        private const val AGENTS_RESPONSE_PREFS = "agents_response_prefs"
        private const val AGENTS_DETAILS_RESPONSE_PREFS = "agents_details_response_prefs"
        private const val MyAgent_RESPONSE_PREFS = "my_agent_response_prefs"
        private const val OFFICES_RESPONSE_PREFS = "office_response_prefs"
        private const val COMPANY_RESPONSE_PREFS = "company_response_prefs"
        private const val SEND_INFO_REQUEST = "send_info_request"
        private const val SELECTED_TAB = "selected_tab"
        private const val AGENTS_SCROLL_OFFSET = "agents_scroll_offset"
    }
}

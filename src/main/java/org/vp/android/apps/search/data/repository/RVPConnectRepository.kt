/*
 * Fetches agent, office, company-cell, property-listing and agent profile data from the remote API
 * and turns each reply into a typed response model. Each method converts its request to a map with
 * toMap, calls the matching endpoint on apifactory.api, serializes the returned object to JSON
 * with MoshiHelper and parses that JSON into the target class. When parsing yields null, an empty
 * default model is used instead, except in getNonPreferredAgentDetails, which returns the raw map.
 * Seven methods run inside internetUtils.safeApiCall; the last two do not and declare IOException.
 * When appDefaults enables lead-booster tracking, the agent-detail and office lookups also post an
 * event through leadBoosterUtils before returning.
 */
package org.vp.android.apps.search.data.repository

import java.io.IOException
import org.vp.android.apps.search.data.api.Apifactory
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.model.request.connect.AgentDetailRequest
import org.vp.android.apps.search.data.model.request.connect.GetAgentAboutMeRequest
import org.vp.android.apps.search.data.model.request.connect.GetPropertyListingRequest
import org.vp.android.apps.search.data.model.request.connect.LoadAgentsRequest
import org.vp.android.apps.search.data.model.request.connect.LoadCompanyCellsRequest
import org.vp.android.apps.search.data.model.request.connect.LoadOfficesRequest
import org.vp.android.apps.search.data.model.response.agent_about_me.AgentAboutMeResponse
import org.vp.android.apps.search.data.model.response.agent_properties_listing.PropertyListingsResponse
import org.vp.android.apps.search.data.model.response.connect.agent_detail.AgentDetailResponse
import org.vp.android.apps.search.data.model.response.connect.company_cells.CompanyCellsResponse
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.LoadAgentsResponse
import org.vp.android.apps.search.data.model.response.connect.load_offices.LoadOfficesResponse
import org.vp.android.apps.search.data.utils.BaseNetworkUtils
import org.vp.android.apps.search.data.utils.LeadBoosterUtils
import org.vp.android.apps.search.data.utils.MoshiHelper
import org.vp.android.apps.search.data.utils.Result

/**
 * internetUtils is handed to BaseRepository rather than stored here, so the methods below use the
 * inherited internetUtils.
 */
class RVPConnectRepository(
    internetUtils: BaseNetworkUtils,
    private val apifactory: Apifactory,
    private val leadBoosterUtils: LeadBoosterUtils,
    private val appDefaults: AppDefaults
) : BaseRepository(internetUtils) {

    /**
     * If toJson returns null, an empty string is parsed instead, and a null parse result becomes
     * an empty LoadAgentsResponse, so the Success value is never null.
     */
    suspend fun loadActiveAgents(request: LoadAgentsRequest) = internetUtils.safeApiCall {
        Result.Success(
            MoshiHelper.toObject(
                MoshiHelper.toJson(apifactory.api.loadActiveAgents(request.toMap())) ?: "",
                LoadAgentsResponse::class.java
            ) ?: LoadAgentsResponse()
        )
    }

    /**
     * Same shape as loadActiveAgents, but against the loadAgents endpoint; both share the request
     * and response types.
     */
    suspend fun loadAgents(request: LoadAgentsRequest) = internetUtils.safeApiCall {
        Result.Success(
            MoshiHelper.toObject(
                MoshiHelper.toJson(apifactory.api.loadAgents(request.toMap())) ?: "",
                LoadAgentsResponse::class.java
            ) ?: LoadAgentsResponse()
        )
    }

    suspend fun getPreferredAgentDetails(request: AgentDetailRequest) = internetUtils.safeApiCall {
        val response = MoshiHelper.toObject(
            MoshiHelper.toJson(apifactory.api.getPreferredAgentDetail(request.toMap())) ?: "",
            AgentDetailResponse::class.java
        )
        // The tracking event is posted before the result is built, so it happens only if the API
        // call and parsing did not throw.
        if (appDefaults.usesLeadBoosterTracking()) {
            val data = HashMap<String, Any?>()
            // Because response may be null, agentID and email can be stored as null entries in the
            // tracking map.
            data["agentID"] = response?.AGENT?.DATA?.cd_Agent
            data["email"] = response?.AGENT?.DATA?.A_EMAIL
            leadBoosterUtils.postProperty(data, "realestate.viewedAgentProfile")
        }
        // A null parse result becomes an empty AgentDetailResponse only here, after tracking has
        // already used the nullable value.
        Result.Success(response ?: AgentDetailResponse())
    }

    // Parses the response only for tracking; the raw map is returned to the caller
    suspend fun getNonPreferredAgentDetails(request: AgentDetailRequest) = internetUtils.safeApiCall {
        // The raw map is kept in its own variable because it is both the source for the JSON round
        // trip and the value returned at the end.
        val map = apifactory.api.getNonPreferredAgentDetail(request.toMap())
        val response = MoshiHelper.toObject(
            MoshiHelper.toJson(map) ?: "",
            AgentDetailResponse::class.java
        )
        if (appDefaults.usesLeadBoosterTracking()) {
            val data = HashMap<String, Any?>()
            data["agentID"] = response?.AGENT?.DATA?.cd_Agent
            data["email"] = response?.AGENT?.DATA?.A_EMAIL
            leadBoosterUtils.postProperty(data, "realestate.viewedAgentProfile")
        }
        // No empty-model fallback applies here; the Success value is whatever the endpoint
        // returned.
        Result.Success(map)
    }

    suspend fun getOffices(request: LoadOfficesRequest) = internetUtils.safeApiCall {
        val response = MoshiHelper.toObject(
            MoshiHelper.toJson(apifactory.api.getOffices(request.toMap())) ?: "",
            LoadOfficesResponse::class.java
        )
        if (appDefaults.usesLeadBoosterTracking()) {
            // The office-search event is posted with an empty property map, so it carries no
            // request or result details.
            leadBoosterUtils.postProperty(HashMap<String, Any?>(), "realestate.searchedOffices")
        }
        Result.Success(response ?: LoadOfficesResponse())
    }

    suspend fun getCompanyCells(request: LoadCompanyCellsRequest) = internetUtils.safeApiCall {
        Result.Success(
            MoshiHelper.toObject(
                MoshiHelper.toJson(apifactory.api.getCompanyCells(request.toMap())) ?: "",
                CompanyCellsResponse::class.java
            ) ?: CompanyCellsResponse()
        )
    }

    suspend fun getAgentPropertyListing(request: GetPropertyListingRequest) = internetUtils.safeApiCall {
        Result.Success(
            MoshiHelper.toObject(
                MoshiHelper.toJson(apifactory.api.getAgentPropertyListing(request.toMap())) ?: "",
                PropertyListingsResponse::class.java
            ) ?: PropertyListingsResponse()
        )
    }

    /**
     * Not wrapped in safeApiCall, so exceptions from the API call or parsing reach the caller
     * directly instead of being turned into a Result by safeApiCall.
     */
    @Throws(IOException::class)
    suspend fun getAgentAboutMeCells(request: GetAgentAboutMeRequest): Result<AgentAboutMeResponse> =
        Result.Success(
            MoshiHelper.toObject(
                MoshiHelper.toJson(apifactory.api.getAgentAboutMeCells(request.toMap())) ?: "",
                AgentAboutMeResponse::class.java
            ) ?: AgentAboutMeResponse()
        )

    /**
     * Uses the same request and response types as getAgentAboutMeCells but calls the testimonials
     * endpoint, and likewise lets exceptions pass to the caller.
     */
    @Throws(IOException::class)
    suspend fun getAgentTestimonialsCells(request: GetAgentAboutMeRequest): Result<AgentAboutMeResponse> =
        Result.Success(
            MoshiHelper.toObject(
                MoshiHelper.toJson(apifactory.api.getAgentTestimonialsCells(request.toMap())) ?: "",
                AgentAboutMeResponse::class.java
            ) ?: AgentAboutMeResponse()
        )

}

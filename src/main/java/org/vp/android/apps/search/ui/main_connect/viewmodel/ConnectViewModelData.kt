/*
 * Holds the mutable, nullable state behind the connect screens: two lists of agent UI items, an
 * office code and an agent code, the raw connect responses, and the cell lists built for display.
 */
package org.vp.android.apps.search.ui.main_connect.viewmodel

import com.xwray.groupie.viewbinding.BindableItem
import org.vp.android.apps.search.data.model.response.connect.agent_detail.AgentDetailResponse
import org.vp.android.apps.search.data.model.response.connect.company_cells.CompanyCellsResponse
import org.vp.android.apps.search.data.model.response.connect.load_active_agents.LoadAgentsResponse
import org.vp.android.apps.search.data.model.response.connect.load_offices.LoadOfficesResponse
import org.vp.android.apps.search.ui.connect.agents.UIAgentItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.pick_agent.items.UIAgentSingleLineItem

/**
 * Every property defaults to null, so an empty instance needs no arguments. copy() is shallow, so
 * a copy shares the same mutable lists. Agent details are kept in two separate places, each with
 * its own cell list.
 */
data class ConnectViewModelData(

    var listActiveAgentItems: MutableList<UIAgentSingleLineItem>? = null,
    var listAgentItems: MutableList<UIAgentItem>? = null,

    var cdOffice: String? = null,
    var cd_Agent: String? = null,

    var agentDetailsResponse: AgentDetailResponse? = null,
    var agentDetailsCells: List<BindableItem<*>>? = null,
    var loadAgentsResponse: LoadAgentsResponse? = null,
    var loadOfficesResponse: LoadOfficesResponse? = null,

    var myAgentCells: List<BindableItem<*>>? = null,
    var myAgentDetailsResponse: AgentDetailResponse? = null,

    var companyResponse: CompanyCellsResponse? = null
)

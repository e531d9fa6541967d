/*
 * Loads and holds the state behind the connect screens: active and searchable agent lists,
 * preferred and non-preferred agent details, company and office cells, about-me and testimonial
 * cells, and send-me-info submissions. Each public load method checks its own Job and starts a
 * coroutine through runAsync2 only when no earlier one is still running. Inside, the launch helper
 * calls a use case, stores the raw response in the shared ConnectViewModelData, converts it to
 * list items through ConnectUtils, and hands those items to runAsync2 with the state LiveData they
 * are meant for. Screens observe read-only LiveData views of the private MutableLiveData fields,
 * plus a StateFlow for the contact image and an Event LiveData for office selection.
 */
package org.vp.android.apps.search.ui.main_connect.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.xwray.groupie.viewbinding.BindableItem
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.model.request.connect.AgentDetailRequest
import org.vp.android.apps.search.data.model.request.connect.GetAgentAboutMeRequest
import org.vp.android.apps.search.data.model.request.connect.LoadAgentsRequest
import org.vp.android.apps.search.data.model.request.connect.LoadCompanyCellsRequest
import org.vp.android.apps.search.data.model.request.connect.LoadOfficesRequest
import org.vp.android.apps.search.data.model.request.send_me_info.SendMeInfoRequest
import org.vp.android.apps.search.data.model.response.connect.agent_detail.AgentDetailResponse
import org.vp.android.apps.search.data.model.response.send_me_info.SendMeInfoResponse
import org.vp.android.apps.search.data.utils.MoshiHelper
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.VPThrowable
import org.vp.android.apps.search.domain.connect.GetAgentAboutMeCellsUseCase
import org.vp.android.apps.search.domain.connect.GetAgentTestimonialsCellsUseCase
import org.vp.android.apps.search.domain.connect.LoadActiveAgentsUseCase
import org.vp.android.apps.search.domain.connect.LoadAgentsUseCase
import org.vp.android.apps.search.domain.connect.LoadCompanyCellsUseCase
import org.vp.android.apps.search.domain.connect.LoadNonPreferredAgentDetailsUseCase
import org.vp.android.apps.search.domain.connect.LoadOfficesUseCase
import org.vp.android.apps.search.domain.connect.LoadPreferredAgentDetailsUseCase
import org.vp.android.apps.search.domain.search.SendMeInfoUseCase
import org.vp.android.apps.search.ui.base.ApiResultUIModel
import org.vp.android.apps.search.ui.base.BaseItem
import org.vp.android.apps.search.ui.base.BaseViewModel
import org.vp.android.apps.search.ui.base.Event
import org.vp.android.apps.search.ui.base.MySavedStateHandle
import org.vp.android.apps.search.ui.connect.agents.UIAgentItem
import org.vp.android.apps.search.ui.connect.utils.ConnectStateManager
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.pick_agent.items.UIAgentSingleLineItem
import org.vp.android.apps.search.ui.utils.ConnectUtils
import timber.log.Timber

class ConnectViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    prefs: BasePrefs,
    val connectViewModelData: ConnectViewModelData,
    val connectUtils: ConnectUtils,
    private val callLoadActiveAgentsUseCase: LoadActiveAgentsUseCase,
    private val callLoadAgents: LoadAgentsUseCase,
    private val callLoadPreferredAgentDetails: LoadPreferredAgentDetailsUseCase,
    private val callLoadNonPreferredAgentDetails: LoadNonPreferredAgentDetailsUseCase,
    private val callLoadCompanyCells: LoadCompanyCellsUseCase,
    private val callLoadOffices: LoadOfficesUseCase,
    private val callSendInfoApi: SendMeInfoUseCase,
    private val callLoadAgentAboutMe: GetAgentAboutMeCellsUseCase,
    private val callLoadAgentTestimonials: GetAgentTestimonialsCellsUseCase,
    val connectStateManager: ConnectStateManager,
    val context: WeakReference<Context>,
    dataManager: BaseDataManager
) : BaseViewModel(prefs, dataManager) {

    /**
     * A handle already set on connectStateManager is kept, so only the first ViewModel built while
     * that manager has none supplies the wrapped SavedStateHandle.
     */
    init {
        if (connectStateManager.savedStateHandle == null) {
            connectStateManager.savedStateHandle = MySavedStateHandle(savedStateHandle)
        }
    }

    /**
     * Each private MutableLiveData below is paired with a public LiveData getter further down, so
     * only this class can post new results.
     */
    private val _loadActiveAgentsState: MutableLiveData<ApiResultUIModel<MutableList<UIAgentSingleLineItem>>> =
        MutableLiveData()
    private val _loadAgentsState: MutableLiveData<ApiResultUIModel<MutableList<UIAgentItem>>> =
        MutableLiveData()

    private val _loadAgentDetailsState: MutableLiveData<ApiResultUIModel<List<BindableItem<*>>>> =
        MutableLiveData()
    private val _loadMyAgentState: MutableLiveData<ApiResultUIModel<List<BindableItem<*>>>> =
        MutableLiveData()
    private val _loadCompanyCellsState: MutableLiveData<ApiResultUIModel<List<BaseItem<*>>>> =
        MutableLiveData()
    private val _loadOfficesState: MutableLiveData<ApiResultUIModel<List<BindableItem<*>>>> =
        MutableLiveData()

    private val _sendMeInfoState: MutableLiveData<ApiResultUIModel<SendMeInfoResponse>> =
        MutableLiveData()
    private val _sendMeInfoViaCompanyState: MutableLiveData<ApiResultUIModel<SendMeInfoResponse>> =
        MutableLiveData()
    private val _sendMeInfoViaMyAgentState: MutableLiveData<ApiResultUIModel<SendMeInfoResponse>> =
        MutableLiveData()

    private val _navigateToTabState: MutableLiveData<ApiResultUIModel<Int>> =
        MutableLiveData()

    private val _agentAboutMeCellsState: MutableLiveData<ApiResultUIModel<List<BindableItem<*>>>> =
        MutableLiveData()
    /**
     * A StateFlow, not LiveData, so it always holds a current value, starting at null. Assigning a
     * value equal to the current one emits nothing to collectors.
     */
    private val _contactImageState: MutableStateFlow<String?> =
        MutableStateFlow(null)
    private val _agentTestimonialsState: MutableLiveData<ApiResultUIModel<List<BindableItem<*>>>> =
        MutableLiveData()

    val loadActiveAgentsState: LiveData<ApiResultUIModel<MutableList<UIAgentSingleLineItem>>>
        get() = _loadActiveAgentsState

    val loadAgentsState: LiveData<ApiResultUIModel<MutableList<UIAgentItem>>>
        get() = _loadAgentsState

    val loadAgentDetailsState: LiveData<ApiResultUIModel<List<BindableItem<*>>>>
        get() = _loadAgentDetailsState

    val loadMyAgentState: LiveData<ApiResultUIModel<List<BindableItem<*>>>>
        get() = _loadMyAgentState

    val loadCompanyCellsState: LiveData<ApiResultUIModel<List<BaseItem<*>>>>
        get() = _loadCompanyCellsState

    val loadOfficesState: LiveData<ApiResultUIModel<List<BindableItem<*>>>>
        get() = _loadOfficesState

    val sendMeInfoState: LiveData<ApiResultUIModel<SendMeInfoResponse>>
        get() = _sendMeInfoState
    val sendMeInfoViaCompanyState: LiveData<ApiResultUIModel<SendMeInfoResponse>>
        get() = _sendMeInfoViaCompanyState
    val sendMeInfoViaMyAgentState: LiveData<ApiResultUIModel<SendMeInfoResponse>>
        get() = _sendMeInfoViaMyAgentState

    val navigateToTabState: LiveData<ApiResultUIModel<Int>>
        get() = _navigateToTabState

    val agentAboutMeCellsState: LiveData<ApiResultUIModel<List<BindableItem<*>>>>
        get() = _agentAboutMeCellsState
    val contactImageState: StateFlow<String?>
        get() = _contactImageState

    val agentTestimonialsState: LiveData<ApiResultUIModel<List<BindableItem<*>>>>
        get() = _agentTestimonialsState

    /**
     * These two jobs are public, unlike the rest, so code outside this class can read or replace
     * them. Each job field is the guard for its matching public method.
     */
    var loadAgentsJob: Job? = null
    var loadAgentDetailsJob: Job? = null
    private var activeAgentsJob: Job? = null
    private var loadMyAgentJob: Job? = null
    private var loadCompanyCellsJob: Job? = null
    private var loadOfficesJob: Job? = null

    /**
     * One job is shared by sendMeInfo, sendMeInfoViaCompany and sendMeInfoViaMyAgent. While any of
     * the three is running, calls to all three are ignored, even though each posts to a different
     * LiveData.
     */
    private var sendMeInfoJob: Job? = null
    private var agentAboutMeJob: Job? = null
    private var agentTestimonialsJob: Job? = null


    /**
     * Every public load method uses the same guard: it launches only when the job is null or no
     * longer active. A call made while a request is in flight is dropped, not queued, and the
     * running request keeps its original arguments.
     */
    fun loadActiveAgents(request: LoadAgentsRequest) {
        if (activeAgentsJob == null || activeAgentsJob?.isActive == false) {
            activeAgentsJob = launchLoadActiveAgentsJob(request)
        }
    }

    /**
     * No network call and no job here. The tab position is posted straight to the UI as a success
     * result. postValue can be called from any thread, but if it is called several times before
     * the main thread runs, only the last position is delivered.
     */
    fun navigateToTab(position: Int) {
        _navigateToTabState.postValue(
            ApiResultUIModel(
                showProgress = false,
                showSuccess = Event(
                    Result.Success(
                        position
                    )
                )
            )
        )
    }

    /**
     * A null or omitted argument falls back to dataManager.clientAgentImage. For example,
     * resetContactPagerTabs() shows the client's agent image, while resetContactPagerTabs(url)
     * shows url.
     */
    fun resetContactPagerTabs(contactImage: String? = null) {
        _contactImageState.value = contactImage ?: dataManager.clientAgentImage
    }

    fun loadAgents(request: LoadAgentsRequest) {
        if (loadAgentsJob == null || loadAgentsJob?.isActive == false) {
            loadAgentsJob = launchLoadAgentsJob(request)
        }
    }

    fun loadAgentDetails(request: AgentDetailRequest) {
        if (loadAgentDetailsJob == null || loadAgentDetailsJob?.isActive == false) {
            loadAgentDetailsJob = launchLoadAgentDetailsJob(request)
        }
    }

    fun loadMyAgent(request: AgentDetailRequest) {
        if (loadMyAgentJob == null || loadMyAgentJob?.isActive == false) {
            loadMyAgentJob = launchMyAgentJob(request)
        }
    }

    fun loadCompanyCells(request: LoadCompanyCellsRequest) {
        if (loadCompanyCellsJob == null || loadCompanyCellsJob?.isActive == false) {
            loadCompanyCellsJob = launchLoadCompanyCellsJob(request)
        }
    }

    fun loadOffices(request: LoadOfficesRequest) {
        if (loadOfficesJob == null || loadOfficesJob?.isActive == false) {
            loadOfficesJob = launchLoadOfficesJob(request)
        }
    }


    fun sendMeInfo(request: SendMeInfoRequest) {
        if (sendMeInfoJob == null || sendMeInfoJob?.isActive == false) {
            sendMeInfoJob = launchSendMeInfo(request, _sendMeInfoState)
        }
    }

    fun sendMeInfoViaCompany(request: SendMeInfoRequest) {
        if (sendMeInfoJob == null || sendMeInfoJob?.isActive == false) {
            sendMeInfoJob = launchSendMeInfo(request, _sendMeInfoViaCompanyState)
        }
    }

    fun sendMeInfoViaMyAgent(request: SendMeInfoRequest) {
        if (sendMeInfoJob == null || sendMeInfoJob?.isActive == false) {
            sendMeInfoJob = launchSendMeInfo(request, _sendMeInfoViaMyAgentState)
        }
    }

    fun getAgentAboutMeCells(request: GetAgentAboutMeRequest) {
        if (agentAboutMeJob == null || agentAboutMeJob?.isActive == false) {
            agentAboutMeJob = launchAgentAboutJob(request)
        }
    }

    fun getAgentTestimonialsCells(request: GetAgentAboutMeRequest) {
        if (agentTestimonialsJob == null || agentTestimonialsJob?.isActive == false) {
            agentTestimonialsJob = launchAgentTestimonialsJob(request)
        }
    }

    /**
     * When the use case returns a Result.Error, its throwable is rethrown, so the failure reaches
     * runAsync2 instead of a returned value. The same pattern is used by every launch helper
     * below.
     */
    private fun launchLoadActiveAgentsJob(request: LoadAgentsRequest): Job {
        return runAsync2(_loadActiveAgentsState) {
            when (val payload = callLoadActiveAgentsUseCase(request)) {
                is Result.Success -> {
                    // Active agents and the agent search both write loadAgentsResponse, so
                    // whichever of the two finishes last decides what is stored there.
                    connectViewModelData.loadAgentsResponse = payload.data
                    connectViewModelData.listActiveAgentItems =
                        connectUtils.convertLoadActiveAgentsResponseToItems(payload.data)
                    // If the converter yields null, an empty list is handed on while the stored
                    // field stays null.
                    connectViewModelData.listActiveAgentItems ?: mutableListOf()
                }
                is Result.Error -> throw payload.throwable
            }

        }
    }

    private fun launchLoadAgentsJob(request: LoadAgentsRequest): Job {
        return runAsync2(_loadAgentsState) {
            when (val payload = callLoadAgents(request)) {
                is Result.Success -> {
                    // Only listAgentItems is set here; the active-agent list in
                    // listActiveAgentItems is left untouched.
                    connectViewModelData.loadAgentsResponse = payload.data
                    connectViewModelData.listAgentItems =
                        connectUtils.convertLoadAgentsResponseToItems(payload.data)
                    connectViewModelData.listAgentItems ?: mutableListOf()
                }
                is Result.Error -> throw payload.throwable
            }

        }
    }

    private fun launchMyAgentJob(request: AgentDetailRequest): Job {
        return runAsync2(_loadMyAgentState) {
            when (val payload = callLoadPreferredAgentDetails(request)) {
                is Result.Success -> {
                    connectViewModelData.myAgentDetailsResponse = payload.data
                    // If the Context has already been collected, myAgentCells is not reassigned
                    // and keeps whatever it held from an earlier load. That older list, or an
                    // empty one if it is null, is what gets handed on.
                    context.get()?.let {
                        connectViewModelData.myAgentCells =
                            connectUtils.convertAgentDetailsResponseToItems(payload.data, it)
                    }
                    connectViewModelData.myAgentCells ?: mutableListOf()
                }
                is Result.Error -> throw payload.throwable
            }

        }
    }

    /**
     * The response and the cells are cleared synchronously, before the coroutine starts. A failed
     * mapping or a missing Context then yields an empty list, not the previously viewed agent's
     * cells.
     */
    private fun launchLoadAgentDetailsJob(request: AgentDetailRequest): Job {
        connectViewModelData.agentDetailsResponse = null
        connectViewModelData.agentDetailsCells = mutableListOf()
        return runAsync2(_loadAgentDetailsState) {
            when (val payload = callLoadNonPreferredAgentDetails(request)) {
                is Result.Success -> {
                    // The use case's data is re-mapped into AgentDetailResponse through
                    // MoshiHelper. A null result leaves agentDetailsResponse null and skips the
                    // conversion below.
                    connectViewModelData.agentDetailsResponse =
                        MoshiHelper.mapToModel(
                            payload.data,
                            AgentDetailResponse::class.java
                        )
                    // The agent code is copied up from AGENT.DATA onto AGENT itself. If DATA is
                    // null, AGENT.cd_Agent becomes null.
                    if (connectViewModelData.agentDetailsResponse?.AGENT != null) {
                        connectViewModelData.agentDetailsResponse?.AGENT?.cd_Agent =
                            connectViewModelData.agentDetailsResponse?.AGENT?.DATA?.cd_Agent
                    }
                    context.get()?.let { context ->
                        connectViewModelData.agentDetailsResponse?.let { agentDetailsResponse ->
                            connectViewModelData.agentDetailsCells =
                                connectUtils.convertAgentDetailsResponseToItems(
                                    agentDetailsResponse,
                                    context
                                )
                        }
                    }
                    connectViewModelData.agentDetailsCells ?: mutableListOf()
                }
                is Result.Error -> throw payload.throwable
            }

        }
    }


    private fun launchLoadCompanyCellsJob(request: LoadCompanyCellsRequest): Job {
        return runAsync2(_loadCompanyCellsState) {
            when (val payload = callLoadCompanyCells(request)) {
                is Result.Success -> {
                    // The raw company response is cached, and the converted items are returned
                    // directly, with no null fallback.
                    connectViewModelData.companyResponse = payload.data
                    connectUtils.convertCompanyResponseToItems(payload.data)
                }
                is Result.Error -> throw payload.throwable
            }

        }
    }

    private fun launchLoadOfficesJob(request: LoadOfficesRequest): Job {
        return runAsync2(_loadOfficesState) {
            when (val payload = callLoadOffices(request)) {
                is Result.Success -> {
                    connectViewModelData.loadOfficesResponse = payload.data
                    // Unlike the agent-detail loaders, a missing Context here turns into an error
                    // result carrying the "Unable to connect to server" message, not an empty
                    // list.
                    context.get()?.let {
                        connectUtils.convertOfficeResponseToItems(payload.data, it)
                    } ?: throw VPThrowable(errorMessage = "Unable to connect to server")
                }
                is Result.Error -> throw payload.throwable
            }
        }
    }

    /**
     * The caller chooses which of the three send-me-info LiveData fields receives the outcome; the
     * request logic is the same for all three.
     */
    private fun launchSendMeInfo(
        sendMeInfoRequest: SendMeInfoRequest,
        resultLiveData: MutableLiveData<ApiResultUIModel<SendMeInfoResponse>>,
    ): Job {
        return runAsync2(resultLiveData) {
            Timber.tag(TAG).v("isLoggedIn : %s", isLoggedIn())
            // Only for a logged-in user, the request's cd_Contact is overwritten with
            // loggedInUserData's value, which may itself be null. Otherwise the value already on
            // the request is sent unchanged.
            if (isLoggedIn()) {
                sendMeInfoRequest.cd_Contact = loggedInUserData?.cd_Contact
            }
            // The login flag is passed to the use case as well. It is read again here, not reused
            // from the check above.
            val result = callSendInfoApi(sendMeInfoRequest, isLoggedIn())
            when (result) {
                is Result.Success -> result.data
                is Result.Error -> throw result.throwable
            }
        }
    }

    /**
     * About-me cells come from the use case's data with no caching in connectViewModelData.
     */
    private fun launchAgentAboutJob(request: GetAgentAboutMeRequest): Job {
        return runAsync2(_agentAboutMeCellsState) {
            when (val payload = callLoadAgentAboutMe(request)) {
                is Result.Success -> {
                    connectUtils.convertAgentAboutMeResponseToItems(payload.data)
                }
                is Result.Error -> throw payload.throwable
            }
        }
    }

    /**
     * The request type and the converter are the same ones used for about-me cells; only the use
     * case and the target LiveData differ.
     */
    private fun launchAgentTestimonialsJob(request: GetAgentAboutMeRequest): Job {
        return runAsync2(_agentTestimonialsState) {
            when (val payload = callLoadAgentTestimonials(request)) {
                is Result.Success -> {
                    connectUtils.convertAgentAboutMeResponseToItems(payload.data)
                }
                is Result.Error -> throw payload.throwable
            }
        }
    }

    /**
     * The office code is wrapped in an Event, so an observer can consume it once. This keeps a
     * recreated screen from reloading agents for an office it has already handled.
     */
    private val _loadAgentsForOfficeLiveData = MutableLiveData<Event<String>>()
    val loadAgentsForOfficeLiveData: LiveData<Event<String>>
        get() = _loadAgentsForOfficeLiveData

    /**
     * cdOffice is stored in the shared ConnectViewModelData before the event is posted, so an
     * observer reacting to the event can read it there. postValue delivers later on the main
     * thread, and only the last value posted before then arrives.
     */
    fun setLoadAgentsForOffice(office: String) {
        connectViewModelData.cdOffice = office
        _loadAgentsForOfficeLiveData.postValue(Event(office))
    }

}

/*
 * Shows a list of offices and lets the user open an office's agents, call or text it, or open map
 * directions to it. When the view is created, the adapter is built around a shared ListGroup. The
 * list is then filled in one of two ways: from an offices response cached in the activity-scoped
 * ConnectViewModel's state manager, or by requesting a fresh one. Fresh results arrive through the
 * loadOfficesState observer and are submitted to the same group the adapter renders. onPause
 * writes the latest response back to the state manager, so a recreated view can refill the list
 * without a new request.
 */
package org.vp.android.apps.search.ui.connect

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.model.request.connect.LoadOfficesRequest
import org.vp.android.apps.search.data.utils.LeadBoosterUtils
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.FragmentPaOfficesBinding
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.connect.office.UIOfficeItem
import org.vp.android.apps.search.ui.main_connect.viewmodel.ConnectViewModel
import org.vp.android.apps.search.ui.utils.ConnectUtils
import org.vp.android.apps.search.ui.utils.VPLocationProvider
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class OfficeFragment : Hilt_OfficeFragment() {

    /**
     * Assigned in onCreateView, so any access before then throws an uninitialized-property error.
     */
    lateinit var binding: FragmentPaOfficesBinding

    /**
     * Scoped to the activity, so cdOffice and tab changes made here are seen by other fragments of
     * that activity.
     */
    val connectViewModel: ConnectViewModel by activityViewModels()

    @Inject
    lateinit var appDefaults: AppDefaults
    @Inject
    lateinit var locationProvider: VPLocationProvider
    @Inject
    lateinit var leadBoosterUtils: LeadBoosterUtils

    @Inject
    lateinit var connectUtils: ConnectUtils

    private val TAG = "OfficeFragment"

    /**
     * Belongs to the fragment instance rather than the view, so its rows can outlive a view
     * recreation; loadOfficesIfNeeded checks its current list to decide whether to refill.
     */
    val group = ListGroup<BindableItem<*>>()
    var adapter: GroupAdapter<GroupieViewHolder>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentPaOfficesBinding.inflate(inflater, container, false)
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Runs after setupRecyclerView so the group is already attached to the adapter before any
        // items are submitted to it.
        loadOfficesIfNeeded()
        fbTrackEventWithItem(Globals._FB_EVENT_SCREEN_LOAD, Globals._FB_SCREEN_OFFICES)
    }

    private fun setupRecyclerView() {
        // The group is the adapter's only section, so every submitList on the group directly
        // changes the visible rows.
        adapter = GroupAdapter<GroupieViewHolder>().apply {
            add(group)
        }

        binding.cellList.apply {
            layoutManager = LinearLayoutManager(this@OfficeFragment.context, RecyclerView.VERTICAL, false)
            adapter = this@OfficeFragment.adapter
            addItemDecoration(DividerItemDecoration(binding.cellList.context, (layoutManager as LinearLayoutManager).orientation))
        }

        binding.fragmentProgressBar.message.text = "Loading Offices"
        // Only UIOfficeItem clicks are handled, and the item's clickAction selects one of four
        // behaviors; clicks on other item types fall through silently.
        adapter?.setOnItemClickListener { item, view ->

            if (item is UIOfficeItem) {
                when (item.clickAction) {
                    UIOfficeItem.ClickAction.viewAgents -> {
                        // The office code is stored before switching tabs so the agents view can
                        // read it; if O_CD_OFFICE is null, no agents load is requested but the tab
                        // still changes.
                        connectViewModel.connectViewModelData.cdOffice = item.office.O_CD_OFFICE
                        connectViewModel.connectViewModelData.cdOffice?.also {
                            connectViewModel.setLoadAgentsForOffice(it)
                        }
                        connectViewModel.navigateToTab(2)
                        Timber.tag(TAG).v("cdOffice : %s", connectViewModel.connectViewModelData.cdOffice)
                    } UIOfficeItem.ClickAction.call -> {
                    fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_OFFICES_CALL)
                    val context = requireContext()
                    MaterialDialog(context).show {
                        title(text = "Contact ${item.office.O_NM_OFFICE}")
                        // The index is the item's position in the list above: 0 dials, 1 texts, 2
                        // cancels.
                        listItems(items = mutableListOf("Call", "Text Message", "Cancel")) {s, index, text ->
                            when (index) {
                                0 -> {
                                    fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_AGENT_PHONE)
                                    val phoneIntent = Intent(Intent.ACTION_DIAL).apply {
                                        // ACTION_DIAL opens the dialer with the number filled in;
                                        // it does not place the call on its own.
                                        data = Uri.parse("tel:${(item).office.O_TELEPHONE1}")
                                    }
                                    startActivity(phoneIntent)
                                }
                                1 -> {
                                    fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_AGENT_TXT)
                                    Intent(Intent.ACTION_SENDTO).apply {
                                        addCategory(Intent.CATEGORY_DEFAULT)
                                        // ACTION_SENDTO with the sms scheme opens a messaging app
                                        // addressed to the office's first telephone number.
                                        data = Uri.parse("sms:${item.office.O_TELEPHONE1}");
                                        startActivity(this)
                                    }
                                }
                                2 -> {
                                    this@show.dismiss()
                                }
                            }
                        }
                    }
                }

                    UIOfficeItem.ClickAction.directions -> {
                        fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_OFFICES_MAP)
                        // For example, latitude 40.1, longitude -75.2 and address "1 Main St"
                        // produce q=loc:40.1,-75.2 (1 Main St), which pins the coordinates with
                        // the address as a label.
                        val uri: Uri = Uri.parse("http://maps.google.com/maps?q=loc:${item.office.O_RES_LAT},${item.office.O_RES_LONG} (${item.office.O_ADDRESS_01})")

                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } UIOfficeItem.ClickAction.none -> {

                    }
                }
            }
        }



    }

    fun loadOfficesIfNeeded() {
        // With no cached response, a network load is started.
        if (connectViewModel.connectStateManager.getOfficesResponse() == null) {
            loadOffices()
        } else {
            /* if the officesResponse exists and the group is still empty, proceed. */
            if (group.differ.currentList.isEmpty()) {

                if (connectViewModel.connectStateManager.getOfficesResponse() != null) {
                    populateOfficesFromSavedStateIfNeeded()
                } else {
                    /* there's no saved data */
                    loadOffices()
                }

            }
        }
    }
    fun populateOfficesFromSavedStateIfNeeded() {
        if (connectViewModel.connectStateManager.getOfficesResponse() != null) {
            // The conversion to list items runs on the IO dispatcher, and each UI change switches
            // back to the main dispatcher.
            lifecycleScope.launch(MyDispatchers.IO) {
                withContext(MyDispatchers.main) {
                    binding.fragmentProgressBar.progressBar.visibility = View.VISIBLE
                }
                connectViewModel.connectStateManager.getOfficesResponse()?.also { officesResponse ->

                    val items = connectUtils.convertOfficeResponseToItems(officesResponse, requireContext())

                    withContext(MyDispatchers.main) {
                        group.submitList(items)
                        binding.fragmentProgressBar.progressBar.visibility = View.GONE
                    }

                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Caching here lets the next view creation take the populateOfficesFromSavedStateIfNeeded
        // path instead of reloading.
        connectViewModel.connectViewModelData.loadOfficesResponse?.also {
            connectViewModel.connectStateManager.saveOfficesResponse(it)
        }
    }

    fun loadOffices() {
        // When tracking is enabled, an empty property map is posted under the searched-offices
        // key.
        if (appDefaults.usesLeadBoosterTracking()) {
            val map = HashMap<String, Any>()
            leadBoosterUtils.postProperty(map, "realestate.searchedOffices")
        }
        // Clears any earlier office selection so it is not carried over to the new list.
        connectViewModel.connectViewModelData.cdOffice = null
        // The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        connectViewModel.loadOfficesState.reObserve(viewLifecycleOwner) {
            if (it.showProgress) {
                binding.fragmentProgressBar.progressBar.visibility = View.VISIBLE
            } else if (it.showSuccess?.consumed == false) {
                lifecycleScope.launch(MyDispatchers.main) {
                    // The fresh response is cached at the same moment its items are shown, keeping
                    // the cache and the list in step.
                    connectViewModel.connectViewModelData.loadOfficesResponse?.also { response ->
                        connectViewModel.connectStateManager.saveOfficesResponse(response)
                    }
                    binding.fragmentProgressBar.progressBar.visibility = View.GONE
                    // consume() marks the event as handled. Success submits the items, Error shows
                    // a dialog with the message or an empty string, and any other value is
                    // ignored.
                    when (val result = it.showSuccess?.consume()) {
                        is Result.Success -> group.submitList(result.data)
                        is Result.Error -> showErrorDialog(result.throwable.errorMessage ?: "")
                        else -> {}
                    }
                }
            }
        }
        // Latitude and longitude are passed as null when the location provider has no updated
        // location.
        connectViewModel.loadOffices(LoadOfficesRequest(locationProvider.updatedLocation?.latitude, locationProvider.updatedLocation?.longitude))
    }

    /**
     * Empty override, so invalidation triggers no work in this fragment.
     */
    override fun invalidate() {}

}

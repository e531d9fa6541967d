/*
 * Shows the logged-in user's saved searches in a list and lets each row be run, shared, deleted or
 * opened into a menu of more actions. When the activity is created, the fragment sets up the
 * RecyclerView, registers three state observers and then asks for the saved-search cells; the
 * cells observer fills the shared ListGroup and the header count. Run-type actions first write a
 * SavedSearchData into the activity-scoped search view model and then call loadSavedSearch; when
 * that load succeeds, the app switches to the search bottom tab. A successful delete fetches the
 * whole list again, and each result is handled only while it is still unconsumed.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_searches

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.helpers.DataManager
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.model.request.save_search.DeleteSavedSearchRequest
import org.vp.android.apps.search.data.model.request.save_search.GetSavedSearchCellsRequest
import org.vp.android.apps.search.data.model.request.saved_search.SavedSearchData
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.databinding.FragmentPasavedSearchBinding
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.main_login_signup.myaccount.search_updates.SearchUpdatesFragmentDirections
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel

@AndroidEntryPoint
class MyAccountSavedSearchesListFragment : Hilt_MyAccountSavedSearchesListFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentPasavedSearchBinding
    /**
     * Both view models are scoped to the activity, so values written here, such as
     * savedSearchData, are still there after navigating to another fragment.
     */
    private val searchViewModel: RSearchViewModel by activityViewModels()
    private val myAccountViewModel: MyAccountViewModel by activityViewModels()
    @Inject lateinit var appDefaults: AppDefaults
    /**
     * Created in setupRecyclerView. It holds the single group below, so later submitList calls on
     * the group show up in the list.
     */
    var adapter: GroupAdapter<GroupieViewHolder>? = null
    /**
     * Receives every fetched list of cells. Each submitList replaces its previous contents.
     */
    val group = ListGroup<BindableItem<*>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentPasavedSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun invalidate() {

    }

    /**
     * Order matters here: the adapter and observers are set up before callSavedSearchCellsApi
     * runs, so the first response has a list and an observer waiting for it.
     */
    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)
        setupRecyclerView()
        backDelegate = {
            popBackStack(findNavController())
        }
        fbTrackEventWithItem(Globals._FB_EVENT_SCREEN_LOAD, Globals._FB_SCREEN_SAVEDSEARCHES)
        //search saved result observers
        reObserve(searchViewModel.loadSavedSearchState, viewLifecycleOwner) {
            // While the load runs, a modal progress dialog is shown. After that, only a result not
            // yet consumed is acted on, so a repeated emission does not navigate twice.
            if (it.showProgress) {
                showProgressDialog()
            } else {
                it.showSuccess?.let { showSuccess ->
                    if (!showSuccess.consumed) {
                        hideProgressDialog()
                        showSuccess.consume()?.let { result ->
                            when (result) {
                                is Result.Success -> {
                                    getSearchActivity()?.goToSearchBottomTab()
                                }

                                is Result.Error -> {
                                    showErrorDialog(result.throwable.errorMessage ?: "")
                                }
                            }
                        }
                    }
                }
            }
        }
        // Unlike the other two observers, this one uses the inline progress bar in the layout
        // instead of a modal dialog.
        reObserve(myAccountViewModel.savedSearchCellsState, viewLifecycleOwner) {
            if (it.showProgress) {
                binding.fragmentProgressBar.message.text = "Loading Saved Searches"
                binding.fragmentProgressBar.progressBar.visibility = View.VISIBLE
            } else {
                it.showSuccess?.let { showSuccess ->
                    if (!showSuccess.consumed) {
                        binding.fragmentProgressBar.progressBar.visibility = View.GONE
                        showSuccess.consume()?.let { result ->
                            when (result) {
                                is Result.Success -> {
                                    // The header is built from the list size. For example, three
                                    // cells give "3 Searches" and an empty list gives "0
                                    // Searches".
                                    binding.header.text =
                                        (result.data as List<*>).size.toString() + " Searches"
                                    group.submitList(result.data)
                                }

                                is Result.Error -> {
                                    showErrorDialog(result.throwable.errorMessage ?: "")
                                }
                            }
                        }
                    }
                }
            }
        }

        // A successful delete does not remove the row locally. It fetches the whole list again, so
        // the header count and rows come from the server.
        reObserve(searchViewModel.deleteSavedSearchState, viewLifecycleOwner) {
            if (it.showProgress) {
                showProgressDialog()
            } else {
                it.showSuccess?.let { showSuccess ->
                    if (!showSuccess.consumed) {
                        hideProgressDialog()
                        showSuccess.consume()?.let { result ->
                            when (result) {
                                is Result.Success -> {
                                    callSavedSearchCellsApi()
                                }

                                is Result.Error -> {
                                    showErrorDialog(result.throwable.errorMessage ?: "")
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.closeButton.setOnClickListener {
            popBackStack(findNavController())
        }

        callSavedSearchCellsApi()
    }

    /**
     * The request carries the logged-in user's contact id, or null when loggedInUserData is null.
     */
    private fun callSavedSearchCellsApi() {
        val request = GetSavedSearchCellsRequest(
            myAccountViewModel.loggedInUserData?.cd_Contact
        )
        // The response arrives through savedSearchCellsState and is handled by the observer above.
        myAccountViewModel.getSavedSearchesCells(request, viewLifecycleOwner)
    }


    private fun setupRecyclerView() {
        adapter = GroupAdapter()
        adapter!!.add(group)
        val linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.cellList.layoutManager = linearLayoutManager
        binding.cellList.adapter = adapter

        val dividerItemDecoration =
            DividerItemDecoration(binding.cellList.context, linearLayoutManager.orientation)
        binding.cellList.addItemDecoration(dividerItemDecoration)
        // One row listener handles every tap. It checks clickedButtonAction first, in the order
        // run, share, delete, and only then mainAction. A tap with a button action set therefore
        // never opens the menu.
        adapter?.setOnItemClickListener { item, view ->
            if (item is UIVPSavedSearchesItem) {
                if (item.clickedButtonAction == UIVPSavedSearchesItem.ButtonAction.onRunClick) {
                    fbTrackEventWithItem(
                        Globals._FB_EVENT_SELECT_CONTENT,
                        Globals._FB_ITEM_SAVEDSEARCHES_SEARCH,
                    )
                    // Clears any earlier navigated item. savedSearchData is set before
                    // loadSavedSearch so the load sees these flags. A null search id is passed to
                    // loadSavedSearch as an empty string.
                    searchViewModel.setNavigatedSearchedItem(null)
                    searchViewModel.savedSearchData = SavedSearchData(
                        item.cell.cd_SearchID,
                        null, false, false, false, 0, true
                    )
                    searchViewModel.loadSavedSearch(item.cell.cd_SearchID.orEmpty())
                } else if (item.clickedButtonAction == UIVPSavedSearchesItem.ButtonAction.onShareClick) {
                    val cell: CELLS = item.cell
                    // This is "Y" only when the test/production display value is a valid string.
                    // Otherwise the t parameter is left empty.
                    val testMode =
                        if (StringHelper.isStringValid(appDefaults.testVSProductionDisplay)) "Y" else ""
                    val url_scheme = resources.getString(R.string.url_scheme)
                    // Uses the configured AD_SHARE_ROOT_DOMAIN when it is valid, and otherwise the
                    // fixed fallback domain.
                    val domain: String =
                        if (StringHelper.isStringValid(appDefaults.getAppValue("AD_SHARE_ROOT_DOMAIN"))) appDefaults.getAppValueAsString(
                            "AD_SHARE_ROOT_DOMAIN"
                        ) else "https://share-links.example"
                    val shareURL =
                        (domain + "/pa6/?s=" + cell.enc_site + "&sid=" + cell.enc_cd_SearchID
                                + "&t=" + testMode
                                + "&u=" + url_scheme
                                + "&pa=" + DataManager.getInstance().clientAgent)
                    val company_name = resources.getString(R.string.app_name)
                    val shareSubject = "Shared property search via the $company_name App"
                    // A plain-text ACTION_SEND wrapped in a chooser, so the user picks the
                    // receiving app.
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareURL)
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
                    shareIntent.type = "text/plain"
                    startActivity(Intent.createChooser(shareIntent, "Share via..."))

                } else if (item.clickedButtonAction == UIVPSavedSearchesItem.ButtonAction.onDeleteClick) {
                    fbTrackEventWithItem(
                        Globals._FB_EVENT_SELECT_CONTENT,
                        Globals._FB_ITEM_SAVEDSEARCHES_DELETE,
                    )
                    // The whole cell goes into the request. Progress and the follow-up reload are
                    // handled by the deleteSavedSearchState observer.
                    searchViewModel.deleteSavedSearch(DeleteSavedSearchRequest(item.cell))
                } else if (item.mainAction == UIVPSavedSearchesItem.MainAction.clicked) {
                    fbTrackEventWithItem(
                        Globals._FB_EVENT_SELECT_CONTENT,
                        Globals._FB_ITEM_SAVEDSEARCHES_SEARCH,
                    )
                    // A tap on the row body, with no button action, opens the action menu.
                    onItemClick(item)
                }
            }
        }
    }

    /**
     * Builds a menu whose option positions map one-to-one to the when branches below. Reordering
     * or inserting an option means renumbering those branches too.
     */
    fun onItemClick(item: UIVPSavedSearchesItem) {
        val dialog = MaterialDialog(requireContext())
        dialog.listItems(
            items =listOf(
                "Run Search",
                "Share Search", "Open Houses", "24 Hour Changes",
                "7 Day Changes",
                "30 Day Changes", "Edit", "Cancel"
            )
        ) { dialog, index, text ->
            when (index) {
                // "Run Search" does the same as the row's run button.
                0 -> {
                    searchViewModel.setNavigatedSearchedItem(null)
                    searchViewModel.savedSearchData = SavedSearchData(
                        item.cell.cd_SearchID,
                        null, false, false, false, 0, true
                    )
                    searchViewModel.loadSavedSearch(item.cell.cd_SearchID.orEmpty())
                }

                // "Share Search" builds the same URL and intent as the share button. A change to
                // either copy has to be made in both places.
                1 -> {
                    val cell: CELLS = item.cell
                    val testMode =
                        if (StringHelper.isStringValid(appDefaults.testVSProductionDisplay)) "Y" else ""
                    val url_scheme = resources.getString(R.string.url_scheme)
                    val domain: String =
                        if (StringHelper.isStringValid(appDefaults.getAppValue("AD_SHARE_ROOT_DOMAIN"))) appDefaults.getAppValueAsString(
                            "AD_SHARE_ROOT_DOMAIN"
                        ) else "https://share-links.example"
                    val shareURL =
                        (domain + "/pa6/?s=" + cell.enc_site + "&sid=" + cell.enc_cd_SearchID
                                + "&t=" + testMode
                                + "&u=" + url_scheme
                                + "&pa=" + DataManager.getInstance().clientAgent)
                    val company_name = resources.getString(R.string.app_name)
                    val shareSubject = "Shared property search via the $company_name App"
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareURL)
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject)
                    shareIntent.type = "text/plain"
                    startActivity(Intent.createChooser(shareIntent, "Share via..."))
                }

                // "Open Houses" is a run with the second SavedSearchData field set to "Y", so the
                // result still lands on the search tab through the load observer.
                2 -> {
                    searchViewModel.setNavigatedSearchedItem(null)
                    searchViewModel.savedSearchData = SavedSearchData(
                        item.cell.cd_SearchID,
                        "Y", false, false, false, 0, true
                    )
                    searchViewModel.loadSavedSearch(item.cell.cd_SearchID.orEmpty())
                }

                // The change views do not load the search. They store the day window, here 1, in
                // savedSearchData and pass the same number to the search-updates screen.
                3 -> {
                    //Last 24 Hours
                    searchViewModel.setNavigatedSearchedItem(null)
                    searchViewModel.savedSearchData = SavedSearchData(
                        item.cell.cd_SearchID, null, false, false, false, 1, true
                    )

                    val directions =
                        SearchUpdatesFragmentDirections.actionToSearchUpdatesFragment(
                            item.cell.cd_SearchID.orEmpty(), 1
                        )
                    findNavController().navigate(directions)

                }

                // This branch does the same with a 7-day window. Unlike the 24-hour branch, it
                // does not clear the navigated item first.
                4 -> {

                    searchViewModel.savedSearchData = SavedSearchData(
                        item.cell.cd_SearchID,
                        null, false, false, false, 7, true
                    )
                    val directions = SearchUpdatesFragmentDirections.actionToSearchUpdatesFragment(
                        item.cell.cd_SearchID.orEmpty(),
                        7
                    )
                    findNavController().navigate(directions)
                }

                // This branch uses the 30-day window, otherwise the same as the 7-day branch.
                5 -> {

                    searchViewModel.savedSearchData = SavedSearchData(
                        item.cell.cd_SearchID,
                        null, false, false, false, 30, true
                    )
                    val directions = SearchUpdatesFragmentDirections.actionToSearchUpdatesFragment(
                        item.cell.cd_SearchID.orEmpty(),
                        30
                    )
                    findNavController().navigate(directions)
                }

                // "Edit" is a run with the fourth SavedSearchData flag set to true. It loads
                // through loadSavedSearch like the other run options.
                6 -> {
                    searchViewModel.setNavigatedSearchedItem(null)
                    searchViewModel.savedSearchData = SavedSearchData(
                        item.cell.cd_SearchID,
                        null, false, true, false, 0, true
                    )
                    searchViewModel.loadSavedSearch(item.cell.cd_SearchID.orEmpty())
                }

                // "Cancel" only closes the dialog, with no view-model change.
                7 -> {
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

}

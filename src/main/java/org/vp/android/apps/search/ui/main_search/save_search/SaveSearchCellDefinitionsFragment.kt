/*
 * Bottom-sheet fragment for saving the current property search, sharing the activity-scoped
 * RSearchViewModel with the search screens. On setup it registers two observers, then asks the
 * view model for the form cells; the cells arrive through saveSearchCellDefinitionsState and fill
 * a ListGroup shown in the RecyclerView. Row clicks write the typed name and toggle choices back
 * into the view model. The save button merges those values into the activity's search args and
 * calls saveSearch, whose outcome comes back through saveSearchState and closes the sheet on
 * success.
 */
package org.vp.android.apps.search.ui.main_search.save_search

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.AndroidEntryPoint
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.model.request.SearchArgsRequest
import org.vp.android.apps.search.data.model.request.save_search.SaveSearchCellsDefinitionsRequest
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.FragmentVpSavedSearchBinding
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleButtonTableViewItem
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel

@AndroidEntryPoint
class SaveSearchCellDefinitionsFragment : Hilt_SaveSearchCellDefinitionsFragment() {

    /**
     * Scoped to the activity, so the search response, name and toggle flags set by other screens
     * are visible here and edits survive this sheet closing.
     */
    private val searchViewModel: RSearchViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Assigned here before myOnActivityCreated reads it; the lateinit field throws if touched
        // earlier.
        binding = FragmentVpSavedSearchBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * Created with the fragment, so setupRecyclerView can attach it to the adapter before any
     * cells are submitted.
     */
    val group = ListGroup<BindableItem<*>>()
    lateinit var binding: FragmentVpSavedSearchBinding
    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)
        fbTrackEventWithItem(
            Globals._FB_EVENT_SCREEN_LOAD,
            Globals._FB_SCREEN_SAVESEARCH
        )
        // The adapter is attached before the cells request is sent below, so the group is already
        // on screen when cells arrive.
        setupRecyclerView()

        reObserve(searchViewModel.saveSearchCellDefinitionsState, viewLifecycleOwner) {
            if (it.showProgress) {
                showProgressDialog()
            } else {
                // Events already consumed are skipped, so re-observing the same state does not
                // show the cells result or its error again.
                if (it.showSuccess != null && !it.showSuccess.consumed) {
                    hideProgressDialog()
                    // If consume yields null, nothing is shown and the observer returns.
                    val result = it.showSuccess.consume() ?: return@reObserve
                    when (result) {
                        is Result.Success -> {
                            val cells = result.data
                            group.submitList(cells)
                        }
                        is Result.Error -> {
                            // A missing error message becomes an empty string for the dialog.
                            val error = result.throwable.errorMessage ?: ""
                            showErrorDialog(error)
                        }
                    }
                }
            }
        }
        reObserve(searchViewModel.saveSearchState, viewLifecycleOwner) {
            if (it.showProgress) {
                showProgressDialog()
            } else {
                if (it.showSuccess != null && !it.showSuccess.consumed) {
                    hideProgressDialog()
                    val result = it.showSuccess.consume() ?: return@reObserve
                    when (result) {
                        is Result.Success -> {
                            // The sheet is popped only after the success dialog dismisses itself.
                            showAutoDismissSuccessDialog(
                                "Search saved to your account", onDismiss = {
                                    popBackStack(findNavController())
                                }
                            )
                        }
                        is Result.Error -> {
                            val error = result.throwable.errorMessage ?: ""
                            showErrorDialog(error)
                        }
                    }
                }
            }
        }
        // Cancel leaves without saving; values already written to the view model stay there.
        binding.cancelButton.setOnClickListener {
            fbTrackEventWithItem(
                Globals._FB_EVENT_SELECT_CONTENT,
                Globals._FB_ITEM_SAVESEARCH_CANCEL
            )
            popBackStack(findNavController())
        }
        val searchResponseAssigned = searchViewModel.searchResponse
        val savedSearchData = searchViewModel.savedSearchData
        // Only an existing saved search sends its ID; for a new search, or when savedSearchData is
        // null, cd_SearchID is null.
        val cd_SearchID =
            if (savedSearchData != null && savedSearchData.isExistingSearch) searchViewModel.savedSearchData?.cd_SearchID else null
        // Sent last, after both observers are registered, so the cells result is handled by the
        // observer above.
        searchViewModel.getSavedSearchCellDefinitions(
            SaveSearchCellsDefinitionsRequest(
                cd_SearchID = cd_SearchID,
                maxResults = Globals._MAX_RESULTS_FOR_SAVE.toString(),
                results = searchResponseAssigned?.count,
                suggestedName = searchViewModel.searchSuggestionName,
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before the dialog is built; the show listener then opens the sheet half-expanded.
        halfExpandedRatio = 0.98f
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                // The cast throws if the base dialog is not a BottomSheetDialog.
                val bottomSheetDialog = it as BottomSheetDialog
                setupFullHeight(bottomSheetDialog)
                val bsb = bottomSheetDialog.behavior
                bsb.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        }
    }

    var adapter: GroupAdapter<GroupieViewHolder>? = null

    private fun setupRecyclerView() {
        adapter = GroupAdapter()
        adapter?.add(group)
        binding.cellList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.cellList.adapter = adapter
        // Each row records its last action in clickedAction, and this listener reads it to update
        // the view model.
        adapter?.setOnItemClickListener { item, view ->
            when (item) {
                is UIVPCMSingleValueEditItem -> {
                    when (val clickedAction = item.clickedAction) {
                        is UIVPCMSingleValueEditItem.ClickedAction.textChanged -> {
                            // Every edit of the name row replaces searchSuggestionName, which the
                            // save branch checks and sends.
                            searchViewModel.searchSuggestionName = clickedAction.text
                        }
                        is UIVPCMSingleValueEditItem.ClickedAction.none -> {}
                    }
                }
                is UIVPToggleItem -> {
                    when (val clickedAction = item.clickedAction) {
                        is UIVPToggleItem.ClickAction.toggled -> {
                            val cell_cn = item.cell.CN
                            // The cell's CN chooses the flag; toggles with any other CN are
                            // ignored.
                            when (cell_cn) {
                                "MS_FG_USERNOTIFICATION" -> {
                                    searchViewModel.isSendSearchNotifications = clickedAction.isChecked
                                }
                                "MS_FG_EMAIL" -> {
                                    searchViewModel.isEmailSearchMatches = clickedAction.isChecked
                                }
                            }
                        }
                        is UIVPToggleItem.ClickAction.none -> {}
                    }
                }
                is UIVPSingleButtonTableViewItem -> {
                    val searchName = searchViewModel.searchSuggestionName
                    // A null or empty name stops the save with an error dialog, and no request is
                    // sent.
                    if (searchName.isNullOrEmpty()) {
                        showErrorDialog("Please enter search name.", "")
                        return@setOnItemClickListener
                    }
                    fbTrackEventWithItem(
                        Globals._FB_EVENT_SELECT_CONTENT,
                        Globals._FB_ITEM_SAVESEARCH_SAVE
                    )
                    // Copied into a mutable map so the three keys below can be added; if
                    // searchActivity or its args are null, searchArgs stays null and is sent as
                    // is.
                    var searchArgs = searchActivity?.getSearchArgs()?.toMutableMap()

                    searchArgs?.also {
                        // The flags are sent as "YES" or "NO" under the same keys the toggle cells
                        // use as their CN.
                        it["MS_FG_EMAIL"] =
                            if (searchViewModel.isEmailSearchMatches) "YES" else "NO"
                        it["MS_FG_USERNOTIFICATION"] =
                            if (searchViewModel.isSendSearchNotifications) "YES" else "NO"
                        it["MS_NM_SEARCH"] = searchViewModel.searchSuggestionName ?: ""
                    }
                    // The reply comes back through saveSearchState, handled above.
                    searchViewModel.saveSearch(
                        SearchArgsRequest(
                            searchArgs = searchArgs,
                            savedSearchData = searchViewModel.savedSearchData,
                            LEADBOOSTER_SEARCH_DATA = searchViewModel.searchResponse?.LEADBOOSTER_SEARCH_DATA
                        )
                    )
                }
            }
        }
    }
}

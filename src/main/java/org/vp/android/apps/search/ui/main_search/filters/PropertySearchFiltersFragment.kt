/*
 * Shows a list of search filter rows, lets the user edit each one through a dialog or a separate
 * screen, and sends the edited filters back to the search screen. Rows come from the
 * activity-scoped RSearchViewModel via getFiltersCriteria and are held in one ListGroup inside a
 * GroupAdapter. Each edit writes to two places: viewModel.currentFilters and the row's own
 * currentFilterValue, followed by notifyChanged so the row redraws. The left toolbar button
 * restores defaults in the view model and in every row, and the right one reports that filters
 * were applied and returns to tabsFragment.
 */
package org.vp.android.apps.search.ui.main_search.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.input.getInputField
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.model.others.FilterOption
import org.vp.android.apps.search.data.model.request.filters_criteria.GetFiltersCriteriaQueryRequest
import org.vp.android.apps.search.data.repository.BaseRepository
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.FragmentPropertySearchFiltersBinding
import org.vp.android.apps.search.ui.base.BaseFragment
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.extensions.setNavigationResult
import org.vp.android.apps.search.ui.main_search.filters.items.FilterCriteriaItem
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import timber.log.Timber

@AndroidEntryPoint
class PropertySearchFiltersFragment : Hilt_PropertySearchFiltersFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentPropertySearchFiltersBinding

    /**
     * Scoped to the activity, so filter state set here stays in the same view model that the
     * search screens read.
     */
    val viewModel by activityViewModels<RSearchViewModel>()

    /**
     * Null until setupRecyclerView runs; resetFilters uses it only through a null-safe call.
     */
    var adapter: GroupAdapter<GroupieViewHolder>? = null

    /**
     * The single group added to the adapter; resetFilters reads its differ's current list as the
     * source of rows.
     */
    var group = ListGroup<FilterCriteriaItem>()

    companion object {
        // Result key read by the previous screen; the value sent under it is always true.
        const val NAV_RESULT_APPLIED_FILTERS = "extra_result_applied_filters"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPropertySearchFiltersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Back handling pops this fragment through the nav controller.
        backDelegate = { popBackStack(findNavController()) }
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)

        fbTrackEventWithItem(Globals._FB_EVENT_SCREEN_LOAD, Globals._FB_SCREEN_FILTER)

        // The observer is registered before the request on the last line of this block, so the
        // response reaches it.
        reObserve(viewModel.getFiltersCriteria, this) { resultModel ->
            if (resultModel.showProgress) {
                binding.fragmentProgressBar.message.text = "Loading " + "Filters"
                binding.fragmentProgressBar.progressBar.visibility = View.VISIBLE
            } else {
                // Only a not-yet-consumed success event is handled, and the list is submitted only
                // for Result.Success; any other result just hides the spinner.
                resultModel.showSuccess?.let { event ->
                    if (!event.consumed) {
                        lifecycleScope.launch(MyDispatchers.main) {
                            event.consume()?.let { result ->
                                binding.fragmentProgressBar.progressBar.visibility = View.GONE
                                if (result is Result.Success) {
                                    group.submitList(result.data)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Asks for the filter criteria of the map search.
        viewModel.getFiltersCriteria(GetFiltersCriteriaQueryRequest("MapSearch"))

        binding.toolbar.btnRight.setOnClickListener {
            // Clears any saved search before returning, so the result reflects the filters chosen
            // here.
            viewModel.savedSearchData = null
            setNavigationResult(true, NAV_RESULT_APPLIED_FILTERS)
            // Pops back to tabsFragment but keeps it on the stack (inclusive is false).
            findNavController().popBackStack(R.id.tabsFragment, false)
        }

        binding.toolbar.btnLeft.setOnClickListener {
            // toMutableMap makes a copy, so later edits to filters do not change defaultFilters.
            viewModel.filters = viewModel.defaultFilters.toMutableMap()
            viewModel.resetCurrentFiltersToDefault()
            resetFilters()
        }
    }

    /**
     * Resets every row to its default value. The rows are the same objects the differ already
     * holds, changed in place, so a diff may see nothing new; notifyDataSetChanged forces a
     * rebind.
     */
    fun resetFilters() {
        // Get the current list from the differ
        val currentList = group.differ.currentList

        // Convert the current list to a mutable list before passing it to submitList
        val mutableList = currentList.toMutableList()

        lifecycleScope.launch(Dispatchers.IO) {
            // Process the mutable list to reset filter values
            mutableList.forEach { item ->
                val filterItem = getFilterItemByKey(item.data.key1!!)
                item.data.currentFilterValue = Pair(
                    viewModel.defaultFilters[filterItem]?.value,
                    viewModel.defaultFilters[filterItem]?.value
                )
            }

            // Submit the updated mutable list back to the differ
            withContext(Dispatchers.Main) {
                group.submitList(mutableList)  // Pass the MutableList as a List
                adapter?.notifyDataSetChanged()  // Ensure RecyclerView updates
            }
        }
    }

    /**
     * Returns the key itself only if defaultFilters has it, otherwise null.
     */
    fun getFilterItemByKey(key: String): String? {
        return viewModel.defaultFilters.keys.find { it == key }
    }

    /**
     * Toggles newValue in a delimited multi-value string and returns it as both halves of the
     * pair. For example, ("A | B", ...) with "B" gives ("A", "A"), with "C" gives ("A | B | C",
     * ...), and removing the last value gives (null, null). The set keeps insertion order and
     * drops duplicates.
     */
    fun updatePairValues(
        currentPair: Pair<String?, String?>?,
        newValue: String?,
        delimiter: String = "|"
    ): Pair<String?, String?> {
        // With no current value there is nothing to toggle against, so newValue becomes the whole
        // value.
        return if (currentPair != null && !currentPair.first.isNullOrEmpty()) {

            // Convert the current first value to a mutable set if it's not null
            val valuesSet = (currentPair.first ?: "").split(delimiter)
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .toMutableSet()

            // Check if the new value exists in the set, and toggle it
            val wasRemoved = newValue != null && valuesSet.remove(newValue)

            // A null newValue leaves the set unchanged, and the existing values are simply
            // re-joined.
            if (!wasRemoved && newValue != null) {
                // If the value wasn't removed, add it to the set
                valuesSet.add(newValue)
            }

            // Join the set back into a string if there are any values
            Pair(
                if (valuesSet.isNotEmpty()) valuesSet.joinToString(" $delimiter ") else null,
                if (valuesSet.isNotEmpty()) valuesSet.joinToString(" $delimiter ") else null,
            ).let { updatedPair ->
                // Return the updated pair, trimming whitespaces if not null
                Pair(
                    updatedPair.first?.trim(), // Trim first value if not null
                    updatedPair.second?.trim() // Trim second value if not null
                )
            }
        } else {
            // If currentPair is null or the first value is null or empty, set the first value to newValue
            Pair(newValue, newValue) // Set both first and second as newValue
        }
    }

    /**
     * Sets up the list and a click handler that picks the editor from the row data. Rows with
     * options open a list dialog, KEYWORDTEXT rows open the keywords screen, and TEXT rows open a
     * text input. Any other row does nothing.
     */
    private fun setupRecyclerView() {
        // Set up your GroupAdapter
        adapter = GroupAdapter()
        // Looked up but not used
        resources.getString(R.string.app_name)
        adapter?.add(group)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Set item click listener
        adapter?.setOnItemClickListener { item, _ ->
            if (item is FilterCriteriaItem) {
                val listingOptions = arrayListOf<String>()
                val listingOptionsArgs = item.data.listOptions
                listingOptionsArgs?.forEach { listingOptions.add(it.key.toString()) }
                // A non-empty option list takes priority over type3.
                if (listingOptions.isNotEmpty()) {
                    val dialog = MaterialDialog(requireContext())
                    dialog.customView(R.layout.dialog_custom_list)
                    // The dialog_custom_list layout must contain a RecyclerView with id
                    // recyclerView, or the !! throws.
                    val recyclerView = dialog.getCustomView().findViewById<RecyclerView>(R.id.recyclerView)!!
                    recyclerView.layoutManager = LinearLayoutManager(dialog.context)
                    val adapter = item.data.listOptions?.let {
                        Timber.tag(BaseRepository.TAG).v("selectedFilters: %s", listOf(FilterOption("", item.data.currentFilterValue?.first ?: "")))
                        // The current value is passed as the only selected option, taken once when
                        // the dialog opens.
                        FilterOptionsAdapter(
                            it,
                            listOf(FilterOption("", item.data.currentFilterValue?.first ?: "")),
                            item.data.text0,
                        ) { filterValue ->
                            fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT, "${Globals._FB_SCREEN_FILTER}_${filterValue.value}")
                            // School District, High School and Middle School allow several values,
                            // so a pick toggles it within the existing value; every other row
                            // replaces the value with the pick.
                            val updatedPair =
                                if (((item.data.text0 == "School District") || (item.data.text0 == "High School") || (item.data.text0 == "Middle School")))
                                    updatePairValues(item.data.currentFilterValue, filterValue.value)
                                else
                                    Pair(filterValue.value, filterValue.value)
                            // Multi-value rows keep the dialog open for more picks; single-value
                            // rows close it after the first one.
                            if (((item.data.text0 == "School District") || (item.data.text0 == "High School") || (item.data.text0 == "Middle School"))) {
                                // Stores the toggled string rather than filterValue, so
                                // currentFilters holds the whole joined selection.
                                viewModel.currentFilters[item.data.key1 ?: ""] = FilterOption(updatedPair.first, updatedPair.second)
                                Timber.tag(BaseRepository.TAG).v("updatedPair: %s", updatedPair)
                                item.data.currentFilterValue = updatedPair
                            } else {
                                Timber.tag(BaseRepository.TAG).v("listingOptionsArgs: %s", item.data.listOptions)
                                viewModel.currentFilters[item.data.key1 ?: ""] = filterValue
                                item.data.currentFilterValue = updatedPair
                                dialog.dismiss()
                            }
                            // Rebinds the row so its summary shows the new value.
                            item.notifyChanged()
                        }
                    }
                    // If listOptions became null since the check above, the adapter here is null
                    // and the list shows nothing.
                    recyclerView.adapter = adapter
                    // Clear button: drop this filter
                    dialog.negativeButton(text = "Clear") {
                        // Clearing removes the key from currentFilters entirely instead of storing
                        // an empty value.
                        fbTrackEventWithItem(Globals._FB_EVENT_SELECT_CONTENT, Globals._FB_ITEM_FILTER_CLEAR)
                        viewModel.currentFilters.remove(item.data.key1 ?: "")
                        item.data.currentFilterValue = null
                        item.notifyChanged()
                    }
                    // Done button
                    dialog.neutralButton(
                        text = "Done",
                        click = {
                        }
                    )
                    // Done has an empty handler, because each pick was already saved when it was
                    // made.
                    dialog.show()
                } else {
                    if (item.data.type3 == "KEYWORDTEXT") {
                        navigate(R.id.to_keywordsFragment, findNavController())
                    } else if (item.data.type3 == "TEXT") {
                        val dialog = MaterialDialog(requireContext())
                        dialog.input(hint = item.data.text0)
                        // The typed text is stored unchanged as both parts of the filter, and an
                        // empty entry is kept as an empty string.
                        dialog.positiveButton(text = "Ok", click = { materialDialog ->
                            viewModel.currentFilters[item.data.key1 ?: ""] =
                                FilterOption(
                                    materialDialog.getInputField().text.toString(),
                                    materialDialog.getInputField().text.toString()
                                )
                            item.data.currentFilterValue =
                                Pair(
                                    materialDialog.getInputField().text.toString(),
                                    materialDialog.getInputField().text.toString()
                                )
                            item.notifyChanged()
                            materialDialog.dismiss()
                        })
                        // Cancel closes the dialog without changing any filter.
                        dialog.negativeButton(text = "Cancel", click = { it.dismiss() })
                        dialog.show()
                    }
                }
            }
        }
    }

    /**
     * Empty override; this screen has nothing to redraw on this call.
     */
    override fun invalidate() {}
}

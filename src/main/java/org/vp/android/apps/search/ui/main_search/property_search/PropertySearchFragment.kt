/*
 * Shows a keyword search screen. Each text change goes to the activity-scoped RSearchViewModel,
 * and the fragment observes its searchByKeywordState. That state toggles a progress bar and, on
 * success, pushes results into a ListGroup shown by a Groupie RecyclerView. Tapping a result hands
 * it back to the shared view model and pops the back stack to the tabs screen, where the same view
 * model instance holds the choice. The binding is created in onCreateView and must exist before
 * onViewCreated or onResume touch it.
 */
package org.vp.android.apps.search.ui.main_search.property_search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import dagger.hilt.android.AndroidEntryPoint

import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.helpers.Globals
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.FragmentPropertySearchBinding
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.main_search.property_search.items.UIVPSearchListItem
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel

@AndroidEntryPoint
class PropertySearchFragment :
    Hilt_PropertySearchFragment()
{

    /**
     * Scoped to the hosting activity, so other fragments of that activity share this instance and
     * its state.
     */
    val viewModel by activityViewModels<RSearchViewModel>()
    var adapter : GroupAdapter<GroupieViewHolder>? = null
    /**
     * Created with the fragment, so results submitted before or after the adapter is built land in
     * the same group that the adapter displays.
     */
    var group         = ListGroup<UIVPSearchListItem>()
    /**
     * Holds the last typed text, kept only to report with the tracking event when results arrive.
     * It stays null until the first change, and the event then sends an empty string.
     */
    var searchText : String? = null
    lateinit var binding : FragmentPropertySearchBinding
    //region Life Cycle Callbacks
    override fun invalidate() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPropertySearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the bottom navigation while this screen is shown. If searchActivity or its
        // bottomNavView is null, the safe calls make this a no-op.
        searchActivity?.bottomNavView?.visibility = View.GONE

        viewModel.searchByKeywordState.reObserve(viewLifecycleOwner) { model ->

            // Show progressBar during processing
            if (model.showProgress) binding.progressBar.visibility = View.VISIBLE
            else {
                binding.progressBar.visibility = View.GONE

                // Show data if found
                model.showSuccess?.consume("PropertySearchFragment")?.let { result ->
                    when (result) {
                        is Result.Success -> {
                            fbTrackEventWithItem(Globals._FB_EVENT_MAP_SEARCH_SEARCHTEXT, searchText ?: "")
                            // Replaces the shown rows with the returned data through the group,
                            // which the adapter already contains.
                            group.submitList(result.data)
                        }
                        is Result.Error   -> {

                        }
                    }
                }
            }
        }

        binding.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                searchText = sequence.toString()
                // Every keystroke starts a new search with the whole current text, not just the
                // changed characters.
                viewModel.placesSearch(sequence.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnCancel.setOnClickListener {
            // The back navigation runs inside the callback, so the keyboard is dealt with before
            // the screen leaves.
            hideKeyboard {
                popBackStack(findNavController())
            }
        }
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen reopens the keyboard on the search
        // field.
        showKeyboard(binding.txtSearch) { }
    }
    //endregion

    //region Functions
    private fun setupRecyclerView() {

        adapter = GroupAdapter<GroupieViewHolder>().apply { add(group) }

        // Layout Manager
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = adapter
        val itemDecor = DividerItemDecoration(binding.recyclerView.context, manager.orientation)
        binding.recyclerView.addItemDecoration(itemDecor)

        // Only UIVPSearchListItem rows react to taps. Any other item type in the adapter is
        // ignored.
        adapter?.setOnItemClickListener { item, view ->
            if (item is UIVPSearchListItem) {
                viewModel.setNavigatedSearchedItem(item)
                viewModel.savedSearchData = null
                // Clears savedSearchData, then pops back to tabsFragment with inclusive set to
                // false. This leaves tabsFragment on top, where it can read the item stored in the
                // shared view model.
                findNavController().popBackStack(R.id.tabsFragment, false)
            }
        }
    }
    //endregion
}

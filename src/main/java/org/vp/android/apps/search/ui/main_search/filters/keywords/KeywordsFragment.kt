/*
 * Lets the user pick or type a free-text search keyword and stores it in the activity-scoped
 * RSearchViewModel filters under the key "SPHINX_TEXT_SEARCH". onCreateView inflates the binding,
 * onViewCreated wires the toolbar and text field, and myOnActivityCreated builds the list,
 * subscribes to two keyword sources and asks the view model for keywords. Both sources merge into
 * mapKeywords, keyed by keyword text, so a word from both sources shows once, and each merged
 * snapshot is pushed into group on the main thread. Done or a row tap writes the filter and pops
 * back.
 */
package org.vp.android.apps.search.ui.main_search.filters.keywords

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.data.keyword.Keyword
import org.vp.android.apps.search.data.model.others.FilterOption
import org.vp.android.apps.search.data.model.request.keywords.GetKeywordsRequest
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.FragmentKeywordsBinding
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel

@AndroidEntryPoint
class KeywordsFragment : Hilt_KeywordsFragment() {
    /**
     * Obtained through activityViewModels, so currentFilters edits made here are visible to other
     * fragments of the same activity.
     */
    val viewModel: RSearchViewModel by activityViewModels()
    lateinit var binding: FragmentKeywordsBinding
    var adapter: GroupAdapter<GroupieViewHolder>? = null
    var group: ListGroup<UIKeywordItem> = ListGroup()
    /**
     * A later entry for the same text replaces an earlier one; an allWords entry becomes a plain
     * UIKeywordItem(keyword.text) and overwrites what keywordsState stored under that text.
     */
    var mapKeywords: MutableMap<String, UIKeywordItem> = mutableMapOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentKeywordsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let { b ->
            b.toolbar.apply {
                tvTitle.text = "Keyword(s)"
                btnLeft.text = "Cancel"
                btnRight.text = "Done"
            }

            // Prefills the field with the current keyword filter value, or empties it when no such
            // filter exists.
            viewModel.currentFilters["SPHINX_TEXT_SEARCH"]?.let {
                b.txtSearch.setText(it.value)
            } ?: run {
                b.txtSearch.setText("")
            }

            // The end icon clears the field and drops the stored filter at once, without waiting
            // for Done.
            b.layoutSearch.setEndIconOnClickListener {
                b.txtSearch.setText("")
                viewModel.currentFilters.remove("SPHINX_TEXT_SEARCH")
            }

            b.toolbar.btnLeft.setOnClickListener {
                hideKeyboard {
                    popBackStack(findNavController())
                }
            }

            b.toolbar.btnRight.setOnClickListener {
                hideKeyboard {
                    // With an empty field nothing is written, so an existing filter stays; only
                    // the end icon removes it. Non-empty text becomes both fields of the
                    // FilterOption and is saved with the current time in milliseconds.
                    if (b.txtSearch.text?.isNotEmpty() == true) {
                        b.txtSearch.text.toString().let {
                            viewModel.currentFilters["SPHINX_TEXT_SEARCH"] =
                                FilterOption(it, it)
                            viewModel.insertKeyword(
                                Keyword(
                                    it,
                                    System.currentTimeMillis()
                                )
                            )
                        }
                    }
                    popBackStack(findNavController())
                }
            }
            // Back only pops the screen; typed text is not saved.
            backDelegate = {
                popBackStack(findNavController())
            }
        }
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)
        getSearchActivity()?.bottomNavView?.visibility = View.GONE
        setupRecyclerView()
        // While progress shows only the bar changes; afterwards the success event is consumed
        // under this fragment's tag, and an Error result leaves the list untouched.
        viewModel.keywordsState.reObserve(viewLifecycleOwner) { resultModel ->
            if (resultModel.showProgress) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
                resultModel.showSuccess?.consume("KeywordsFragment")?.let { result ->
                    when (result) {
                        is Result.Success -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                // mapToList and the map writes run on the IO dispatcher, guarded by
                                // the map's lock. Both paths touch mapKeywords from background
                                // threads.
                                val list = synchronized(mapKeywords) {
                                    result.data.forEach { uiKeywordItem ->
                                        mapKeywords[uiKeywordItem.keyword] = uiKeywordItem
                                    }
                                    // Built inside the lock so the snapshot reflects exactly the
                                    // writes just made.
                                    mapToList()
                                }
                                // submitList updates the adapter, so it is switched back to the
                                // main thread.
                                withContext(Dispatchers.Main) {
                                    group.submitList(list)
                                }
                            }
                        }

                        is Result.Error -> {}
                    }
                }
            }
        }

        viewModel.allWords.reObserve(viewLifecycleOwner) {
            lifecycleScope.launch(Dispatchers.IO) {
                val list = synchronized(mapKeywords) {
                    it.forEach { keyword ->
                        mapKeywords[keyword.text] = UIKeywordItem(keyword.text)
                    }
                    mapToList()
                }
                withContext(Dispatchers.Main) {
                    group.submitList(list)
                }
            }
        }

        // Issued after both observers are attached, asking for keywords of the SPHINX_TEXT_SEARCH
        // filter.
        viewModel.getKeywordsList(GetKeywordsRequest("SPHINX_TEXT_SEARCH"))
    }

    private fun setupRecyclerView() {
        adapter = GroupAdapter<GroupieViewHolder>().apply {
            add(group)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        // A row tap sets the filter to that keyword and pops back, without calling insertKeyword.
        adapter?.setOnItemClickListener { item, view ->
            if (item is UIKeywordItem) {
                viewModel.currentFilters["SPHINX_TEXT_SEARCH"] =
                    FilterOption(item.keyword, item.keyword)
                popBackStack(findNavController())
            }
        }
    }

    /**
     * Copies values in key order; mutableMapOf keeps insertion order, so a replaced key keeps its
     * place. For example, keywordsState giving "a","b" then allWords giving "b","c" yields a, b,
     * c. Both callers invoke it while holding the mapKeywords lock.
     */
    fun mapToList(): List<UIKeywordItem> {
        val list = mutableListOf<UIKeywordItem>()
        for (key in mapKeywords.keys) {
            list.add(mapKeywords[key] ?: UIKeywordItem(""))
        }
        return list
    }

    override fun invalidate() {}
}

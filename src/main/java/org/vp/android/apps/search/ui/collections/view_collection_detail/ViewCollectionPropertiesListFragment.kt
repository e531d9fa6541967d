/*
 * Shows a collection's properties in a vertical RecyclerView fed by one ListGroup, and lets each
 * row open property details or add or remove a favorite. myOnActivityCreated must run before any
 * list is populated, because it builds the adapter around the group and registers observers on the
 * two activity-scoped view models. populateList reads the (tag, items) pair held in
 * RSearchViewModel and submits mapped rows, or an empty list plus the empty label. A favorite
 * removal goes through MyAccountViewModel's state: its success refreshes the parent's map fragment
 * and names the removed property in a dialog.
 */
package org.vp.android.apps.search.ui.collections.view_collection_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.request.contact.FavtRequest
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.FragmentListVpRBinding
import org.vp.android.apps.search.domain.search.UISelectPropertyIdData
import org.vp.android.apps.search.ui.base.BaseFragment
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel
import org.vp.android.apps.search.ui.main_search.tabs.gallery.UIPropertyGalleryItem
import org.vp.android.apps.search.ui.main_search.tabs.list.UIBasePropertyItem
import org.vp.android.apps.search.ui.main_search.tabs.list.UIPropertyListItem
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.utils.CommonUtils

@AndroidEntryPoint
class ViewCollectionPropertiesListFragment : Hilt_ViewCollectionPropertiesListFragment() {
    /**
     * Stays null until setupRecyclerView assigns it, which is why the click listener and data
     * observer are attached with safe calls.
     */
    var adapter: GroupAdapter<GroupieViewHolder>? = null
    lateinit var binding: FragmentListVpRBinding
    val TAG = "ViewCollectionPropertiesListFragment"
    val viewModel: RSearchViewModel by activityViewModels()
    val myAccountViewModel: MyAccountViewModel by activityViewModels()

    /**
     * The adapter's only section. submitList replaces its whole contents, and both populateList
     * and the header-title observer write to it.
     */
    val group = ListGroup<UIBasePropertyItem<*>>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = FragmentListVpRBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)

        setupRecyclerView()

        backDelegate = {
        }
        // While progress is showing, a snackbar is shown at once. Otherwise the result is read
        // through consume(TAG), and nothing happens when that yields null.
        myAccountViewModel.removeFavtFromMyAccountState.reObserve(viewLifecycleOwner) {
            if (it.showProgress)
                showSnackBar("Removed from Collections", ContextCompat.getColor(requireContext(),
                    R.color.colorAccent))
            else
                it.showSuccess?.consume(TAG)?.let {
                    when (it) {
                        is Result.Success -> {
                            // The argument is unused; the call only asks the parent's map fragment
                            // to call its API again.
                            showFavt("")
                            // The click handler stores selectedFavtProperty before sending the
                            // remove request, so this title names the property just removed. No
                            // dialog appears when it or its mapTitle is null.
                            myAccountViewModel.selectedFavtProperty.let {
                                it?.mapTitle?.let {
                                    showAutoDismissSuccessDialog("$it has been removed from your favorites ")
                                }
                            }
                        }
                        is Result.Error -> {
                            val errorMessage = it.throwable.errorMessage
                            // Falls back to an empty message when the throwable carries none.
                            showErrorDialog(errorMessage ?: "")
                        }
                    }
                }
        }

        // Acts only on a success value while the parent's gallery tab is selected. The gallery
        // items are applied only when the pair's tag equals this fragment's tag, so rows meant for
        // another fragment leave this group unchanged. listPropertyGalleryItems must already hold
        // a value here, because of the !!.
        viewModel.listingHeaderTitle.reObserve(viewLifecycleOwner) {
            if (it.showSuccess != null)
                (parentFragment as? ViewCollectionListingTabFragment)?.selectedTabId.let {
                    if (it == R.id.btnList) {
                    } else if (it == R.id.btnGallery) {
                        if (viewModel.listPropertyGalleryItems.value!!.first == tag) {
                            group.submitList(viewModel.listPropertyGalleryItems.value!!.second)
                        }
                    }
                }

        }
    }

    override fun invalidate() {
    }

    fun showFavt(favt: String) {
        val parentFragment = parentFragment
        (parentFragment as? ViewCollectionListingTabFragment)?.getMapFragment()?.callApi()
    }

    /**
     * launchWhenResumed holds the block until the fragment is at least RESUMED. A call made while
     * paused runs later instead of touching the view too early.
     */
    fun populateGalleryWhenResumed() {
        lifecycleScope.launchWhenResumed {
            populateGallery()
        }
    }

    fun populateListWhenResumed() {
        lifecycleScope.launchWhenResumed {
            populateList()
        }
    }

    private fun populateList() {
        // Submitting this empty list clears any rows that were shown before.
        val mockDataList = ArrayList<UIBasePropertyItem<*>>()

        // The listings show, and the empty label is hidden, only when they are tagged for the collections listings
        // screen and at least one exists. Otherwise the group is cleared and the label is shown.
        if( viewModel.listPropertyListItems.value!!.first == RSearchViewModel.TAG_COLLECTIONS_PROPERTY_LISTINGS_SCREEN && viewModel.listPropertyListItems.value!!.second.isNotEmpty()){
            // Each listing is wrapped in a UIPropertyListItem together with the shared
            // appDefaults.
            group.submitList(viewModel.listPropertyListItems.value!!.second.map { UIPropertyListItem(it, viewModel.appDefaults) })
            binding.tvNoItems.visibility = View.GONE
        }else {
            group.submitList(mockDataList)
            binding.tvNoItems.visibility = View.VISIBLE
        }
    }

    private fun populateGallery() {
    }

    private fun setupRecyclerView() {
        // Both click paths navigate to details through this CommonUtils.throttleFirst wrapper on
        // lifecycleScope. Before navigating, it sets isPagerVisible to false and clears the stored
        // property details state.
        val throttleFirst = CommonUtils.throttleFirst(coroutineScope = lifecycleScope) { _: Unit ->
            viewModel.isPagerVisible = false
            viewModel.propertyStateManager.clearPropertyDetailsState()
            navigate(R.id.to_PropertyDetailsFragment, findNavController())
        }

        adapter = GroupAdapter<GroupieViewHolder>().apply {
            add(group)
        }

        binding.recyclerView.run {
            // Vertical and not reversed. The divider below takes its orientation from this
            // manager, so the two stay consistent.
            val manager = LinearLayoutManager(
                this@ViewCollectionPropertiesListFragment.context, LinearLayoutManager.VERTICAL, false
            )
            layoutManager = manager

            // The qualified this is required because, inside run, a bare adapter would resolve to
            // the RecyclerView's own property.
            adapter = this@ViewCollectionPropertiesListFragment.adapter

            addItemDecoration(
                DividerItemDecoration(
                    binding.recyclerView.context,
                    manager.orientation
                )
            )
        }

        // The handler reads the action the clicked item recorded (action or clickedAction), not
        // the view passed in, to decide what to do.
        adapter?.setOnItemClickListener { item, view ->
            if (item is UIPropertyListItem) {
                when (item.action) {
                    UIPropertyListItem.UIAction.clicked -> {
                        // selectedProperty is set before throttleFirst is invoked, so it is
                        // already in place when the navigation block runs.
                        viewModel.selectedProperty = (
                            UISelectPropertyIdData(
                                item.property?.listing?.CD_MLS,
                                item.property?.listing?.ISFAVORITE,
                                item.property?.listing
                            )
                        )
                        throttleFirst(Unit)
                    }
                    UIPropertyListItem.UIAction.swiped -> {
                    }
                    UIPropertyListItem.UIAction.addToFavt -> {
                        if (viewModel.isLoggedIn()) {
                            // The flag is lowercased with a fixed locale. "YES" and "Yes" both
                            // lead to removal, while any other value, including null, leads to
                            // adding a favorite.
                            if (item.property?.listing?.ISFAVORITE?.lowercase(Locale.ENGLISH) == "yes") {
                                // Stored before the request so the removal observer's success
                                // dialog can read its mapTitle.
                                myAccountViewModel.setSelectedFavtProperty(item.property)
                                myAccountViewModel.removeFavtFromMyAccount(
                                    FavtRequest(
                                        item.property?.listing?.cd_MLS
                                    )
                                )
                            } else {
                                myAccountViewModel.setSelectedFavtProperty(item.property)
                                myAccountViewModel.addFavt(FavtRequest(item.property?.listing?.cd_MLS))
                            }
                        } else {
                            // When not logged in, only the login/sign-up sheet is shown and no
                            // request is sent.
                            searchActivity?.showLoginSignUpBottomSheet()
                        }
                    }
                    UIPropertyListItem.UIAction.addToCollection -> {
                    }
                    UIPropertyListItem.UIAction.none -> { }
                }
            } else if (item is UIPropertyGalleryItem) {
                // Gallery rows follow the same select-and-favorite steps as list rows, but they
                // have no swiped or addToCollection actions.
                when (item.clickedAction) {
                    UIPropertyGalleryItem.ClickedAction.clicked -> {
                        viewModel.selectedProperty = (
                            UISelectPropertyIdData(
                                item.property?.listing?.CD_MLS,
                                item.property?.listing?.ISFAVORITE,
                                item.property?.listing
                            )
                        )
                        throttleFirst(Unit)
                    }
                    UIPropertyGalleryItem.ClickedAction.addToFavt -> {
                        if (viewModel.isLoggedIn()) {
                            if (item.property?.listing?.ISFAVORITE?.lowercase(Locale.ENGLISH) == "yes") {
                                myAccountViewModel.setSelectedFavtProperty(item.property)
                                myAccountViewModel.removeFavtFromMyAccount(
                                    FavtRequest(
                                        item.property?.listing?.cd_MLS
                                    )
                                )
                            } else {
                                myAccountViewModel.setSelectedFavtProperty(item.property)
                                myAccountViewModel.addFavt(FavtRequest(item.property?.listing?.cd_MLS))
                            }
                        } else {
                            searchActivity?.showLoginSignUpBottomSheet()
                        }
                    }
                    UIPropertyGalleryItem.ClickedAction.none -> { }
                }
            }
        }

        // Any insertion makes the RecyclerView visible. Removals and changes never hide it again.
        adapter?.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                binding.recyclerView.visibility = View.VISIBLE
            }
        })
    }
}

/*
 * Shows favorite property listings in a vertical RecyclerView and routes taps on list or gallery
 * rows either to property details or to favorite add/remove requests. The activity-scoped
 * RSearchViewModel carries the selected property to later screens. MyAccountViewModel sends the
 * favorite requests and keeps the tapped property in selectedFavtProperty, so the result observers
 * can name it or offer it for a collection. Setup runs in myOnActivityCreated, which builds the
 * adapter before attaching observers. After a successful removal, the parent tab fragment's map
 * fragment is asked to call its API again.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.favtlisting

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
import javax.inject.Inject
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.model.request.contact.FavtRequest
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.FragmentListVpRBinding
import org.vp.android.apps.search.domain.search.UISelectPropertyIdData
import org.vp.android.apps.search.ui.base.ListGroup
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel
import org.vp.android.apps.search.ui.main_search.tabs.gallery.UIPropertyGalleryItem
import org.vp.android.apps.search.ui.main_search.tabs.list.UIBasePropertyItem
import org.vp.android.apps.search.ui.main_search.tabs.list.UIPropertyListItem
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.utils.CommonUtils

@AndroidEntryPoint
class RVPFavtListFragment : Hilt_RVPFavtListFragment() {
    /**
     * Key passed to consume() when the observers below read one-shot results from the view model
     * states.
     */
    val TAG = "RVPFavtListFragment"
    /**
     * activityViewModels() scopes both view models to the host activity, so the selection written
     * here is the same instance that the details and collection screens read.
     */
    val viewModel: RSearchViewModel by activityViewModels()
    val myAccountViewModel: MyAccountViewModel by activityViewModels()
    /**
     * The only group added to the adapter, so the list shows whatever this group holds.
     */
    val group = ListGroup<UIBasePropertyItem<*>>()
    /**
     * Stays null until setupRecyclerView runs, which is why later uses go through ?.
     */
    var adapter: GroupAdapter<GroupieViewHolder>? = null

    @Inject
    lateinit var appDefaults: AppDefaults

    /**
     * Assigned in onCreateView; setupRecyclerView reads it, so it must not run before the view is
     * inflated.
     */
    lateinit var binding: FragmentListVpRBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentListVpRBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)
        // The adapter and click routing are built before any observer is attached.
        setupRecyclerView()
        backDelegate = {
            // nothing to do
        }
        // Acts only once progress has ended and a result has not yet been consumed; an error
        // result is ignored here.
        myAccountViewModel.addFavtState.reObserve(viewLifecycleOwner) {
            if (!it.showProgress) {
                it.showSuccess?.consume(TAG)?.let {
                    when (it) {
                        is Result.Success -> {
                            // A snackbar is offered only when the app value is exactly "yes"; any
                            // other value, including a different case, skips it.
                            if(appDefaults.getAppValueAsString("HASCOLLECTIONS")== "yes"){
                                // On click, the remembered favorite is copied into the shared
                                // selectedProperty before navigating, so the collection screen has
                                // a property to save.
                                showSnackBar(
                                    text = "Add to Collections",
                                    bgColor = ContextCompat.getColor(requireContext(), R.color.colorAccent),
                                    onClick = {
                                        viewModel.selectedProperty = UISelectPropertyIdData(myAccountViewModel.selectedFavtProperty?.listing?.CD_MLS,myAccountViewModel.selectedFavtProperty?.listing?.ISFAVORITE,myAccountViewModel.selectedFavtProperty?.listing)
                                        findNavController().navigate(R.id.saveCollectionFragment)
                                    },
                                    duration = 6000
                                )
                            }
                        }

                        is Result.Error -> {}
                        else -> {}
                    }
                }
            }
        }
        // Removal result: a success reloads through the parent's map fragment and then confirms by
        // title, while an error shows its message.
        myAccountViewModel.removeFavtFromMyAccountState.reObserve(viewLifecycleOwner) {
            if (!it.showProgress) {
                it.showSuccess?.consume(TAG)?.let {
                    when (it) {
                        is Result.Success -> {
                            showFavt("")
                            // No dialog is shown when the remembered property has no mapTitle.
                            myAccountViewModel.selectedFavtProperty?.mapTitle?.let { title->
                                showAutoDismissSuccessDialog("$title has been removed from your favorites ")
                            }
                        }
                        is Result.Error -> {
                            // A null error message becomes an empty string, so the dialog is still
                            // shown.
                            val errorMessage = it.throwable.errorMessage ?: ""
                            showErrorDialog(errorMessage)
                        }
                    }
                }
            }
        }


        viewModel.listingHeaderTitle.reObserve(viewLifecycleOwner) {
            if (it.showSuccess != null) {
                val selectedTabId = (parentFragment as? FavtListingTabFragment)?.selectedTabId
                when (selectedTabId) {
                    R.id.btnList -> { }
                    R.id.btnGallery -> {  }
                }
            }
        }
    }

    /**
     * The argument does not affect the call. If the parent is not a FavtListingTabFragment, or it
     * returns no map fragment, nothing happens.
     */
    fun showFavt(favt: String){
        (parentFragment as? FavtListingTabFragment)?.getMapFragment()?.callApi()
    }

    private fun setupRecyclerView() {
        // Opening details hides the pager and clears old details state before navigating. The call
        // is wrapped by CommonUtils.throttleFirst on lifecycleScope, and callers must set
        // viewModel.selectedProperty first.
        val throttledClick = CommonUtils.throttleFirst(coroutineScope = lifecycleScope) { _: Unit ->
            viewModel.isPagerVisible = false
            viewModel.propertyStateManager.clearPropertyDetailsState()
            navigate(R.id.to_PropertyDetailsFragment, findNavController())
        }
        // The single ListGroup is added once here; later changes to the group reach the adapter
        // through it.
        adapter = GroupAdapter<GroupieViewHolder>().apply {
            add(group)
        }
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        val dividerItemDecoration =
            DividerItemDecoration(binding.recyclerView.context, linearLayoutManager.orientation)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
        // One listener serves both row types and dispatches on the action each item reports.
        adapter?.setOnItemClickListener { item, view ->
            if (item is UIPropertyListItem) {
                when (item.action) {
                    UIPropertyListItem.UIAction.clicked -> {
                        // The MLS id, favorite flag and listing are stored together so the details
                        // screen reads a consistent selection.
                        viewModel.selectedProperty = UISelectPropertyIdData(item.property?.listing?.CD_MLS,item.property?.listing?.ISFAVORITE,item.property?.listing)
                        throttledClick(Unit)
                    }

                    UIPropertyListItem.UIAction.addToFavt -> {
                        // favorite
                        if (viewModel.isLoggedIn()) {
                            // The favorite flag is compared case-insensitively: "Yes" or "YES"
                            // leads to removal, while null or any other value leads to adding.
                            if (item.property?.listing?.ISFAVORITE?.lowercase() == "yes") {
                                // remove fav from account
                                myAccountViewModel.selectedFavtProperty = item.property
                                // selectedFavtProperty is set before the request so the removal
                                // observer can read its title once the result arrives.
                                myAccountViewModel.removeFavtFromMyAccount(
                                    favtRequest = FavtRequest(
                                        cd_MLS = item.property?.listing?.cd_MLS
                                    )
                                )
                            } else {
                                // add fav to account
                                myAccountViewModel.selectedFavtProperty = item.property
                                // The same property is remembered so the add observer's snackbar
                                // can pass it to the collection screen.
                                myAccountViewModel.addFavt(
                                    favtRequest = FavtRequest(
                                        cd_MLS = item.property?.listing?.cd_MLS
                                    )
                                )
                            }
                        } else {
                            // A logged-out user gets the login/sign-up sheet, and no request is
                            // sent.
                            searchActivity?.showLoginSignUpBottomSheet()
                        }
                    }

                    UIPropertyListItem.UIAction.addToCollection -> {

                    }
                    UIPropertyListItem.UIAction.swiped -> {
                    }
                    UIPropertyListItem.UIAction.none -> {}
                }
            } else if (item is UIPropertyGalleryItem) {
                // Gallery rows follow the same flow as list rows. They have no collection or swipe
                // actions.
                when (item.clickedAction) {
                    UIPropertyGalleryItem.ClickedAction.clicked -> {
                        viewModel.selectedProperty = UISelectPropertyIdData(item.property?.listing?.CD_MLS,item.property?.listing?.ISFAVORITE,item.property?.listing)
                        throttledClick(Unit)
                    }
                    UIPropertyGalleryItem.ClickedAction.addToFavt -> {
                        // favorite
                        if (viewModel.isLoggedIn()) {
                            // Here Locale.ENGLISH is given explicitly; like the list branch, any
                            // casing of "yes" means the item is already a favorite.
                            if (item.property?.listing?.ISFAVORITE?.lowercase(Locale.ENGLISH) == "yes") {
                                // remove fav from account
                                myAccountViewModel.selectedFavtProperty = item.property
                                myAccountViewModel.removeFavtFromMyAccount(
                                    favtRequest = FavtRequest(
                                        cd_MLS = item.property?.listing?.cd_MLS
                                    )
                                )
                            } else {
                                // add fav to account
                                myAccountViewModel.selectedFavtProperty = item.property
                                myAccountViewModel.addFavt(
                                    favtRequest = FavtRequest(
                                        cd_MLS = item.property?.listing?.cd_MLS
                                    )
                                )
                            }
                        } else {
                            searchActivity?.showLoginSignUpBottomSheet()
                        }
                    }
                    UIPropertyGalleryItem.ClickedAction.none -> {}
                }
            }
        }
        // The list is made visible whenever items are inserted; removals and changes leave the
        // visibility as it is.
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                binding.recyclerView.visibility = View.VISIBLE
            }
        })
    }


    override fun invalidate() {

    }
}

/*
 * Shows the listings that changed for one saved search over a number of past days, grouped under
 * collapsible headers, and lets the user open, favourite or collect a listing. On view setup,
 * callMainApi asks MyAccountViewModel for the changes using the search id and day count from the
 * navigation arguments, and an observer rebuilds the list from the result. Each update becomes an
 * ExpandableGroup, made on the IO dispatcher and added to the adapter on the main thread. Taps on
 * listings go through one adapter click listener that dispatches on the item's action. Adding or
 * removing a favourite stores the listing in the shared view model, and its observers then reload
 * the list through callMainApi.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.search_updates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.helpers.AppDefaults
import org.vp.android.apps.search.data.model.request.contact.FavtRequest
import org.vp.android.apps.search.data.model.request.save_search.ChangesSinceDaysBackRequest
import org.vp.android.apps.search.data.model.ui.UIProperty
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.FragmentSearchUpdatesBinding
import org.vp.android.apps.search.domain.search.UISelectPropertyIdData
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.main_login_signup.myaccount.search_updates.items.UISearchUpdateListingTitleItem
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel
import org.vp.android.apps.search.ui.main_search.tabs.list.UIPropertyListItem
import org.vp.android.apps.search.ui.main_search.viewmodel.RSearchViewModel
import org.vp.android.apps.search.ui.utils.CommonUtils

@AndroidEntryPoint
class SearchUpdatesFragment : Hilt_SearchUpdatesFragment() {
    /**
     * Both view models are scoped to the activity, so selectedProperty and selectedFavtProperty
     * stay readable by the fragments navigated to from here.
     */
    val myAccountViewModel: MyAccountViewModel by activityViewModels()
    val searchViewModel: RSearchViewModel by activityViewModels()

    val args: SearchUpdatesFragmentArgs by navArgs()
    @Inject lateinit var appDefaults: AppDefaults
    /**
     * Maps each header title to its group so a header tap can find and toggle that group. A later
     * group with the same title replaces the earlier entry, and the map is not cleared when the
     * list is rebuilt.
     */
    var mapExpandableGroup = mutableMapOf<String, ExpandableGroup>()
    private val TAG = "SearchUpdatesFragment"

    /**
     * Holds whichever adapter setupRecyclerView made last; each call replaces it.
     */
    var adapter: GroupAdapter<GroupieViewHolder>? = null
    lateinit var binding: FragmentSearchUpdatesBinding

    override fun invalidate() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by super is ignored; the layout comes from the binding inflated below.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSearchUpdatesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)
        // Sets up an empty list before the first request, so the success branch always has an
        // adapter to add to.
        setupRecyclerView()

        // Back navigation pops this fragment, the same as the close button.
        backDelegate = { popBackStack(findNavController()) }

        myAccountViewModel.changesSinceDaysBackState.reObserve(viewLifecycleOwner) {
            if (it.showProgress) {
                binding.fragmentProgressBar.message.text = "Loading Changes"
                binding.fragmentProgressBar.progressBar.visibility = View.VISIBLE
            } else {
                // Only a result that has not been consumed is handled, so a state that is
                // delivered again does not add the same groups twice.
                if (it.showSuccess != null && !it.showSuccess.consumed) {
                    binding.fragmentProgressBar.progressBar.visibility = View.GONE
                    val result = it.showSuccess.consume()

                    when (result) {
                        is Result.Success -> {

                            val data = result.data

                            // Swaps in a new, empty adapter before the groups are added. A reload
                            // after a favourite change therefore shows only the fresh result and
                            // does not append to the old one.
                            setupRecyclerView()

                            // Groups are built off the main thread. Every touch of the map or the
                            // adapter is moved back to Main.
                            lifecycleScope.launch(Dispatchers.IO) {
                                val updates = data.listingUpdates
                                // A null or empty update list shows the response title, or a
                                // default text, in an error dialog that pops back when dismissed.
                                // The launch then ends, so the list stays empty.
                                if (updates.isNullOrEmpty()) {
                                    withContext(Dispatchers.Main) {
                                        showErrorDialog(data.title ?: "There are no changes") {
                                            popBackStack(findNavController())
                                        }
                                    }
                                    return@launch
                                }

                                for (u in updates) {
                                    // A missing title becomes an empty string, which also becomes
                                    // the map key for that group.
                                    val title = u.title ?: ""
                                    val listings = u.listings
                                    // The listing count is shown in the header; null listings
                                    // count as 0 and give a header with no children.
                                    val count = listings?.size ?: 0

                                    val t = UISearchUpdateListingTitleItem(
                                        title,
                                        count,
                                        requireContext()
                                    )
                                    val expandingGroup = ExpandableGroup(t)

                                    // Groups start expanded, so the first header tap collapses
                                    // them.
                                    expandingGroup.isExpanded = true

                                    u.listings?.forEach { cell ->
                                        expandingGroup.add(
                                            UIPropertyListItem(
                                                UIProperty.convert(cell),
                                                appDefaults
                                            )
                                        )
                                    }

                                    // Each group is added and the adapter is refreshed one update
                                    // at a time, so headers appear in response order as they are
                                    // built.
                                    withContext(Dispatchers.Main) {
                                        mapExpandableGroup[title] = expandingGroup
                                        adapter?.add(expandingGroup)
                                        adapter?.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                        is Result.Error -> {
                            // A failed request shows the throwable's errorMessage, or an empty
                            // string when it has none.
                            showErrorDialog(result.throwable.errorMessage ?: "")
                        }
                        null -> {}
                    }
                }

            }
        }

        // fav / collections callbacks
        myAccountViewModel.addFavtState.reObserve(viewLifecycleOwner){
            // While the add request runs, the shared progress bar is shown.
            if (it.showProgress){
                binding.fragmentProgressBar.message.text = "Loading Changes"
                binding.fragmentProgressBar.progressBar.visibility = View.VISIBLE
            } else if (it.showSuccess != null && !it.showSuccess.consumed){
                hideProgressDialog()
                // consume(TAG) gives the result once; the let skips handling if it returns null.
                it.showSuccess?.consume(TAG)?.let { result->
                    when (result){
                        is Result.Success -> {
                            // The "Add to Collections" snackbar is offered only when the app value
                            // HASCOLLECTIONS is exactly "yes".
                            if (appDefaults.getAppValueAsString("HASCOLLECTIONS")=="yes") {
                                this.showSnackBar(
                                    "Add to Collections",
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.colorAccent
                                    ),
                                    0,
                                    {
                                        // The snackbar action copies the listing just favourited
                                        // into searchViewModel.selectedProperty, which is where
                                        // the collection screen is navigated to next.
                                        searchViewModel.selectedProperty =
                                            UISelectPropertyIdData(
                                                myAccountViewModel.selectedFavtProperty?.listing?.CD_MLS,
                                                myAccountViewModel.selectedFavtProperty?.listing?.ISFAVORITE,
                                                myAccountViewModel.selectedFavtProperty?.listing
                                            )
                                        
                                        findNavController().navigate(R.id.saveCollectionFragment)
                                    }, 6000
                                )
                            }
                            // Reloads the changes so the listing's favourite state is shown again.
                            // The reload goes through setupRecyclerView, which starts a new
                            // adapter.
                            callMainApi()
                            // The confirmation names the listing by its mapTitle. No message is
                            // shown when either the property or its title is null.
                            myAccountViewModel.selectedFavtProperty?.let {
                                it.mapTitle?.let {
                                    showAutoDismissSuccessDialog("$it has been added to your favorites ")
                                }
                            }
                        }
                        is Result.Error -> {
                            showErrorDialog(result.throwable.errorMessage ?: "")
                        }
                    }
                }

            } else
                hideProgressDialog()
        }
        myAccountViewModel.removeFavtState.reObserve(viewLifecycleOwner){
            if (it.showProgress){
                // For removal, the progress state shows a snackbar and not the progress bar.
                this.showSnackBar("Removed from Collections",
                    ContextCompat.getColor(requireContext(), R.color.colorAccent))
            } else if (it.showSuccess != null && !it.showSuccess.consumed){
                when(val result = it.showSuccess?.consume(TAG)){
                    is Result.Success -> {
                        // On success the list is reloaded, the same as after an add.
                        callMainApi()
                        myAccountViewModel.selectedFavtProperty?.let {
                            it.mapTitle?.let {
                                showAutoDismissSuccessDialog("$it has been removed from your favorites ")
                            }
                        }
                    }
                    is Result.Error -> {
                        showErrorDialog(result.throwable.errorMessage ?: "")
                    }
                    null -> {}
                }
            } else
                hideProgressDialog()
        }

        // First load, issued after all three observers are registered.
        callMainApi()

        binding.closeButton.setOnClickListener{popBackStack(findNavController())}
    }

    private fun callMainApi() {
        // daysBack is sent as a string in the request, together with the saved search id.
        myAccountViewModel.getChangesSinceDaysBack(
            ChangesSinceDaysBackRequest(
                args.cdSearchId,
                args.daysBack.toString()
            )
        )
    }

    private fun setupRecyclerView() {
        // The handler clears the pager flag and any stored property-details state before going to
        // the details screen, so that screen starts fresh for the selected listing. It is passed
        // to CommonUtils.throttleFirst with lifecycleScope.
        val onPopertyDetailsImpression = CommonUtils.throttleFirst<Unit>(0L, lifecycleScope) {
            searchViewModel.isPagerVisible = false
            searchViewModel.propertyStateManager.clearPropertyDetailsState()
            navigate(R.id.to_PropertyDetailsFragment, findNavController())
        }

        adapter = GroupAdapter<GroupieViewHolder>()
        binding.cellList.apply {
            val mLayoutManager: LinearLayoutManager =
                LinearLayoutManager(this@SearchUpdatesFragment.context, LinearLayoutManager.VERTICAL, false)
            layoutManager = mLayoutManager
            adapter = this@SearchUpdatesFragment.adapter
            // The divider follows the layout manager's vertical orientation.
            val dividerItemDecoration = DividerItemDecoration(this.context, mLayoutManager.getOrientation())
            this.addItemDecoration(dividerItemDecoration)
        }

        // A single listener serves all rows. UIPropertyListItem rows dispatch on item.action, and
        // header rows toggle their group.
        adapter?.setOnItemClickListener { item, view ->
            when(item) {
                is UIPropertyListItem -> {
                    when (item.action){
                        UIPropertyListItem.UIAction.clicked -> {
                            searchViewModel.selectedProperty =
                                UISelectPropertyIdData(
                                    item.property?.listing?.CD_MLS,
                                    if (searchViewModel.isLoggedIn()) item.property?.listing?.ISFAVORITE else "",
                                    item.property?.listing
                                )
                            
                            onPopertyDetailsImpression(Unit)
                        }
                        UIPropertyListItem.UIAction.swiped -> {

                        }
                        UIPropertyListItem.UIAction.addToCollection -> {
                            // Logged-out users get the login/sign-up sheet, and nothing is stored
                            // or navigated.
                            if (searchViewModel.isLoggedIn()){
                                searchViewModel.selectedProperty = UISelectPropertyIdData(item.property?.listing?.CD_MLS,
                                    item.property?.listing?.ISFAVORITE,
                                    item.property?.listing)

                                findNavController().navigate(R.id.saveCollectionFragment)
                            } else
                                searchActivity?.showLoginSignUpBottomSheet()

                        }
                        UIPropertyListItem.UIAction.addToFavt -> {
                            if (searchViewModel.isLoggedIn()){
                                // ISFAVORITE is lowercased with Locale.ENGLISH, so "YES" or "Yes"
                                // also count as favourited whatever the device locale is. A null
                                // flag means add.
                                if (item.property?.listing?.ISFAVORITE?.lowercase(Locale.ENGLISH)=="yes"){
                                    // The property is stored before the request, so the add or
                                    // remove observer can read its mapTitle when the result
                                    // arrives.
                                    myAccountViewModel.selectedFavtProperty = item.property
                                    myAccountViewModel.removeFavt(FavtRequest(item.property?.listing?.cd_MLS))
                                } else {
                                    myAccountViewModel.selectedFavtProperty = item.property
                                    myAccountViewModel.addFavt(FavtRequest(item.property?.listing?.cd_MLS))
                                }
                            }else
                                searchActivity?.showLoginSignUpBottomSheet()
                        }
                        UIPropertyListItem.UIAction.none -> {

                        }
                    }
                }
                is UISearchUpdateListingTitleItem -> {
                    // Flips the expanded state of the group with this title. A title missing from
                    // the map does nothing, because the safe call skips the assignment.
                    mapExpandableGroup[item.title]?.isExpanded = mapExpandableGroup[item.title]?.isExpanded != true
                    // notifyChanged makes the group show or hide its child rows right away.
                    mapExpandableGroup[item.title]?.notifyChanged()
                }

            }
        }
    }
}

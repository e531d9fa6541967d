/*
 * Shows the user's collections as a Compose screen inside a fragment and turns each user action on
 * that screen into a navigation call. The screen gets its interactor from a view model scoped to
 * the host activity, so other destinations in that activity see the same instance. Before the
 * slideshow, edit or view destinations open, the chosen cell is stored on that shared view model,
 * and the store must come before navigate so the next screen can find it.
 */
package org.vp.android.apps.search.ui.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import org.vp.android.apps.search.R
import org.vp.android.apps.search.data.model.response.collections.cellections_cells.CollectionCell
import org.vp.android.apps.search.interactors.CollectionsInteractor
import org.vp.android.apps.search.ui.base.theme.MyApplicationTheme
import org.vp.android.apps.search.ui.collections.comments.CollectionCommentsActivityDirections
import org.vp.android.apps.search.ui.collections.slideshow.CollectionSlideShowActivityDirections
import org.vp.android.apps.search.ui.collections.view.CollectionsScreen
import org.vp.android.apps.search.ui.collections.viewmodel.CollectionsViewModel

@AndroidEntryPoint
class MyAccountCollectionFragment : Hilt_MyAccountCollectionFragment() {
    /**
     * Scoped to the activity rather than to this fragment, so the selected cell and collection
     * code written here are still there for the next fragment after navigation.
     */
    val collectionsViewModel:  CollectionsViewModel by activityViewModels()



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The fragment's UI is a ComposeView built on each call, and the view returned by super is
        // not used.
        val view = ComposeView(requireContext())
        view.setContent {
            MyApplicationTheme {
                Surface(color = MaterialTheme.colors.background) {
                    Collections(collectionsInteractor = collectionsViewModel.collectionsInteractor)
                }
            }
        }
        return view
    }

    /**
     * Adding opens the add/edit destination with a null code. Comments get the cell's collection
     * code, or an empty string when that code is null. Back pops the stack.
     */
    @Composable
    fun Collections(collectionsInteractor: CollectionsInteractor) {
        CollectionsScreen(collectionsInteractor = collectionsInteractor, goToAddCollection = {
            findNavController().navigate(
                AddEditCollectionFragmentDirections.actionToAddEditCollectionsFragment(null)
            )

        }, goBack = {
            findNavController().popBackStack()
        }, navigateToComments = {collectionCell->
            findNavController().navigate(
                CollectionCommentsActivityDirections.actionToCollectionCommentScreen(collectionCell.MSC_CD_COLLECTION ?: "")
            )
        },navigateToSlideShow = {
                slideShowCell->
            collectionsViewModel.selectedCollectionCell = slideShowCell
            findNavController().navigate(
                CollectionSlideShowActivityDirections.actionToCollectionSlideShowActivity(slideShowCell)
            )
        }) { collectionCell ->
            // The action tag on the cell decides whether the collection is edited or viewed
            if (collectionCell.A.equals("editExistingCollection:")) {
                // Tag strings are matched exactly, including the trailing colon, so a cell with
                // any other tag does nothing on click.
                collectionsViewModel.selectedCollectionCell = collectionCell
                findNavController().navigate(
                    AddEditCollectionFragmentDirections.actionToAddEditCollectionsFragment(collectionCell.MSC_CD_COLLECTION)
                )
            }
            else if (collectionCell.A.equals("viewExistingCollection:")) {
                collectionsViewModel.selectedCollectionCell = collectionCell
                // Both the cell and its code are stored because the view destination is reached by
                // a fixed action id that carries no arguments.
                collectionsViewModel.cd_Collection = collectionCell.MSC_CD_COLLECTION
                findNavController().navigate(R.id.action_toViewCollectionTabFragment)
            }
        }
    }





}

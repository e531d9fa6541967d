/*
 * Displays a slideshow for one collection cell. In `onCreate` it reads the CollectionCell from its
 * navigation arguments, stores it as `selectedCollectionCell` on the injected
 * CollectionsInteractor, and then composes CollectionsSlideShowView with that interactor. The cell
 * is stored before `setContent` runs.
 */
package org.vp.android.apps.search.ui.collections.slideshow

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.vp.android.apps.search.interactors.CollectionsInteractor
import org.vp.android.apps.search.ui.collections.view.CollectionsSlideShowView

@AndroidEntryPoint
class CollectionSlideShowActivity : Hilt_CollectionSlideShowActivity() {

    @Inject
    lateinit var collectionsInteractor: CollectionsInteractor

    /**
     * Parsed lazily from the activity's intent extras on first access. A missing or null
     * `collectionCell` throws at that point, inside `onCreate`.
     */
    private val args by navArgs<CollectionSlideShowActivityArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs after `super.onCreate`, because Hilt fills the `@Inject` field there. Touching
        // `collectionsInteractor` earlier would fail with an uninitialized lateinit.
        args.collectionCell.apply {
            collectionsInteractor.selectedCollectionCell = this
        }

        setContent {
            CollectionsSlideShowView(collectionsInteractor)
        }
    }

    override fun invalidate() {
    }
}

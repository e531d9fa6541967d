/*
 * Opens the comment screen for one collection. On creation it reads the collection code from the
 * navigation arguments and stores it on the injected CollectionsInteractor. It then hands that
 * interactor to CollectionCommentsScreen inside the app theme, with a callback that closes the
 * activity.
 */
package org.vp.android.apps.search.ui.collections.comments

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.vp.android.apps.search.interactors.CollectionsInteractor
import org.vp.android.apps.search.ui.base.theme.MyApplicationTheme

@AndroidEntryPoint
class CollectionCommentsActivity : Hilt_CollectionCommentsActivity() {

    @Inject
    lateinit var collectionsInteractor: CollectionsInteractor

    /**
     * navArgs builds this lazily from the intent extras on first access, so a missing or null
     * cdCollection throws here.
     */
    val args: CollectionCommentsActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned before setContent, so the interactor already holds the collection code when the
        // screen is first composed.
        collectionsInteractor.selected_MSCGC_CD_COLLECTION = args.cdCollection

        setContent {
            MyApplicationTheme() {
                // A surface container using the 'background' color from the theme
                Surface(modifier = Modifier.background(Color.White)) {
                    CollectionCommentsScreen(collectionsInteractor, Modifier) { finish() }
                }
            }

        }

    }
}

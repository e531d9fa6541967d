/*
 * Builds a no-argument callback for a swiped list row. When invoked, it launches a reset of the
 * swipe reveal state on the main dispatcher. It then calls the collapse and add-to-collection
 * callbacks with the bound property.
 */
package org.vp.android.apps.search.ui.main_search.tabs.list.view

import androidx.compose.material.SwipeableState
import de.belravia.compose.RevealValue
import de.belravia.compose.reset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.vp.android.apps.search.data.model.ui.UIProperty
import org.vp.android.apps.search.data.utils.MyDispatchers

internal class CollapseAndAddToCollection(
    private val coroutineScope: CoroutineScope,
    private val onCollapse: (UIProperty) -> Unit,
    private val property: UIProperty,
    private val onAddToCollection: (UIProperty) -> Unit,
    private val swipeState: SwipeableState<RevealValue>
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch(MyDispatchers.main) {
            swipeState.reset()
        }
        // launch returns without waiting for the reset, so these two callbacks are not ordered
        // after the swipe state settles.
        onCollapse.invoke(property)
        onAddToCollection.invoke(property)
    }
}

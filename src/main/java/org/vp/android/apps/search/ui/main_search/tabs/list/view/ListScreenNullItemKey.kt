/*
 * A key function that returns null for every property, whatever it contains.
 */
package org.vp.android.apps.search.ui.main_search.tabs.list.view

import org.vp.android.apps.search.data.model.ui.UIProperty

internal object ListScreenNullItemKey : Function1<UIProperty, Nothing?> {
    override fun invoke(item: UIProperty): Nothing? = null
}

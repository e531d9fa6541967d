/*
 * A permission-denied callback whose invocation ignores the permission and does nothing.
 */
package org.vp.android.apps.search.ui.main_search.tabs

import org.vp.android.apps.search.ui.base.AppPermission

object RMapAskLocationDenied : (AppPermission) -> Unit {
    override fun invoke(it: AppPermission) {
    }
}

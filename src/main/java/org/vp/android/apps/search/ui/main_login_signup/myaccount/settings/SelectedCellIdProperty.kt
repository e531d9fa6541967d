/*
 * Hand-written reference to CMADataState.selectedCellId, whose signature string names a JVM getter
 * returning String.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings

import kotlin.jvm.internal.PropertyReference1Impl

import org.vp.android.apps.search.ui.choose_label.CMADataState

@Suppress("SpellCheckingInspection")
internal object SelectedCellIdProperty : PropertyReference1Impl(
    CMADataState::class.java,
    "selectedCellId",
    "getSelectedCellId()Ljava/lang/String;",
    0
) {
    /**
     * Any receiver that is not a CMADataState, null included, makes this cast throw.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as CMADataState).selectedCellId
    }
}

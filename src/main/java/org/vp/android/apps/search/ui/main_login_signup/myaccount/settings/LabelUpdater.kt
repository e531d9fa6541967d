/*
 * Applies a chosen label to the address or phone entry selected in SettingsFragment, reading the
 * fragment's selection and calling its account view model on the main dispatcher.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings

import kotlinx.coroutines.withContext

import org.vp.android.apps.search.data.utils.MyDispatchers

internal class LabelUpdater(
    private val fragment: SettingsFragment,
    private val selectedLabel: String
) {
    suspend fun update() {
        withContext(MyDispatchers.main) {
            val selectedType = fragment.selectedType
            // Only "address" and "phone" trigger an update; any other or null type does nothing,
            // and a null cell id is sent as "".
            if (selectedType == "address")
                fragment.myAccountViewModel.updateAddressLabel(
                    selectedLabel,
                    fragment.selectedCellId ?: ""
                )
            else if (selectedType == "phone")
                fragment.myAccountViewModel.updatePhoneLabel(
                    selectedLabel,
                    fragment.selectedCellId ?: ""
                )
        }
    }

}

/*
 * Turns account-area server responses into Groupie rows. Each method walks a nullable cell list in
 * order, picks an item class from a string tag on the cell and collects the rows into a new list,
 * so a missing section yields an empty list. Contact-detail cells share one dispatcher,
 * getCellItem, which keys on EC and returns null for unknown tags; saved-search cells key on C and
 * password cells on N. convertContactDetailsResponseToItems first writes edited values into the
 * response cells, then builds rows from them.
 */
package org.vp.android.apps.search.ui.utils

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.xwray.groupie.viewbinding.BindableItem
import org.vp.android.apps.search.data.model.response.app_notifications.FavtNotificationsResponse
import org.vp.android.apps.search.data.model.response.app_notifications.SearchNotificationsResponse
import org.vp.android.apps.search.data.model.response.contact.contact_details.ContactDetailsResponse
import org.vp.android.apps.search.data.model.response.login_sign_up.my_account_cells.MyAccountCellsResponse
import org.vp.android.apps.search.data.model.response.login_sign_up.password_cells.PasswordCellsResponse
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.model.response.save_search.saved_search_cells.SavedSearchCellsResponse
import org.vp.android.apps.search.domain.search.saved_search.GetCountsForSavedSearchUseCase
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.LoginSignUpEnum
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPExpandableTextViewTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleButtonTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleImageItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleValueEditTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.myaccount.UIMyAccountCellItem
import org.vp.android.apps.search.ui.main_login_signup.myaccount.favt_notifications.UIFavtNotificationItem
import org.vp.android.apps.search.ui.main_login_signup.myaccount.saved_searches.UIVPSavedSearchesItem
import org.vp.android.apps.search.ui.main_login_signup.myaccount.search_notifications.UISearchNotificationItem
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.getAddressId
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.items.UISettingsBaseItem
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.items.UIVPCMAddRowItem
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.items.UIVPCMAddressEditItem
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.items.UIVPCMLabelValueEditItem
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.EditedAddressValue
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.EditedPhoneValue
import org.vp.android.apps.search.ui.main_search.details.items.UIVPEmptyItem

class MyAccountUtils() {

    companion object {
        /**
         * This is available without an instance. It wraps every connection cell as a
         * UIMyAccountCellItem with no tag filtering, so output order and size match the CELLS
         * list.
         */
        fun convertToItems(
            response: MyAccountCellsResponse
        ): List<UIMyAccountCellItem> {
            val items = mutableListOf<UIMyAccountCellItem>()

            response.CONNECTIONCELLS?.CELLS?.let {
                for (cell in it) {
                    items.add(UIMyAccountCellItem(cell))
                }
            }

            return items
        }
    }

    /**
     * Only two C tags produce rows; cells with any other tag are dropped without a placeholder.
     * Saved-search rows receive the lifecycle owner and the counts use case unchanged.
     */
    fun convertSavedSearchCellsResponseToItems(
        response: SavedSearchCellsResponse,
        lifecycleOwner: LifecycleOwner,
        callGetCountForSavedSearches: GetCountsForSavedSearchUseCase
    ): List<BindableItem<*>> {
        val items = mutableListOf<BindableItem<*>>()

        response.SAVEDSEARCHES?.CELLS?.let {
            for (cell in it) {
                when (cell.C) {
                    "VPSavedSearchesCell" -> {

                        items.add(
                            UIVPSavedSearchesItem(
                                cell,
                                lifecycleOwner,
                                callGetCountForSavedSearches
                            )
                        )
                    }

                    "VPExpandableTextViewTableViewCell" -> {
                        items.add(
                            UIVPExpandableTextViewTableViewItem(
                                cell,
                                LoginSignUpEnum.isSavedSearch
                            )
                        )
                    }
                }
            }
        }
        return items
    }

    /**
     * A notification is kept only if at least one of its five change counts is above zero. A null
     * count is treated as 0, and the checks stop at the first positive one. Example: counts null,
     * 0 and 3 for new, sold and price change keep the row without reading the rest.
     */
    fun convertSearchNotificationResponseToItems(
        response: SearchNotificationsResponse
    ): List<BindableItem<*>> {
        val items = mutableListOf<BindableItem<*>>()

        response.searchNotifications?.let {
            for (notification in it) {
                if ((notification.MSSN_JSONNEWLISTINGSLIST_COUNT?.toInt()
                        ?: 0) > 0 ||
                    (notification.MSSN_JSONSOLDLIST_COUNT?.toInt() ?: 0) > 0 ||
                    (notification.MSSN_JSONPRICECHANGELIST_COUNT?.toInt() ?: 0) > 0 ||
                    (notification.MSSN_JSONSTATUSCHANGELIST_COUNT?.toInt() ?: 0) > 0 ||
                    (notification.MSSN_JSONOPENHOUSELIST_COUNT?.toInt() ?: 0) > 0
                ) {
                    items.add(
                        UISearchNotificationItem(notification)
                    )
                }
            }
        }

        return items
    }

    /**
     * Unlike search notifications, favourite notifications are all kept, with no count check.
     */
    fun convertFavtNotificationResponseToItems(
        response: FavtNotificationsResponse
    ): List<BindableItem<*>> {
        val items = mutableListOf<BindableItem<*>>()

        response.favoriteNotifications?.let {
            for (notification in it) {
                items.add(
                    UIFavtNotificationItem(notification)
                )
            }
        }

        return items
    }

    /**
     * Builds the same rows as convertContactDetailsResponseToItems but uses each cell as received,
     * applying no edits and leaving a missing ID unset.
     */
    fun convertContactDetailsResponseToItems2(
        response: ContactDetailsResponse,
        context: Context?,
    ): List<UISettingsBaseItem<*>> {
        val items = mutableListOf<UISettingsBaseItem<*>>()
        // Groups are flattened: cells from every contactInfo entry land in one list, in group
        // order and then cell order.
        response.contactInfo?.let {
            for (contactInfo in it) {
                contactInfo.CELLS?.let {
                    for (cell in it) {
                        val cellItem =
                            getCellItem(
                                cell,
                                context,
                            )
                        // Cells whose EC tag getCellItem does not handle are skipped rather than
                        // shown as blanks.
                        cellItem?.let {
                            items.add(it)
                        }
                    }
                }
            }
        }
        return items
    }

    /**
     * This mutates the response. Edited address and phone values are copied into the matching
     * cells before rows are built, so the rows, and any later use of the same response, show the
     * edited values.
     */
    fun convertContactDetailsResponseToItems(
        response: ContactDetailsResponse,
        mapEditedAddresses: MutableMap<String, EditedAddressValue>,
        mapEditedPhones: MutableMap<String, EditedPhoneValue>,
        context: Context?,
    ): List<UISettingsBaseItem<*>> {
        val items = mutableListOf<UISettingsBaseItem<*>>()
        response.contactInfo?.let {
            for (contactInfo in it) {
                contactInfo.CELLS?.let {
                    for (cell in it) {
                        // When the ID is absent, it is derived with getAddressId and stored on the
                        // cell, so edit maps keyed by that derived ID can still find it. This must
                        // happen before the lookups below.
                        if (cell.ID == null) {
                            cell.ID = getAddressId(cell)
                        }
                        if (mapEditedAddresses.containsKey(cell.ID)) {
                            // All four address fields are overwritten together, so an edit object
                            // still replaces every field, writing null wherever its own field is
                            // null.
                            val editedAddress = mapEditedAddresses[cell.ID]
                            cell.ADDRESS = editedAddress?.ADDRESS
                            cell.STATE = editedAddress?.STATE
                            cell.CITY = editedAddress?.CITY
                            cell.ZIP = editedAddress?.ZIP
                        }
                        // Phone edits go into V independently of address edits; a cell found in
                        // both maps gets both changes.
                        if (mapEditedPhones.containsKey(cell.ID)) {
                            cell.V = mapEditedPhones[cell.ID]?.PHONE
                        }
                        val cellItem =
                            getCellItem(
                                cell,
                                context,
                            )
                        cellItem?.let {
                            items.add(it)
                        }
                    }
                }
            }
        }
        return items
    }

    /**
     * Maps a contact-settings cell to its row by EC; unknown tags return null, which both contact
     * converters treat as skip. Only VPSingleButtonTableViewCell rows receive the context, so a
     * null context reaches only them.
     */
    fun getCellItem(
        cell: CELLS,
        context: Context?,
    ): UISettingsBaseItem<*>? {
        return when (cell.EC) {
            "VPCMAddressEditCell" -> {
                UIVPCMAddressEditItem(cell)
            }

            "VPCMLabelValueEditCell" -> {
                UIVPCMLabelValueEditItem(cell)
            }

            "VPCMSingleValueEditCell" -> {
                // This is the settings flavour of the single-value row, the same class the
                // password converter builds from VPSingleValueEditTableViewCell.
                UIVPSingleValueEditTableViewItem(cell, LoginSignUpEnum.isSettings)
            }

            "VPSingleButtonTableViewCell" -> {
                UIVPSingleButtonTableViewItem(cell, context)
            }

            "VPCMAddRowCell" -> {
                UIVPCMAddRowItem(cell)
            }

            else -> {
                null
            }
        }
    }

    /**
     * Dispatches on N and, unlike getCellItem, maps unknown tags to UIVPEmptyItem, so the row
     * count always equals the number of password cells.
     */
    fun convertPasswordChangeResponseToItems(
        response: PasswordCellsResponse,
        context: Context?,
    ): List<BindableItem<*>> {
        val items = mutableListOf<BindableItem<*>>()

        // A missing PASSWORDCELLS section or CELLS list returns an empty list.
        response.PASSWORDCELLS?.CELLS?.let {
            for (cell in it) {
                val cellItem =
                    when (cell.N) {

                        "VPSingleValueEditTableViewCell" -> {
                            UIVPSingleValueEditTableViewItem(
                                cell,
                                LoginSignUpEnum.isSettings
                            )
                        }

                        "VPSingleImageCell" -> {
                            // The image and button rows take the nullable context as given.
                            UIVPSingleImageItem(
                                cell,
                                context
                            )
                        }

                        "VPSingleButtonTableViewCell" -> {
                            UIVPSingleButtonTableViewItem(
                                cell,
                                context
                            )
                        }

                        "VPExpandableTextViewTableViewCell" -> {
                            UIVPExpandableTextViewTableViewItem(
                                cell,
                                LoginSignUpEnum.isSettings
                            )
                        }

                        else -> {
                            UIVPEmptyItem()
                        }
                    }
                items.add(cellItem)
            }
        }

        return items
    }
}

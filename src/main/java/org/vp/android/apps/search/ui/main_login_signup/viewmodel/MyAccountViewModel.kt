/*
 * Backs the My Account screens. Each public action hands a block to runAsync2 together with one of
 * the private MutableLiveData fields, and screens observe the read-only LiveData views of those
 * fields. Inside each block, dataOrThrow unwraps a use case's Result, so an Error ends the block
 * with its throwable. Most actions first check their own Job field and do nothing while an earlier
 * run of the same kind is still active. The contact settings share state: getContactDetails caches
 * the response, and the add, delete, remove and label methods change that cached response in place
 * and rebuild the rows with the unsaved edits applied, so they depend on getContactDetails having
 * succeeded first.
 */
package org.vp.android.apps.search.ui.main_login_signup.viewmodel

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.xwray.groupie.viewbinding.BindableItem
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.vp.android.apps.search.data.BasePrefs
import org.vp.android.apps.search.data.helpers.BaseDataManager
import org.vp.android.apps.search.data.model.request.app_notifications.AppNotificationRequest
import org.vp.android.apps.search.data.model.request.contact.ContactDetailsRequest
import org.vp.android.apps.search.data.model.request.contact.DeleteAddressRequest
import org.vp.android.apps.search.data.model.request.contact.FavtRequest
import org.vp.android.apps.search.data.model.request.contact.SaveContactRequest
import org.vp.android.apps.search.data.model.request.login_sign_up.change_password.ChangePasswordRequest
import org.vp.android.apps.search.data.model.request.save_search.ChangesSinceDaysBackRequest
import org.vp.android.apps.search.data.model.request.save_search.GetSavedSearchCellsRequest
import org.vp.android.apps.search.data.model.response.app_notifications.AppNotification
import org.vp.android.apps.search.data.model.response.contact.contact_details.ContactDetailsResponse
import org.vp.android.apps.search.data.model.response.contact.favt.FavtResponse
import org.vp.android.apps.search.data.model.response.login_sign_up.login.LoginResponse
import org.vp.android.apps.search.data.model.response.login_sign_up.change_password.ChangePasswordResponse
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.model.response.save_search.changes_since_days_back.ChangesSinceDaysBackResponse
import org.vp.android.apps.search.data.model.ui.UIProperty
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.data.utils.VPThrowable
import org.vp.android.apps.search.domain.contact.AddAddressCellUseCase
import org.vp.android.apps.search.domain.contact.AddContactFavtUseCase
import org.vp.android.apps.search.domain.contact.AddPhoneCellUseCase
import org.vp.android.apps.search.domain.contact.DeleteAddressUseCase
import org.vp.android.apps.search.domain.contact.GetActiveNotificationsUseCase
import org.vp.android.apps.search.domain.contact.GetContactDetailsUseCase
import org.vp.android.apps.search.domain.contact.GetContactListUseCase
import org.vp.android.apps.search.domain.contact.GetFavtNotificationsUseCase
import org.vp.android.apps.search.domain.contact.RemoveFavtUseCase
import org.vp.android.apps.search.domain.contact.SaveContactUseCase
import org.vp.android.apps.search.domain.login_sign_up.ChangePasswordUseCase
import org.vp.android.apps.search.domain.login_sign_up.GetPasswordChangeCellsUseCase
import org.vp.android.apps.search.domain.login_sign_up.LogoutUseCase
import org.vp.android.apps.search.domain.search.saved_search.GetChangesSinceDayBackUseCase
import org.vp.android.apps.search.domain.search.saved_search.GetCountsForSavedSearchUseCase
import org.vp.android.apps.search.domain.search.saved_search.GetSavedSearchCellsUseCase
import org.vp.android.apps.search.ui.base.ApiResultUIModel
import org.vp.android.apps.search.ui.base.BaseViewModel
import org.vp.android.apps.search.ui.base.Event
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.items.UISettingsBaseItem
import org.vp.android.apps.search.ui.utils.MyAccountUtils

/**
 * My Account: favourites, saved searches and their updates, search and favourite notifications,
 * contact settings, password change and log out. Each request kind reports to its own LiveData.
 */
@HiltViewModel
class MyAccountViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val myAccountUtils: MyAccountUtils,
    val callAddFavt: AddContactFavtUseCase,
    private val callRemoveFavt: RemoveFavtUseCase,
    private val cellSavedSearchCells: GetSavedSearchCellsUseCase,
    private val callGetCountForSavedSearches: GetCountsForSavedSearchUseCase,
    private val callChangesSinceDayBack: GetChangesSinceDayBackUseCase,
    private val callGetActiveNotifications: GetActiveNotificationsUseCase,
    private val callGetFavtNotifications: GetFavtNotificationsUseCase,
    private val callGetContactDetails: GetContactDetailsUseCase,
    private val callGetPasswordChangeCells: GetPasswordChangeCellsUseCase,
    private val callChangePassword: ChangePasswordUseCase,
    private val callAddAddressCell: AddAddressCellUseCase,
    private val callGetContactList: GetContactListUseCase,
    private val callAddPhoneCell: AddPhoneCellUseCase,
    private val callLogout: LogoutUseCase,
    private val callSaveContact: SaveContactUseCase,
    private val callDeleteAddress: DeleteAddressUseCase,
    prefs: BasePrefs,
    val context: WeakReference<Context>,
    dataManager: BaseDataManager
) : BaseViewModel(prefs, dataManager) {

    /**
     * One state per request kind, written only inside this class. Adding, deleting and relabelling
     * contact cells all report on _contactDetailsState, so the settings list observes a single
     * stream whatever changed it.
     */
    private val _addFavtState = MutableLiveData<ApiResultUIModel<FavtResponse>>()
    private val _removeFavtState = MutableLiveData<ApiResultUIModel<FavtResponse>>()
    private val _removeFavtFromMyAccountState = MutableLiveData<ApiResultUIModel<FavtResponse>>()
    private val _savedSearchCellsState = MutableLiveData<ApiResultUIModel<List<BindableItem<*>>>>()
    private val _changesSinceDaysBackState = MutableLiveData<ApiResultUIModel<ChangesSinceDaysBackResponse>>()
    private val _activeNotificationsState = MutableLiveData<ApiResultUIModel<List<BindableItem<*>>>>()
    private val _favtNotificationsState = MutableLiveData<ApiResultUIModel<List<BindableItem<*>>>>()
    private val _contactDetailsState = MutableLiveData<ApiResultUIModel<List<UISettingsBaseItem<*>>>>()
    private val _passwordChangeCellsState = MutableLiveData<ApiResultUIModel<List<BindableItem<*>>>>()
    private val _changePasswordState = MutableLiveData<ApiResultUIModel<ChangePasswordResponse>>()
    private val _saveContactState = MutableLiveData<ApiResultUIModel<LoginResponse>>()
    private val _logoutState = MutableLiveData<ApiResultUIModel<Boolean>>()

    /**
     * Read-only views: each getter returns the matching MutableLiveData typed as LiveData, so
     * observers cannot set values.
     */
    val addFavtState: LiveData<ApiResultUIModel<FavtResponse>> get() = _addFavtState
    val removeFavtState: LiveData<ApiResultUIModel<FavtResponse>> get() = _removeFavtState
    val removeFavtFromMyAccountState: LiveData<ApiResultUIModel<FavtResponse>>
        get() = _removeFavtFromMyAccountState
    val savedSearchCellsState: LiveData<ApiResultUIModel<List<BindableItem<*>>>>
        get() = _savedSearchCellsState
    val changesSinceDaysBackState: LiveData<ApiResultUIModel<ChangesSinceDaysBackResponse>>
        get() = _changesSinceDaysBackState
    val activeNotificationsState: LiveData<ApiResultUIModel<List<BindableItem<*>>>>
        get() = _activeNotificationsState
    val favtNotificationsState: LiveData<ApiResultUIModel<List<BindableItem<*>>>>
        get() = _favtNotificationsState
    val contactDetailsState: LiveData<ApiResultUIModel<List<UISettingsBaseItem<*>>>>
        get() = _contactDetailsState
    val passwordChangeCellsState: LiveData<ApiResultUIModel<List<BindableItem<*>>>>
        get() = _passwordChangeCellsState
    val changePasswordState: LiveData<ApiResultUIModel<ChangePasswordResponse>>
        get() = _changePasswordState
    val saveContactState: LiveData<ApiResultUIModel<LoginResponse>> get() = _saveContactState
    val logoutState: LiveData<ApiResultUIModel<Boolean>> get() = _logoutState

    /**
     * Set to true each time My Account is shown, and to false when a label comes back from the
     * label picker, so the settings screen keeps its edits instead of loading the contact again.
     */
    val shouldInit = MutableLiveData(true)

    /**
     * The listing last acted on (favourite added or removed), named in the confirmation dialogs.
     */
    var selectedFavtProperty: UIProperty? = null

    /**
     * A function with this name would get the same JVM signature as the property's generated
     * setter, so JvmName gives it a distinct one; the same holds for the getter below and for the
     * notification pair.
     */
    @JvmName("selectFavtProperty")
    fun setSelectedFavtProperty(property: UIProperty?) {
        selectedFavtProperty = property
    }

    @JvmName("selectedFavtPropertyValue")
    fun getSelectedFavtProperty(): UIProperty? = selectedFavtProperty

    /**
     * The search notification whose listings are being shown.
     */
    var selectedAppNotification: AppNotification? = null

    @JvmName("selectAppNotification")
    fun setSelectedAppNotification(notification: AppNotification?) {
        selectedAppNotification = notification
    }

    @JvmName("selectedAppNotificationValue")
    fun getSelectedAppNotification(): AppNotification? = selectedAppNotification

    /**
     * Returns the base class's loggedInUserData, named loggedInUser on the JVM.
     */
    @JvmName("loggedInUser")
    fun getLoggedInUserData(): LoginResponse? = loggedInUserData

    // Password change form
    var password: String? = null
    var confirmPassword: String? = null

    // Settings edits not yet saved, keyed by the cell id, so a reload of the contact keeps them
    val mapEditedAddresses: MutableMap<String, EditedAddressValue> = mutableMapOf()
    /**
     * The stored EditedAddressValue and EditedPhoneValue objects are changed in place by
     * updateAddress, updatePhone and the label methods. editedAddress and editedPhone create an
     * entry on the first edit of a cell, and saveContact clears both maps after a successful save.
     */
    val mapEditedPhones: MutableMap<String, EditedPhoneValue> = mutableMapOf()

    /**
     * Latest run of each guarded action. addAddressCell, addPhoneCell and deleteAddress keep no
     * Job, so repeated calls to them can overlap.
     */
    private var addFavtJob: Job? = null
    private var removeFavtJob: Job? = null
    private var savedSearchCellsJob: Job? = null
    private var changesSinceDaysBackJob: Job? = null
    private var activeNotificationsJob: Job? = null
    private var favtNotificationsJob: Job? = null
    private var contactDetailsJob: Job? = null
    private var passwordChangeCellsJob: Job? = null
    private var changePasswordJob: Job? = null
    private var saveContactJob: Job? = null
    private var logoutJob: Job? = null

    /**
     * Idle means never started (null), or finished or cancelled. Example: two quick taps on add
     * favourite; the second call finds addFavtJob active and does nothing.
     */
    private fun Job?.isIdle() = this == null || !this.isActive

    /**
     * Used as an expression with no else, so Success and Error are the only Result cases. Throwing
     * the Error's throwable skips the rest of the block, such as clearing edits or dropping rows.
     */
    private fun <T> Result<T>.dataOrThrow(): T = when (this) {
        is Result.Success -> data
        is Result.Error -> throw throwable
    }

    fun addFavt(favtRequest: FavtRequest) {
        if (addFavtJob.isIdle()) {
            // The returned Job is kept so that isIdle can see this run.
            addFavtJob = runAsync2(_addFavtState) { callAddFavt(favtRequest).dataOrThrow() }
        }
    }

    fun removeFavt(favtRequest: FavtRequest) {
        if (removeFavtJob.isIdle()) {
            removeFavtJob = runAsync2(_removeFavtState) { callRemoveFavt(favtRequest).dataOrThrow() }
        }
    }

    /**
     * The same removal as removeFavt, reported on its own state for the My Account lists.
     */
    fun removeFavtFromMyAccount(favtRequest: FavtRequest) {
        // Shares removeFavtJob with removeFavt, so a removal started from either path blocks the
        // other until it ends.
        if (removeFavtJob.isIdle()) {
            removeFavtJob = runAsync2(_removeFavtFromMyAccountState) {
                callRemoveFavt(favtRequest).dataOrThrow()
            }
        }
    }

    fun getSavedSearchesCells(request: GetSavedSearchCellsRequest, lifecycleOwner: LifecycleOwner) {
        if (savedSearchCellsJob.isIdle()) {
            // Passes lifecycleOwner and the counts use case on to the converter instead of
            // fetching counts here.
            savedSearchCellsJob = runAsync2(_savedSearchCellsState) {
                myAccountUtils.convertSavedSearchCellsResponseToItems(
                    cellSavedSearchCells(request).dataOrThrow(),
                    lifecycleOwner,
                    callGetCountForSavedSearches
                )
            }
        }
    }

    fun getChangesSinceDaysBack(request: ChangesSinceDaysBackRequest) {
        if (changesSinceDaysBackJob.isIdle()) {
            changesSinceDaysBackJob = runAsync2(_changesSinceDaysBackState) {
                callChangesSinceDayBack(request).dataOrThrow()
            }
        }
    }

    fun getActiveNotifications(request: AppNotificationRequest) {
        if (activeNotificationsJob.isIdle()) {
            activeNotificationsJob = runAsync2(_activeNotificationsState) {
                myAccountUtils.convertSearchNotificationResponseToItems(
                    callGetActiveNotifications(request).dataOrThrow()
                )
            }
        }
    }

    fun getFavtNotifications(request: AppNotificationRequest) {
        if (favtNotificationsJob.isIdle()) {
            favtNotificationsJob = runAsync2(_favtNotificationsState) {
                myAccountUtils.convertFavtNotificationResponseToItems(
                    callGetFavtNotifications(request).dataOrThrow()
                )
            }
        }
    }

    /**
     * Loads the contact and turns its cells into settings rows, with the unsaved edits applied.
     */
    fun getContactDetails(request: ContactDetailsRequest) {
        if (contactDetailsJob.isIdle()) {
            contactDetailsJob = runAsync2(_contactDetailsState) {
                // contactDetailsItems also stores the response, and every later contact-cell
                // change depends on that stored response.
                contactDetailsItems(callGetContactDetails(request).dataOrThrow())
            }
        }
    }

    /**
     * Cache from the last contact load, or from the last rebuild. The contact-cell methods edit
     * its cell lists in place and rebuild rows from it. It stays null until getContactDetails
     * succeeds.
     */
    private var contactDetailsResponse: ContactDetailsResponse? = null

    private fun contactDetailsItems(response: ContactDetailsResponse): List<UISettingsBaseItem<*>> {
        contactDetailsResponse = response
        // context.get() returns null once the context behind the WeakReference has been collected,
        // and the converter receives that null as it is.
        return myAccountUtils.convertContactDetailsResponseToItems(
            response,
            mapEditedAddresses,
            mapEditedPhones,
            context.get()
        )
    }

    fun getPasswordChangeCells() {
        if (passwordChangeCellsJob.isIdle()) {
            passwordChangeCellsJob = runAsync2(_passwordChangeCellsState) {
                myAccountUtils.convertPasswordChangeResponseToItems(
                    callGetPasswordChangeCells().dataOrThrow(),
                    context.get()
                )
            }
        }
    }

    fun changePassword(request: ChangePasswordRequest) {
        if (changePasswordJob.isIdle()) {
            changePasswordJob = runAsync2(_changePasswordState) { callChangePassword(request).dataOrThrow() }
        }
    }

    /**
     * The new empty address row goes in just above the "add address" row.
     */
    fun addAddressCell(request: SaveContactRequest, addRowCell: CELLS) {
        // No Job guard here, so each call sends a request even while another one is running.
        runAsync2(_contactDetailsState) {
            insertContactCell(callAddAddressCell.call(request).dataOrThrow(), addRowCell)
        }
    }

    fun addPhoneCell(request: SaveContactRequest, addRowCell: CELLS) {
        runAsync2(_contactDetailsState) {
            insertContactCell(callAddPhoneCell.call(request).dataOrThrow(), addRowCell)
        }
    }

    private fun insertContactCell(cell: CELLS, addRowCell: CELLS): List<UISettingsBaseItem<*>> {
        // With no loaded contact there is nothing to insert into, so the throw ends the block as a
        // failure on _contactDetailsState.
        val response = contactDetailsResponse ?: throw VPThrowable(errorMessage = "")
        // Each group that contains addRowCell, matched by equals, gets the new cell just before
        // that row. Example: [a1, a2, addRow] gives index 2 and becomes [a1, a2, new, addRow]. A
        // group without addRowCell, or with null CELLS, gets index -1 and is left alone.
        response.contactInfo?.forEach { info ->
            val index = info.CELLS?.indexOf(addRowCell) ?: -1
            if (index >= 0) info.CELLS?.add(index, cell)
        }
        return contactDetailsItems(response)
    }

    fun saveContact(request: SaveContactRequest) {
        if (saveContactJob.isIdle()) {
            saveContactJob = runAsync2(_saveContactState) {
                // also runs only after dataOrThrow has returned, so a failed save keeps the edits
                // for another try.
                callSaveContact(request).dataOrThrow().also {
                    // Saved, so the edits now live on the server
                    mapEditedAddresses.clear()
                    mapEditedPhones.clear()
                }
            }
        }
    }

    /**
     * Deletes the address on the server, then drops its row.
     */
    fun deleteAddress(request: DeleteAddressRequest, cell: CELLS) {
        runAsync2(_contactDetailsState) {
            // The server call comes first. If it fails, the throw skips the local removal below,
            // so the row stays.
            callDeleteAddress(request).dataOrThrow()
            mapEditedAddresses.remove(cell.ID)
            val response = contactDetailsResponse ?: throw VPThrowable(errorMessage = "")
            // remove drops the first cell equal to cell in each group.
            response.contactInfo?.forEach { it.CELLS?.remove(cell) }
            contactDetailsItems(response)
        }
    }

    /**
     * Drops a phone row; it stays on the server until the contact is saved without it.
     */
    fun removePhoneCell(cell: CELLS) {
        mapEditedPhones.remove(cell.ID)
        // With no cached contact nothing changes, and postContactDetails posts nothing.
        contactDetailsResponse?.contactInfo?.forEach { it.CELLS?.remove(cell) }
        postContactDetails()
    }

    fun logout() {
        if (logoutJob.isIdle()) {
            logoutJob = runAsync2(_logoutState) {
                // The use case's own value is dropped; reaching true means the logout call
                // succeeded.
                callLogout().dataOrThrow()
                true
            }
        }
    }

    /**
     * An edit starts from the cell's own values, so fields and type that were not touched are
     * saved as they were.
     */
    private fun editedAddress(cell: CELLS): EditedAddressValue =
        mapEditedAddresses.getOrPut(cell.ID ?: "") {
            // Built only when the map has no entry for the cell's ID, and all cells with a null ID
            // share one entry. The address type falls back to the default of a fresh
            // EditedAddressValue when the label is null or blank.
            EditedAddressValue(
                ADDRESS = cell.ADDRESS,
                STATE = cell.STATE,
                CITY = cell.CITY,
                ZIP = cell.ZIP,
                CADDR_CD_ADDRESS = cell.CADDR_CD_ADDRESS,
                selectedAddressType = labelPair(cell.L?.toString())
                    ?: EditedAddressValue().selectedAddressType
            )
        }

    private fun editedPhone(cell: CELLS): EditedPhoneValue =
        mapEditedPhones.getOrPut(cell.ID ?: "") {
            // Starts from the cell's value V, and the type falls back to the default in the same
            // way as for addresses.
            EditedPhoneValue(
                PHONE = cell.V,
                selectedPhoneType = labelPair(cell.L?.toString()) ?: EditedPhoneValue().selectedPhoneType
            )
        }

    /**
     * A null or blank label gives null. Example: "Home" gives Pair("home", "Home"): the lower-case
     * form as the key and the label as shown.
     */
    private fun labelPair(label: String?): Pair<String, String>? =
        label?.takeIf { it.isNotBlank() }?.let { Pair(it.lowercase(Locale.ROOT), it) }

    fun updateAddress(cell: CELLS, update: EditedAddressValue.() -> Unit) {
        // The lambda changes the object stored in the map, so the edit survives contact reloads
        // until a save clears it.
        editedAddress(cell).update()
    }

    fun updatePhone(cell: CELLS, phone: String) {
        editedPhone(cell).PHONE = phone
    }

    /**
     * The picked label becomes the address type, under its lower-case form as the key, and is
     * shown on the row at once.
     */
    fun updateAddressLabel(label: String, cellId: String) {
        val cell = findContactCell(cellId) ?: return
        // editedAddress(cell) is evaluated before the right side, so the cell gets an edit entry
        // even when a blank label makes the method return. In that case cell.L and the rows stay
        // unchanged.
        editedAddress(cell).selectedAddressType = labelPair(label) ?: return
        // Setting L on the cached cell makes the rebuilt row show the new label before anything is
        // saved.
        cell.L = label
        postContactDetails()
    }

    fun updatePhoneLabel(label: String, cellId: String) {
        val cell = findContactCell(cellId) ?: return
        // Same order as for addresses: the phone entry is created first, and a blank label returns
        // before cell.L changes.
        editedPhone(cell).selectedPhoneType = labelPair(label) ?: return
        cell.L = label
        postContactDetails()
    }

    /**
     * Searches the cells of all groups. Returns null when no contact is loaded or no cell has that
     * ID.
     */
    private fun findContactCell(cellId: String): CELLS? =
        contactDetailsResponse?.contactInfo?.flatMap { it.CELLS ?: emptyList() }?.find { it.ID == cellId }

    private fun postContactDetails() {
        // postValue lets this be called off the main thread. contactDetailsItems stores the same
        // response again and applies the edit maps.
        contactDetailsResponse?.let { _contactDetailsState.postValue(successModel(contactDetailsItems(it))) }
    }

    /**
     * Marks a local update as finished: progress off, and the data wrapped in Result.Success
     * inside an Event.
     */
    private fun <T> successModel(data: T): ApiResultUIModel<T> =
        ApiResultUIModel(showProgress = false, showSuccess = Event(Result.Success(data)))
}

/*
 * Shows and edits the logged-in contact's settings as a list of rows built from server cells, and
 * saves the whole contact back. myOnActivityCreated wires four inputs: the contact-details state
 * fills the list, the save state shows a dialog and reloads, the label picker's result arrives
 * through the back-stack saved state, and shouldInit triggers a load. Row clicks record edits in
 * MyAccountViewModel's edit maps or in the cell itself, open the label picker, add or delete rows,
 * log out, or change the password. On save, buildSaveContactRequest lays those edits over the
 * cells in list order, and loadContact clears the maps, so a reload drops any unsaved edits.
 */
package org.vp.android.apps.search.ui.main_login_signup.myaccount.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlinx.coroutines.launch
import org.vp.android.apps.search.data.model.request.contact.ContactDetailsRequest
import org.vp.android.apps.search.data.model.request.contact.DeleteAddressRequest
import org.vp.android.apps.search.data.model.request.contact.SaveContactAddressView
import org.vp.android.apps.search.data.model.request.contact.SaveContactRequest
import org.vp.android.apps.search.data.model.request.contact.SaveContactRequestContext
import org.vp.android.apps.search.data.model.request.contact.SaveContactRequestPhone
import org.vp.android.apps.search.data.model.response.propertyDetails.CELLS
import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.data.utils.Result
import org.vp.android.apps.search.databinding.FragmentPamyAccountBinding
import org.vp.android.apps.search.ui.base.BaseFragment
import org.vp.android.apps.search.ui.base.reObserve
import org.vp.android.apps.search.ui.choose_label.CMADataViewModel
import org.vp.android.apps.search.ui.choose_label.ChooseLabelFragment
import org.vp.android.apps.search.ui.choose_label.SelectedLabelEvent
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleButtonTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.login_sign_up.items.UIVPSingleValueEditTableViewItem
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.items.SettingsListGroup
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.items.UISettingsBaseItem
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.items.UIVPCMAddRowItem
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.items.UIVPCMAddressEditItem
import org.vp.android.apps.search.ui.main_login_signup.myaccount.settings.items.UIVPCMLabelValueEditItem
import org.vp.android.apps.search.ui.main_login_signup.viewmodel.MyAccountViewModel

/**
 * Joins six fields with no separator. A null cell or field prints as "null", so ID "7" and ADDRESS
 * "1 Main" with the rest null give "71 Mainnullnullnullnull".
 */
fun getAddressId(
        cell: CELLS?
) = "${cell?.ID}${cell?.ADDRESS}${cell?.CITY}${cell?.ZIP}${cell?.STATE}${cell?.CADDR_CD_ADDRESS}"

/**
 * Settings: edits the contact's name, phones and addresses (labels come from the label picker),
 * saves them, and offers change password and log out.
 */
class SettingsFragment : BaseFragment() {

    /**
     * Passed as the key to every consume() call in this class.
     */
    private val TAG = "SettingsFragment"
    lateinit var binding: FragmentPamyAccountBinding
    /**
     * Scoped to the activity, so the edit maps and contact state it holds outlive this fragment's
     * view, for example while the label picker is shown.
     */
    val myAccountViewModel: MyAccountViewModel by activityViewModels()
    /**
     * Also activity-scoped; it holds the kind and cell ID of the row being labelled, and the
     * added-row flags.
     */
    private val cmaDataViewModel: CMADataViewModel by activityViewModel()

    /**
     * The one source of rows: submitList replaces its contents, the click listener reads items
     * from it, and buildSaveContactRequest walks it in order.
     */
    private val group = SettingsListGroup()
    private var adapter: GroupAdapter<GroupieViewHolder>? = null

    // The row whose label is being picked, and its kind ("address" or "phone")
    val selectedType: String? get() = withState(cmaDataViewModel) { it.selectedType }
    /**
     * Both getters read the current state on every access instead of keeping a copy in this
     * fragment.
     */
    val selectedCellId: String? get() = withState(cmaDataViewModel) { it.selectedCellId }

    /**
     * Replaced on each save click just before the save coroutine starts; that coroutine is given
     * this fragment, not the request.
     */
    var saveContactRequest: SaveContactRequest = SaveContactRequest()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false, since the fragment manager attaches the returned root
        // itself.
        binding = FragmentPamyAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun myOnActivityCreated(savedInstanceState: Bundle?) {
        super.myOnActivityCreated(savedInstanceState)
        binding.header.text = "Settings"
        setupRecyclerView()

        // Progress is shown with the inline bar; the result is only looked at once progress is
        // off.
        myAccountViewModel.contactDetailsState.reObserve(viewLifecycleOwner) {
            if (it.showProgress) {
                binding.fragmentProgressBar.progressBar.visibility = View.VISIBLE
            } else {
                binding.fragmentProgressBar.progressBar.visibility = View.GONE
                // Only a non-null value from consume(TAG) is acted on. Success replaces all rows
                // with result.data; Error shows its message, or an empty one when it has none.
                it.showSuccess?.consume(TAG)?.let { result ->
                    when (result) {
                        is Result.Success -> group.submitList(result.data)
                        is Result.Error -> showErrorDialog(result.throwable.errorMessage ?: "")
                    }
                }
            }
        }

        // Unlike loading, saving blocks the screen with a progress dialog.
        myAccountViewModel.saveContactState.reObserve(viewLifecycleOwner) {
            if (it.showProgress) {
                showProgressDialog()
            } else {
                hideProgressDialog()
                it.showSuccess?.consume(TAG)?.let { result ->
                    when (result) {
                        is Result.Success -> {
                            showAutoDismissSuccessDialog("Contact saved")
                            // Reloading after a successful save clears both edit maps and shows
                            // the server's copy of the contact.
                            loadContact()
                        }
                        is Result.Error -> showErrorDialog(result.throwable.errorMessage ?: "")
                    }
                }
            }
        }

        // A label picked in the label picker comes back through this entry's saved state
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<SelectedLabelEvent>(ChooseLabelFragment.EXTRA_RESULT_SELECTED_LABEL)
            ?.observe(viewLifecycleOwner) { event ->
                event.consume(TAG)?.let { label ->
                    lifecycleScope.launch { LabelUpdater(this@SettingsFragment, label).update() }
                }
            }

        // The contact is loaded again only when My Account was shown, not when coming back from
        // the label picker, so unsaved edits stay on screen.
        myAccountViewModel.shouldInit.observe(viewLifecycleOwner) { shouldInit ->
            if (shouldInit) loadContact()
        }

        binding.saveButton.setOnClickListener {
            // The request is built on the main thread from the current rows before the save is
            // handed to the IO dispatcher.
            saveContactRequest = buildSaveContactRequest()
            lifecycleScope.launch(MyDispatchers.IO) { SaveContact(this@SettingsFragment).save() }
        }
        binding.closeButton.setOnClickListener { popBackStack(findNavController()) }
    }

    /**
     * The maps are cleared before the request goes out, so edits keyed by old cell IDs cannot be
     * laid over the freshly loaded cells; a missing logged-in user sends a null contact code.
     */
    private fun loadContact() {
        myAccountViewModel.mapEditedAddresses.clear()
        myAccountViewModel.mapEditedPhones.clear()
        myAccountViewModel.getContactDetails(
            ContactDetailsRequest(cd_Contact = myAccountViewModel.loggedInUserData?.cd_Contact)
        )
    }

    private fun setupRecyclerView() {
        // The group is the adapter's only content, so adapter positions and group positions are
        // the same.
        adapter = GroupAdapter<GroupieViewHolder>().apply { add(group) }
        binding.cellList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.cellList.adapter = adapter

        // Items that are not UISettingsBaseItem, or that have no cell, are ignored; every other
        // branch reads what the row reports in its clickedAction or clickAction.
        adapter?.setOnItemClickListener { item, _ ->
            val cell = (item as? UISettingsBaseItem<*>)?.cell ?: return@setOnItemClickListener
            when (item) {
                is UIVPCMAddressEditItem -> when (val action = item.clickedAction) {
                    is UIVPCMAddressEditItem.ClickedAction.address ->
                        myAccountViewModel.updateAddress(cell) { ADDRESS = action.text }
                    is UIVPCMAddressEditItem.ClickedAction.city ->
                        myAccountViewModel.updateAddress(cell) { CITY = action.text }
                    is UIVPCMAddressEditItem.ClickedAction.state ->
                        myAccountViewModel.updateAddress(cell) { STATE = action.text }
                    is UIVPCMAddressEditItem.ClickedAction.zip ->
                        myAccountViewModel.updateAddress(cell) { ZIP = action.text }
                    is UIVPCMAddressEditItem.ClickedAction.chooseLabel -> chooseLabel("address", cell)
                    // Deleting an address calls the server with the address code and the contact
                    // code; the cell itself is also passed to the view model.
                    UIVPCMAddressEditItem.ClickedAction.delete -> myAccountViewModel.deleteAddress(
                        DeleteAddressRequest(
                            cd_Address = cell.CADDR_CD_ADDRESS,
                            cd_Contact = myAccountViewModel.loggedInUserData?.cd_Contact
                        ),
                        cell
                    )
                    // none means the click did not hit any action of the row, so nothing happens.
                    UIVPCMAddressEditItem.ClickedAction.none -> {}
                }
                is UIVPCMLabelValueEditItem -> when (val action = item.clickedAction) {
                    is UIVPCMLabelValueEditItem.ClickedAction.textChanged ->
                        myAccountViewModel.updatePhone(cell, action.text)
                    UIVPCMLabelValueEditItem.ClickedAction.labelClicked -> chooseLabel("phone", cell)
                    // Phones have no delete call of their own: the row goes, and the next save
                    // sends the contact without it.
                    UIVPCMLabelValueEditItem.ClickedAction.delete -> myAccountViewModel.removePhoneCell(cell)
                    UIVPCMLabelValueEditItem.ClickedAction.none -> {}
                }
                is UIVPCMAddRowItem -> {
                    // The request is built before the row is added, so the values typed so far go
                    // with it into addAddressCell or addPhoneCell.
                    val request = buildSaveContactRequest()
                    // Only an EA of exactly "add address" adds an address; any other value, such
                    // as "add phone", takes the phone branch.
                    if (cell.EA == "add address") {
                        // The flag is set before the cell is added, so it is already set by the
                        // time the new row appears.
                        cmaDataViewModel.updateAddressAdded(true)
                        myAccountViewModel.addAddressCell(request, cell)
                    } else {
                        cmaDataViewModel.updatePhoneAdded(true)
                        myAccountViewModel.addPhoneCell(request, cell)
                    }
                }
                is UIVPSingleValueEditTableViewItem -> when (val action = item.clickedAction) {
                    // The typed name goes into its cell, which the next save sends and which the
                    // row shows again when the list is rebuilt (a phone or an address added).
                    is UIVPSingleValueEditTableViewItem.ClickedAction.textChanged -> cell.V = action.text
                    UIVPSingleValueEditTableViewItem.ClickedAction.none -> {}
                }
                is UIVPSingleButtonTableViewItem -> when (item.clickAction) {
                    // Only the BA values "changePassword:" and "logout:" do anything; any other
                    // button value is ignored.
                    UIVPSingleButtonTableViewItem.ClickAction.clicked -> when (cell.BA) {
                        "changePassword:" -> findNavController().navigate(
                            SettingsFragmentDirections.actionToChangePasswordFragment(null, null)
                        )
                        "logout:" -> {
                            // Logs out first, then leaves this screen.
                            myAccountViewModel.logout()
                            popBackStack(findNavController())
                        }
                    }
                    UIVPSingleButtonTableViewItem.ClickAction.none -> {}
                }
            }
        }
    }

    /**
     * The kind and the cell ID are stored in the shared state before navigating, so selectedType
     * and selectedCellId name this row when the label comes back.
     */
    private fun chooseLabel(type: String, cell: CELLS) {
        cmaDataViewModel.updateSelectedType(type)
        // A cell with a null ID is stored as "".
        cmaDataViewModel.updateSelectedCellId(cell.ID ?: "")
        findNavController().navigate(SettingsFragmentDirections.actionToChooseLabelFragment(type))
    }

    /**
     * The contact as shown, with the typed edits laid over the loaded values.
     */
    private fun buildSaveContactRequest(): SaveContactRequest {
        // Rows without a cell, such as none here in particular, are skipped by mapNotNull; the
        // remaining cells keep their list order, which becomes the order of phones and addresses
        // in the request.
        val cells = (0 until group.itemCount).mapNotNull { group.getItem(it).cell }
        val phones = mutableListOf<SaveContactRequestPhone>()
        val addresses = mutableListOf<SaveContactAddressView>()
        // Both names stay null when no matching row is found.
        var first: String? = null
        var last: String? = null
        cells.forEach { cell ->
            when (cell.EC) {
                "VPCMSingleValueEditCell" -> {
                    // A single-value cell is the first name if its keys carry CC_FIRSTNAME,
                    // otherwise the last name if they carry CC_LASTNAME; any other single-value
                    // cell is left out. The value comes from cell.V, where typed names are
                    // written.
                    if (cell.KEYS?.CC_FIRSTNAME != null) first = cell.V
                    else if (cell.KEYS?.CC_LASTNAME != null) last = cell.V
                }
                "VPCMLabelValueEditCell" -> {
                    // Each field uses the edited value when it is non-null, and falls back to the
                    // loaded cell otherwise. For example, an edit holding only a picked type still
                    // sends the loaded number in cell.V.
                    val edited = myAccountViewModel.mapEditedPhones[cell.ID]
                    // Without a picked type, the label doubles as both values: L "Mobile" gives
                    // DS_TYPE "Mobile" and CD_TYPE "mobile". A picked type's first is the code and
                    // its second is the display text.
                    val label = cell.L?.toString()
                    phones.add(
                        SaveContactRequestPhone(
                            CPHONE_DS_TYPE = edited?.selectedPhoneType?.second ?: label,
                            CPHONE_PHONENUM = edited?.PHONE ?: cell.V,
                            CPHONE_CD_TYPE = edited?.selectedPhoneType?.first ?: label?.lowercase()
                        )
                    )
                }
                "VPCMAddressEditCell" -> {
                    // Same overlay rule as phones, field by field, with the edited value winning
                    // when non-null.
                    val edited = myAccountViewModel.mapEditedAddresses[cell.ID]
                    val label = cell.L?.toString()
                    addresses.add(
                        SaveContactAddressView(
                            CADDR_ADDRESS1 = edited?.ADDRESS ?: cell.ADDRESS,
                            CADDR_CD_TYPE = edited?.selectedAddressType?.first ?: label?.lowercase(),
                            CADDR_CITY = edited?.CITY ?: cell.CITY,
                            CADDR_DS_TYPE = edited?.selectedAddressType?.second ?: label,
                            CADDR_ZIP = edited?.ZIP ?: cell.ZIP,
                            CADDR_STATE = edited?.STATE ?: cell.STATE,
                            CADDR_CD_ADDRESS = cell.CADDR_CD_ADDRESS
                        )
                    )
                }
            }
        }
        // FullName joins only the names that are present: first "Ann" with a null last name gives
        // "Ann", and both present give "Ann Lee".
        return SaveContactRequest(
            SaveContactRequestContext(
                CM_PHONE_MAP = phones,
                cd_Contact = myAccountViewModel.loggedInUserData?.cd_Contact,
                CC_LASTNAME = last,
                CC_FIRSTNAME = first,
                FullName = listOfNotNull(first, last).joinToString(" "),
                CM_ADDRESS_VIEW = addresses
            )
        )
    }

    /**
     * Has no body; the list is driven by the LiveData observers in myOnActivityCreated, not by
     * this call.
     */
    override fun invalidate() {
    }
}

/*
 * Shows the invite-to-collection screen as a Compose-rendered bottom sheet. Hilt injects the
 * CollectionsInteractor. onCreateView hands the interactor, a dismiss callback and the
 * READ_CONTACTS permission state to InviteToCollectionsScreen. onCreateDialog makes the sheet open
 * half-expanded. onViewCreated then stores the navigation argument cdCollection on the interactor.
 */
package org.vp.android.apps.search.ui.collections.invite

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.vp.android.apps.search.interactors.CollectionsInteractor
import org.vp.android.apps.search.ui.base.BaseActivity
import org.vp.android.apps.search.ui.base.theme.MyApplicationTheme
import org.vp.android.apps.search.ui.collections.view.InviteToCollectionsScreen
import org.vp.android.apps.search.ui.extensions.checkSelfPermissionState

@AndroidEntryPoint
class InviteToCollectionBottomSheetFragment  : Hilt_InviteToCollectionBottomSheetFragment() {

    @Inject lateinit var collectionsInteractor: CollectionsInteractor
    val args: InviteToCollectionBottomSheetFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = ComposeView(requireContext())
        view.setContent {
            MyApplicationTheme {
                // A surface container using the 'background' color from the theme
                Surface(color = MaterialTheme.colors.background) {
                    // The cast throws ClassCastException unless the host activity is a
                    // BaseActivity.
                    val activity = requireActivity() as BaseActivity
                    val state = activity.checkSelfPermissionState(Manifest.permission.READ_CONTACTS)
                    // The lambda lets the screen close this sheet by calling dismiss().
                    InviteToCollectionsScreen(collectionsInteractor, {dismiss() }, state)
                }
            }
        }

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Assigned before super.onCreateDialog runs, so the dialog is built with this ratio
        // already set.
        halfExpandedRatio = 0.98F
        val curDialog =  super.onCreateDialog(savedInstanceState)
        // The half-expanded state is applied when the dialog is shown, not while it is being
        // created.
        curDialog.setOnShowListener{ dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            setupFullHeight(bottomSheetDialog)
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        return curDialog
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the view is created and overwrites any earlier selection held by the
        // interactor.
        collectionsInteractor.selected_MSCGC_CD_COLLECTION = args.cdCollection
    }


}

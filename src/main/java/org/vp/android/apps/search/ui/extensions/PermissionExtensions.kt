package org.vp.android.apps.search.ui.extensions

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.vp.android.apps.search.ui.base.AppPermission

private fun Context.hasPermission(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * True when the app holds [permission].
 */
fun Fragment.isGranted(permission: AppPermission): Boolean =
    requireContext().hasPermission(permission.permissionName)

/**
 * Asks for [permission] through [launcher], a RequestPermission launcher the fragment registered.
 */
fun Fragment.requestPermission(permission: AppPermission, launcher: ActivityResultLauncher<String>) {
    launcher.launch(permission.permissionName)
}

/**
 * Meant for the permission launcher's callback: runs [onGranted] when the app now holds
 * [permission], else [onDenied].
 */
fun Fragment.handlePermission(
    permission: AppPermission,
    onGranted: (AppPermission) -> Unit,
    onDenied: (AppPermission) -> Unit,
) {
    // Reads the grant again instead of a launcher result, so a permission held by any means counts
    // as granted.
    if (isGranted(permission)) onGranted(permission) else onDenied(permission)
}

/**
 * A permission as Compose reads it: [hasPermission] holds whether the app has it, and is updated
 * when a request launched by [launchPermissionRequest] is answered.
 */
class PermissionState(
    val permission: String,
    val hasPermission: StateFlow<Boolean>,
    private val launcher: ActivityResultLauncher<String>,
) {
    fun launchPermissionRequest() {
        launcher.launch(permission)
    }
}

/**
 * The current state of [permission], with a launcher to ask for it. The launcher is registered
 * with the activity's result registry under a key made from the permission, so it can be obtained
 * at any point of the activity's life (also from a composition), and obtaining it again replaces
 * the earlier registration instead of adding one.
 */
fun ComponentActivity.checkSelfPermissionState(permission: String): PermissionState {
    // Starts from the grant at this moment; afterwards only the launcher's answer changes it, so a
    // change made in the system settings is not seen.
    val granted = MutableStateFlow(hasPermission(permission))
    // The key holds only the permission, so two states for one permission share one registration
    // and only the latest one's flow receives answers.
    val launcher = activityResultRegistry.register(
        "checkSelfPermissionState:$permission",
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> granted.value = isGranted }
    return PermissionState(permission, granted, launcher)
}

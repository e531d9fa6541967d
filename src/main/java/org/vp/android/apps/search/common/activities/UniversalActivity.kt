/*
 * Base activity that fills the layout's R.id.toolbar view with a row of contact, search and
 * account icons, and turns the back button into a step-by-step dismissal of app fragments. The
 * toolbar is rebuilt from scratch after each setContentView, on each onResume, and when the local
 * "ACCOUNT_VALIDATION_NOTIFICATION" broadcast arrives while the activity is resumed. The receiver
 * for that broadcast is created in onCreate, registered in onResume and unregistered in onPause,
 * so it is only live between those two calls. Icon taps send analytics events through the
 * application's tracker when a GA_ACCOUNT value is configured.
 */
package org.vp.android.apps.search.common.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.analytics.HitBuilders
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import org.vp.android.apps.search.R
import org.vp.android.apps.search.common.application.VPPublicApplication
import org.vp.android.apps.search.common.callbacks.VPCallback
import org.vp.android.apps.search.common.helpers.ColorHelper
import org.vp.android.apps.search.common.helpers.DataManager
import org.vp.android.apps.search.common.helpers.KeyboardHelper
import org.vp.android.apps.search.common.helpers.MainAppDefaults
import org.vp.android.apps.search.common.helpers.ProgressBarHelper
import org.vp.android.apps.search.common.helpers.VPLog
import org.vp.android.apps.search.common.helpers.VPToolbarIcon
import org.vp.android.apps.search.data.utils.StringHelper
import org.vp.android.apps.search.data.utils.VPUtil

open class UniversalActivity : FragmentActivity() {
    /**
     * Created in onCreate and never cleared, so onResume and onPause can force it with !! as long
     * as onCreate has run first.
     */
    private var mAccountValidationNotificationReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        VPLog.d(_TAG, "--- Start onCreate ---")
        super.onCreate(savedInstanceState)

        // statusBarColor exists only from API 21; older devices keep the theme's status bar color.
        if (Build.VERSION.SDK_INT >= 21) {
            window.statusBarColor = resources.getColor(R.color.toolbar_color)
        }

        // Any matching broadcast rebuilds the toolbar, so a new agent photo can replace the
        // default contact icon.
        mAccountValidationNotificationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                successfulLogin()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Broadcasts sent while the activity is paused are missed, but the toolbar rebuild right
        // after this catches up with the current DataManager state anyway.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                mAccountValidationNotificationReceiver!!,
                IntentFilter("ACCOUNT_VALIDATION_NOTIFICATION")
            )
        // Rebuilt on every resume so the contact icon reflects data changed while another screen
        // was showing.
        setToolbarItems(getToolbarItems())
    }

    override fun onPause() {
        super.onPause()
        // Must mirror the registration in onResume; unregistering a receiver that was never
        // registered would fail.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mAccountValidationNotificationReceiver!!)
    }

    override fun setContentView(layoutResID: Int) {
        VPLog.d(_TAG, "--- Start setContentView ---")
        super.setContentView(layoutResID)
        // The toolbar view only exists once a layout is inflated, so icons are added here; a
        // layout without R.id.toolbar only logs a warning.
        setToolbarItems(getToolbarItems())
    }

    /**
     * Each press closes one layer: inside the first visible app fragment, a visible child is
     * dismissed first; failing that, the activity back stack is popped or the parent itself is
     * removed. Example: a visible parent holding one visible child and an empty child back stack
     * loses only that child, and the parent stays on screen.
     */
    override fun onBackPressed() {
        VPLog.d(_TAG, "--- Start onBackPressed ---")
        KeyboardHelper.hide(this)
        // Check to see if any of our children are visible and remove them
        if (supportFragmentManager != null && supportFragmentManager.fragments != null) {
            for (parent_fragment in supportFragmentManager.fragments) {
                if (parent_fragment != null) {
                    if (parent_fragment.isVisible) {
                        val fragment_name = parent_fragment.javaClass.name
                        // Only fragments whose class name contains "org.vp" are handled; any other
                        // visible fragment is skipped.
                        if (fragment_name.contains("org.vp")) {
                            VPLog.d(_TAG, "Fragment is " + parent_fragment.javaClass.name)

                            //before we destroy this fragment check to see if any of its children are visible
                            if (parent_fragment.childFragmentManager.fragments != null) {
                                val flist_children = parent_fragment.childFragmentManager.fragments
                                for (child_fragment in flist_children) {
                                    if (child_fragment != null) {
                                        if (child_fragment.isVisible) {
                                            val child_name = child_fragment.javaClass.name
                                            if (child_name.contains("org.vp")) {
                                                // A visible ListingDetailFragment child is skipped,
                                                // so the search moves on to the next child, and if
                                                // none qualifies the parent itself is closed.
                                                if (child_fragment.javaClass.name != "org.vp.android.apps.search.listingsearch.fragments.ListingDetailFragment") {
                                                    VPLog.d(
                                                        _TAG,
                                                        "Removing child fragment " + child_fragment.javaClass.name
                                                    )
                                                    // When the child manager has a back stack, its
                                                    // latest transaction is reversed instead of this
                                                    // child being removed directly.
                                                    if (parent_fragment.childFragmentManager.backStackEntryCount > 0) {
                                                        VPLog.d(_TAG, "popping backstack")
                                                        parent_fragment.childFragmentManager.popBackStack()
                                                    } else {
                                                        VPLog.d(_TAG, "removing fragment")
                                                        parent_fragment.childFragmentManager
                                                            .beginTransaction()
                                                            .setCustomAnimations(
                                                                R.anim.do_nothing,
                                                                R.anim.slide_down_to_bottom
                                                            )
                                                            .remove(child_fragment)
                                                            .commit()
                                                    }
                                                    // Returning after one dismissal keeps a single press
                                                    // from closing more than one layer.
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                                VPLog.d(
                                    _TAG,
                                    "Child fragments found but none were popped or removed"
                                )
                            } else {
                                VPLog.d(_TAG, "No child fragments found")
                            }

                            // no child fragment was popped or removed, so pop or remove this parent fragment
                            if (supportFragmentManager.backStackEntryCount > 0) {
                                VPLog.d(_TAG, "Popping backstack")
                                supportFragmentManager.popBackStack()
                                return
                            } else {
                                VPLog.d(
                                    _TAG,
                                    "Removing fragment " + parent_fragment.javaClass.name
                                )
                                supportFragmentManager.beginTransaction()
                                    .setCustomAnimations(
                                        R.anim.do_nothing,
                                        R.anim.slide_down_to_bottom
                                    )
                                    .remove(parent_fragment)
                                    .commit()
                                // Forces the removal to take effect now, so the visibility check
                                // below no longer sees the removed fragment.
                                supportFragmentManager.executePendingTransactions()

                                // if there are any other visible fragments then we dont execute super.onBackPressed
                                val flist_remaining =
                                    supportFragmentManager.fragments
                                // If another fragment is still visible the press ends here;
                                // otherwise the outer loop goes on and the default back handling
                                // runs afterwards.
                                for (remaining_fragment in flist_remaining) {
                                    if (remaining_fragment != null) {
                                        if (remaining_fragment.isVisible) {
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        VPLog.d(_TAG, "super.onBackPressed")
        // Reached when no visible app fragment was found, or when the last visible one was just
        // removed.
        super.onBackPressed()
    }

    /**
     * Builds new views on each call, laid out as contact, spacer, search, spacer, account. The
     * contact icon shows the agent photo from DataManager when StringHelper accepts the value as
     * valid, otherwise a fixed drawable. Each icon gets its click handler here, so rebuilt
     * toolbars stay interactive.
     */
    fun getToolbarItems(): ArrayList<View> {
        VPLog.d(_TAG, "--- Start getToolbarItems ---")
        val contactIcon: VPToolbarIcon
        val clientAgentImage = DataManager.getInstance().getClientAgentImage()
        if (StringHelper.isStringValid(clientAgentImage)) {
            contactIcon = createToolbarIconWithPhotoUrl(clientAgentImage!!, "contact")
        } else {
            contactIcon = createToolbarIcon(R.drawable.contact_off2, "contact", false)
        }
        val contactLayout = contactIcon

        contactLayout.setOnClickListener { contactClicked() }

        val searchIcon = createToolbarIcon(R.drawable.homefinder_off, "search", false)
        val searchLayout = searchIcon
        searchLayout.setOnClickListener { searchClicked() }

        val accountIcon = createToolbarIcon(R.drawable.logo_transparent, "account", false)
        val accountLayout = accountIcon
        accountLayout.setOnClickListener { checkForLogin() }

        val toolbarItems = ArrayList<View>()
        toolbarItems.add(contactLayout)
        toolbarItems.add(createEmptyToolbarIcon())
        toolbarItems.add(searchLayout)
        toolbarItems.add(createEmptyToolbarIcon())
        toolbarItems.add(accountLayout)

        return toolbarItems
    }

    /**
     * Delegates to setToolBarItems; both spellings are called within this class.
     */
    fun setToolbarItems(toolBarItems: ArrayList<View>) {
        setToolBarItems(toolBarItems)
    }

    fun setToolBarItems(toolBarItems: ArrayList<View>) {
        VPLog.d(_TAG, "--- Start setToolbarItems ---")

        val toolbar = findViewById<View>(R.id.toolbar)
        // The type check also covers a null result when the layout has no R.id.toolbar view.
        if (toolbar is ViewGroup) {
            // Clears the previous icons so repeated rebuilds replace them rather than appending
            // duplicates.
            toolbar.removeAllViews()
            // Color.BLACK is passed to ColorHelper as the fallback for the configured
            // TOOLBAR_COLOR value.
            toolbar.setBackgroundColor(
                ColorHelper.parseColor(
                    MainAppDefaults.getInstance().getAppValueAsString("TOOLBAR_COLOR"),
                    Color.BLACK
                )
            )

            for (item in toolBarItems) {
                toolbar.addView(item)
            }
        } else {
            VPLog.w(_TAG, "toolbarContainer is null")
        }
    }

    /**
     * Uses the same no-op enter and slide-down exit animations as the removals in onBackPressed.
     */
    private fun removeFragment(fm: FragmentManager, f: Fragment) {
        VPLog.d(_TAG, "--- Start removeFragment ---")

        fm.beginTransaction()
            .setCustomAnimations(R.anim.do_nothing, R.anim.slide_down_to_bottom)
            .remove(f)
            .commit()
    }

    /**
     * Loads a drawable resource into the icon image through Picasso, with download_error shown on
     * failure; activePhoto sets the selected state, and every caller here passes false.
     */
    private fun createToolbarIcon(
        resourceId: Int,
        labelPassed: String,
        activePhoto: Boolean = false
    ): VPToolbarIcon {
        VPLog.d(_TAG, "--- Start createToolbarIcon ---")

        val iconLayout = VPToolbarIcon(this)
        iconLayout.setSelected(activePhoto)

        Picasso.get().load(resourceId).error(R.drawable.download_error).into(iconLayout.iconImageView)

        iconLayout.setIconText(labelPassed)

        return iconLayout
    }

    /**
     * The remote photo is resized to a 28dp square, center-cropped and then cut to a circle before
     * being shown, with download_error as the failure image.
     */
    private fun createToolbarIconWithPhotoUrl(photoUrl: String, labelPassed: String): VPToolbarIcon {
        VPLog.d(_TAG, "--- Start createToolbarIconWithPhotoUrl ---")

        val iconLayout = VPToolbarIcon(this)
        iconLayout.setSelected(false)

        Picasso.get().load(photoUrl)
            .error(R.drawable.download_error)
            .resize(
                VPUtil.dpToPx(28, resources),
                VPUtil.dpToPx(28, resources)
            )
            .centerCrop()
            .transform(CropCircleTransformation())
            .into(iconLayout.iconImageView)

        iconLayout.setIconText(labelPassed)

        return iconLayout
    }

    /**
     * Only records the analytics event; no other action is taken.
     */
    fun contactClicked() {
        VPLog.d(_TAG, "--- Start contactClicked ---")

        gaTrackEvent("Contact Toolbar Item Tap", "Contact Toolbar Item")
    }

    fun searchClicked() {
        VPLog.d(_TAG, "--- Start searchClicked ---")

        gaTrackEvent("Search Toolbar Item Tap", "Search Toolbar item")

        val newIntent = Intent(this, DefaultActivity::class.java)
        // NEW_TASK with CLEAR_TASK discards the current task, leaving DefaultActivity as its only
        // activity; finish() then ends this one.
        newIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(newIntent)
        finish()
    }

    /**
     * Finishes this screen only when a valid client id is stored; otherwise the tap is just
     * tracked.
     */
    private fun checkForLogin() {
        VPLog.d(_TAG, "--- Start checkForLogin ---")

        gaTrackEvent("Account Toolbar Item Tap", "Account Toolbar Item Tap")

        // If they're logged in, finish to go back
        val clientId = DataManager.getInstance().getClientId()

        if (StringHelper.isStringValid(clientId)) {
            finish()
        }
    }

    /**
     * A zero-size view with weight 1; in a horizontal LinearLayout the two spacers split the free
     * width evenly between the three icons.
     */
    private fun createEmptyToolbarIcon(): View {
        VPLog.d(_TAG, "--- Start createEmptyToolbarIcon ---")

        val emptySpace = View(this)
        emptySpace.layoutParams = LinearLayout.LayoutParams(0, 0).apply {
            weight = 1f
        }

        return emptySpace
    }

    /**
     * Public entry point for subclasses or callers to rebuild the toolbar on demand.
     */
    fun reloadToolbarItems() {
        VPLog.d(_TAG, "--- Start reloadToolbarItems ---")

        setToolbarItems(getToolbarItems())
    }

    /**
     * Sends nothing when GA_ACCOUNT is empty. The application must be a VPPublicApplication for
     * the cast to succeed, and both texts must be non-null because they are forced with !!.
     */
    fun gaTrackEvent(actionText: String?, lblText: String?) {
        val ga_account = MainAppDefaults.getInstance().getAppValueAsString("GA_ACCOUNT")
        if (ga_account.isNotEmpty()) {
            val application = application as VPPublicApplication
            val mTracker = application.defaultTracker
            if (mTracker != null) {
                mTracker.send(
                    HitBuilders.EventBuilder()
                        .setCategory(_GA_TAG)
                        .setAction(actionText!!)
                        .setLabel(lblText!!)
                        .build()
                )
            } else {
                VPLog.w(_TAG, "mTracker is null")
            }
        }
    }

    /**
     * JvmOverloads gives Java callers an overload without the callback argument.
     */
    @JvmOverloads
    fun flashBrandedMessage(
        progressBarContainer: View,
        statusText: String?,
        callback: VPCallback? = null
    ) {
        VPLog.d(_TAG, "--- Start flashBrandedMessage ---")

        ProgressBarHelper.showMessage(progressBarContainer, statusText)

        // After 2000 ms the message is hidden and the callback, if any, gets null.
        progressBarContainer.postDelayed({
            ProgressBarHelper.hide(progressBarContainer)
            if (callback != null) {
                callback.onPostExecute(null)
            }
        }, 2000)
    }

    /**
     * Called by the account validation receiver to show the updated contact icon.
     */
    fun successfulLogin() {
        setToolBarItems(getToolbarItems())
    }

    companion object {

        private val _TAG = UniversalActivity::class.java.name
        /**
         * Used as the analytics event category for every event this class sends.
         */
        private const val _GA_TAG = "UniversalActivity"
    }
}

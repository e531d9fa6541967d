/*
 * Entry point for a password-reset link. It reads the reset token and the mode from the link's
 * query string and shows VPChangePasswordFragment in the main container. Without a link URI it
 * shows an error and adds no fragment. Back navigation sends the user to search when this activity
 * is the task root, and otherwise closes it.
 */
package org.vp.android.apps.search.accounts.activities;

import android.net.Uri;
import android.os.Bundle;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.accounts.fragments.VPChangePasswordFragment;
import org.vp.android.apps.search.common.activities.UniversalActivity;
import org.vp.android.apps.search.data.utils.StringHelper;

/**
 * This is the activity to handle resetting the password of an account
 */
public class PasswordResetActivity extends UniversalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_password_reset);

        // A null intent and an intent without data both leave this null, so both lead to the early
        // return below.
        Uri passwordResetTokenUri = getIntent() != null ? getIntent().getData() : null;
        if (passwordResetTokenUri == null) {
            flashBrandedMessage(findViewById(R.id.fragment_progress_bar), "Oops, something went wrong.  Please submit a new password reset request.");
            return;
        }

        String passwordResetToken = passwordResetTokenUri.getQueryParameter("CMPRT_CD_TOKEN");
        // The mode is passed through strSafe, while the token is kept exactly as the query
        // returned it.
        String mode = StringHelper.strSafe(passwordResetTokenUri.getQueryParameter("MODE"));

        // Unlike the missing-URI case there is no return here, so the fragment below still
        // receives this token value.
        if (!StringHelper.isStringValid(passwordResetToken)) {
            flashBrandedMessage(findViewById(R.id.fragment_progress_bar), "Oops, something went wrong.  Please submit a new password reset request.");
        }

        // Add VPChangePasswordFragment to main container
        if (savedInstanceState != null) return;
        // A saved state means the fragment manager brings back the fragment itself, so the return
        // above keeps a second copy from being added.
        VPChangePasswordFragment frag = VPChangePasswordFragment.newInstance(passwordResetToken, mode);
        // The four animations are enter, exit, pop-enter and pop-exit. The fragment is tagged with
        // its class name and put on the back stack.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_up_from_bottom, R.anim.do_nothing,
                        R.anim.do_nothing, R.anim.slide_down_to_bottom)
                .replace(R.id.activity_main_container, frag, VPChangePasswordFragment.class.getName())
                .addToBackStack(null)
                .commit();
    }
    
    @Override
    public void onBackPressed() {
    	// A task root has no screen beneath it in the task, so search is opened rather than
    	// finishing into nothing.
    	if (isTaskRoot()) {
			searchClicked();
		} else {
			finish();
		}
    }
}

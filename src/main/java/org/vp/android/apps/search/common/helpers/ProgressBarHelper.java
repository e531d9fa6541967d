/*
 * Static helpers switch one container view between a spinner, a spinner with optional text, a
 * message without a spinner, and hidden. Each call finds the children R.id.message and
 * R.id.spinner inside the container and skips any that is absent, and a null container makes the
 * call do nothing. The spinner states use a transparent background and the message state uses the
 * progress_bar_background drawable, so each call resets whatever the previous one set.
 */
package org.vp.android.apps.search.common.helpers;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.data.utils.StringHelper;

public class ProgressBarHelper {

    private static final String _TAG = ProgressBarHelper.class.getName();

    public static void showSpinner(View container) {
        if (container != null) {
            // The transparent background clears the drawable that showMessage may have set
            // earlier.
            container.setBackgroundColor(container.
                    getResources().getColor(android.R.color.transparent));
            TextView txtMessage = (TextView) container.
                    findViewById(R.id.message);
            ProgressBar spinner = (ProgressBar) container.
                    findViewById(R.id.spinner);
            if (txtMessage != null) {
                // Hides text left over from an earlier showMessage or showSpinnerWithMessage.
                txtMessage.setVisibility(View.GONE);
            }
            if (spinner != null) {
                spinner.setVisibility(View.VISIBLE);
            }
            container.setVisibility(View.VISIBLE);
        }
    }

    public static void showSpinnerWithMessage(View container, String message) {
        if (container != null) {
            container.setBackgroundColor(container.getResources().getColor(android.R.color.transparent));
            TextView txtMessage = (TextView) container.
                    findViewById(R.id.message);
            ProgressBar spinner = (ProgressBar) container.
                    findViewById(R.id.spinner);
            if (txtMessage != null) {
                // The text is set even when it is invalid, so old text is always replaced, and
                // StringHelper.isStringValid then decides whether it is shown.
                txtMessage.setText(message);
                if (StringHelper.isStringValid(message)){
                    txtMessage.setVisibility(View.VISIBLE);
                } else {
                    txtMessage.setVisibility(View.GONE);
                }
            }
            if (spinner != null) {
                spinner.setVisibility(View.VISIBLE);
            }
            container.setVisibility(View.VISIBLE);
        }
    }

    public static void showMessage(View container, String message) {
        if (container != null) {
            // Unlike the spinner states, a message gets a drawn background.
            container.setBackgroundResource(R.drawable.progress_bar_background);
            TextView txtMessage = (TextView) container.
                    findViewById(R.id.message);
            ProgressBar spinner = (ProgressBar) container.
                    findViewById(R.id.spinner);
            if (txtMessage != null) {
                txtMessage.setText(message);
                txtMessage.setVisibility(View.VISIBLE);
            }
            if (spinner != null) {
                spinner.setVisibility(View.GONE);
            }
            container.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View container) {
        if (container != null) {
            // Only the container is hidden and the children keep their visibility, so the next
            // show call sets them again.
            container.setVisibility(View.GONE);
        }
    }
}

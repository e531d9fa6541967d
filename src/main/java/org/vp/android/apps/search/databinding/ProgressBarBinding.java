/*
 * Binds the progress_bar layout, a LinearLayout root holding a logo, a message text and a spinner,
 * to typed fields. inflate creates the views and hands the root to bind, which resolves the
 * children and builds the instance; bind can also be called on a view inflated elsewhere. The
 * progressBar field is the root itself, not a child.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView message;

  /**
   * Refers to the same object as rootView; bind assigns it from a cast of the root, not from a
   * lookup.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ProgressBar spinner;

  private ProgressBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView logo,
      @NonNull TextView message, @NonNull LinearLayout progressBar, @NonNull ProgressBar spinner) {
    this.rootView = rootView;
    this.logo = logo;
    this.message = message;
    this.progressBar = progressBar;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. Attaching is done by addView, so the
    // method can still bind root itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order logo, message, spinner. On a break, id is still the one that failed;
    // for example, a missing spinner leaves id at R.id.spinner.
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Needs no lookup or null check because this view is the root and so cannot be missing. The
      // cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout progressBar = (LinearLayout) rootView;

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new ProgressBarBinding((LinearLayout) rootView, logo, message, progressBar, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the single-button row layout: a LinearLayout root and one MaterialButton. Inflating calls
 * bind, which throws an exception naming the button ID when the button is absent and otherwise
 * keeps both views for direct field access.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.vp.android.apps.search.R;

public final class VpSingleButtonTableViewCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Same object as rootView, because bind assigns both from the one cast root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private VpSingleButtonTableViewCellBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.button = button;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpSingleButtonTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpSingleButtonTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachToParent alone decides whether the view is added. A
    // value of true requires a non-null parent.
    View root = inflater.inflate(R.layout.vp_single_button_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpSingleButtonTableViewCellBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is the layout itself, so no lookup or null check is needed here. A root that is
      // not a LinearLayout throws ClassCastException at this cast.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new VpSingleButtonTableViewCellBinding((LinearLayout) rootView, button, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

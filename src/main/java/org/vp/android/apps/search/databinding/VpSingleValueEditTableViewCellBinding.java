/*
 * Wraps the single editable-value row layout, exposing its LinearLayout root and one EditText.
 * bind looks up the EditText and throws an exception with its resource name if it is absent;
 * otherwise it builds the binding. Both inflate overloads route through bind.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class VpSingleValueEditTableViewCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the same cast.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText value;

  private VpSingleValueEditTableViewCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull EditText value) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpSingleValueEditTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpSingleValueEditTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the check below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vp_single_value_edit_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpSingleValueEditTableViewCellBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out to report its ID.
    int id;
    missingId: {
      // This cast runs before the lookup, so a root of the wrong type throws ClassCastException
      // even before the value child is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.value;
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new VpSingleValueEditTableViewCellBinding((LinearLayout) rootView, rootLayout, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

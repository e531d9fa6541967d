/*
 * Binds a single-value edit cell whose LinearLayout root holds one EditText. inflate builds the
 * layout and passes it to bind, which casts the root, finds the value field by id, and returns a
 * binding or throws naming the missing id.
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

/**
 * Single-value editor cell binding — wraps {@code value} EditText.
 */
public final class VpCmSingleValueEditCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private root, obtained by casting rather than by id, so it can never be
   * reported missing.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText value;

  private VpCmSingleValueEditCellBinding(@NonNull LinearLayout rootView,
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
  public static VpCmSingleValueEditCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpCmSingleValueEditCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the cell itself; if attachToParent is true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.vp_cm_single_value_edit_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpCmSingleValueEditCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any id is
      // looked up.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.value;
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new VpCmSingleValueEditCellBinding((LinearLayout) rootView, rootLayout, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

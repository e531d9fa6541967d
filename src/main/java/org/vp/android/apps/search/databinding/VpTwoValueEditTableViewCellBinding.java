/*
 * Wraps the vp_two_value_edit_table_view_cell layout, giving typed access to its two editable text
 * fields and to its root row. inflate builds the tree and optionally attaches it to a parent. bind
 * casts the root and looks up txt1 then txt2, throwing with the resource name of the first one it
 * cannot find.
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

public final class VpTwoValueEditTableViewCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * rootLayout and getRoot() refer to the same LinearLayout, the root of the inflated tree.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText txt1;

  @NonNull
  public final EditText txt2;

  private VpTwoValueEditTableViewCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull EditText txt1, @NonNull EditText txt2) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpTwoValueEditTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpTwoValueEditTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vp_two_value_edit_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpTwoValueEditTableViewCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both text fields exist.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txt1;
      EditText txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      EditText txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned non-null views, which matches the @NonNull
      // fields.
      return new VpTwoValueEditTableViewCellBinding((LinearLayout) rootView, rootLayout, txt1,
          txt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

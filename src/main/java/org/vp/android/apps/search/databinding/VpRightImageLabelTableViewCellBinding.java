/*
 * Binds the vp_right_image_label_table_view_cell layout, a LinearLayout with a TextView columnOne
 * and an ImageView imgView. Inflation and binding meet in bind, which finds both children by id,
 * checks them in that order and hands them to the private constructor. A missing child ends in a
 * NullPointerException naming it.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class VpRightImageLabelTableViewCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView columnOne;

  @NonNull
  public final ImageView imgView;

  private VpRightImageLabelTableViewCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView columnOne, @NonNull ImageView imgView) {
    this.rootView = rootView;
    this.columnOne = columnOne;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpRightImageLabelTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add the root to a container itself
    // for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpRightImageLabelTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below attaches the root when asked, and
    // it needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.vp_right_image_label_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpRightImageLabelTableViewCellBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.columnOne;
      TextView columnOne = ViewBindings.findChildViewById(rootView, id);
      if (columnOne == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // Both children were found by here; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new VpRightImageLabelTableViewCellBinding((LinearLayout) rootView, columnOne, imgView);
    }
    // For example, a layout lacking imgView gives a message ending in id/imgView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

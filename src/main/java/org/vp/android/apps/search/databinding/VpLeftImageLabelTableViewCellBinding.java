/*
 * Binds a table cell made of a LinearLayout root holding a TextView and an ImageView. Every route
 * to an instance passes through bind, which looks for columnOne before imgView and fails on the
 * first one missing. Because of that, both fields are set on any binding that is returned.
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

public final class VpLeftImageLabelTableViewCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView columnOne;

  @NonNull
  public final ImageView imgView;

  private VpLeftImageLabelTableViewCellBinding(@NonNull LinearLayout rootView,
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
  public static VpLeftImageLabelTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpLeftImageLabelTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. The flag controls the addView below,
    // so true requires a non-null parent.
    View root = inflater.inflate(R.layout.vp_left_image_label_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpLeftImageLabelTableViewCellBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so the error can name the missing view.
    int id;
    // With only two lookups, a message naming imgView means columnOne was found. A message naming
    // columnOne says nothing about imgView, which was never searched.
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

      // Both children were found by this point. A root that is not a LinearLayout still fails on
      // this cast with ClassCastException.
      return new VpLeftImageLabelTableViewCellBinding((LinearLayout) rootView, columnOne, imgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

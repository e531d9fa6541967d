/*
 * Binds the item_vp_label layout: an arrow ImageView, a title TextView and the LinearLayout root.
 * ItemVpExpandableBinding.bind also calls this bind on its included labelLayout, so a missing
 * child here fails that caller too. bind checks ivArrow, casts the root, then checks
 * tvExpandItemTitle. The first missing child is named in the exception.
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

public final class ItemVpLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * The root itself, not a child: bind stores the same LinearLayout as rootView and layoutExpand.
   */
  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final TextView tvExpandItemTitle;

  private ItemVpLabelBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout layoutExpand, @NonNull TextView tvExpandItemTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layoutExpand = layoutExpand;
    this.tvExpandItemTitle = tvExpandItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView does the attaching, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_vp_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the title, so if both are absent the exception names ivArrow.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        id = R.id.ivArrow;
        break missingId;
      }

      // Fails with ClassCastException if the root, including an included one found by
      // ItemVpExpandableBinding, is not a LinearLayout.
      LinearLayout layoutExpand = (LinearLayout) rootView;

      TextView tvExpandItemTitle = ViewBindings.findChildViewById(rootView, R.id.tvExpandItemTitle);
      // Only reached once ivArrow exists, so a failure here names tvExpandItemTitle.
      if (tvExpandItemTitle == null) {
        id = R.id.tvExpandItemTitle;
        break missingId;
      }

      return new ItemVpLabelBinding((LinearLayout) rootView, ivArrow, layoutExpand,
          tvExpandItemTitle);
    }
    // id is set by whichever lookup broke out, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

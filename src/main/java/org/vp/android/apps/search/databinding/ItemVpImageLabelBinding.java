/*
 * Binds the item_vp_image_label layout: an ImageView ivPhoto, a TextView tvText and a
 * ConstraintLayout root. The inflate overloads create the tree and call bind. bind looks up
 * ivPhoto first and tvText second. The first missing child is named in the thrown exception, and
 * the binding exists only when both are found. The root must be a ConstraintLayout, unlike the
 * LinearLayout roots of most sibling bindings.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class ItemVpImageLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Same ConstraintLayout as rootView, cast once in bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvText;

  private ItemVpImageLabelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.rootLayout = rootLayout;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpImageLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpImageLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached by addView only on request, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_vp_image_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpImageLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both children are missing the exception names ivPhoto.
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, R.id.ivPhoto);
      if (ivPhoto == null) {
        id = R.id.ivPhoto;
        break missingId;
      }

      // A root of another type throws ClassCastException here, even after ivPhoto was found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tvText);
      // Reached only when ivPhoto exists, so a failure here reports tvText.
      if (tvText == null) {
        id = R.id.tvText;
        break missingId;
      }

      return new ItemVpImageLabelBinding((ConstraintLayout) rootView, ivPhoto, rootLayout, tvText);
    }
    // Converts whichever id failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

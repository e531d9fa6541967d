/*
 * Binds the item_vp_driving_directions layout: an ImageView ivCar, a TextView tvHeading and the
 * LinearLayout root. The inflate overloads create the views and pass the root to bind. bind checks
 * the children in a fixed order, ivCar then tvHeading. The first one missing ends the block and is
 * the one named in the thrown exception. The binding is built only when both children are found.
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

public final class ItemVpDrivingDirectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCar;

  /**
   * Same LinearLayout as rootView, cast once in bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvHeading;

  private ItemVpDrivingDirectionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCar,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.rootLayout = rootLayout;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpDrivingDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpDrivingDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView below rather than by the inflater; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vp_driving_directions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpDrivingDirectionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both ivCar and tvHeading are absent the message names ivCar.
      ImageView ivCar = ViewBindings.findChildViewById(rootView, R.id.ivCar);
      if (ivCar == null) {
        id = R.id.ivCar;
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here; no lookup result depends
      // on this cast.
      LinearLayout rootLayout = (LinearLayout) rootView;

      TextView tvHeading = ViewBindings.findChildViewById(rootView, R.id.tvHeading);
      // Reached only after ivCar was found, so a failure here always reports tvHeading.
      if (tvHeading == null) {
        id = R.id.tvHeading;
        break missingId;
      }

      return new ItemVpDrivingDirectionsBinding((LinearLayout) rootView, ivCar, rootLayout,
          tvHeading);
    }
    // id holds whichever lookup failed first and is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

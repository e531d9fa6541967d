/*
 * Wraps the single-image cell layout, keeping the LinearLayout root, an inner LinearLayout with
 * the dropShadow ID and an ImageView. Both inflate overloads end in bind, which looks up the two
 * children in order and stops with an exception naming the first one it cannot find.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class VpSingleImageCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dropShadow;

  @NonNull
  public final ImageView image;

  /**
   * Alias of rootView, because bind passes the same cast root for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private VpSingleImageCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dropShadow, @NonNull ImageView image,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.dropShadow = dropShadow;
    this.image = image;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpSingleImageCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent-based layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpSingleImageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, since the view is added by hand below.
    View root = inflater.inflate(R.layout.vp_single_image_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpSingleImageCellBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.dropShadow;
      LinearLayout dropShadow = ViewBindings.findChildViewById(rootView, id);
      if (dropShadow == null) {
        break missingId;
      }

      // Reached only once dropShadow is found. If both children are missing, the message names
      // dropShadow, not image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      return new VpSingleImageCellBinding((LinearLayout) rootView, dropShadow, image, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the vp_map_table_view_cell layout, a RelativeLayout holding two TextViews and two
 * ImageViews, in an object whose final fields keep each child found once up front. Callers either
 * inflate the layout through an inflate overload or pass an already inflated view to bind. Both
 * paths end in bind, which looks up the four children by id and builds the object through the
 * private constructor. A binding stays tied to the one view tree it was made from.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class VpMapTableViewCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mapButton;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final TextView satelliteButton;

  @NonNull
  public final ImageView signView;

  private VpMapTableViewCellBinding(@NonNull RelativeLayout rootView, @NonNull TextView mapButton,
      @NonNull ImageView mapImage, @NonNull TextView satelliteButton,
      @NonNull ImageView signView) {
    this.rootView = rootView;
    this.mapButton = mapButton;
    this.mapImage = mapImage;
    this.satelliteButton = satelliteButton;
    this.signView = signView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpMapTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attach, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpMapTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left to addView below. The returned root is therefore the layout's own top view. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.vp_map_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpMapTableViewCellBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.mapButton;
      TextView mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.mapImage;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.satelliteButton;
      TextView satelliteButton = ViewBindings.findChildViewById(rootView, id);
      if (satelliteButton == null) {
        break missingId;
      }

      id = R.id.signView;
      ImageView signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; another root type fails here with
      // ClassCastException.
      return new VpMapTableViewCellBinding((RelativeLayout) rootView, mapButton, mapImage,
          satelliteButton, signView);
    }
    // Only reached through a break, so id is the first child not found in the order mapButton,
    // mapImage, satelliteButton, signView. getResourceName turns it into a name of the form
    // package:id/entry, such as one ending in id/mapImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the vp_walk_directions_table_view_cell layout and gives typed access to a button
 * container, an icon image and a walk label text. inflate builds the tree and optionally attaches
 * it to a parent. bind resolves the three children by ID in a fixed order and builds the binding
 * only when all three are present.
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

public final class VpWalkDirectionsTableViewCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * buttonContainer is found by its own ID, not cast from the root.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView walkLabel;

  private VpWalkDirectionsTableViewCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ImageView icon,
      @NonNull TextView walkLabel) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.icon = icon;
    this.walkLabel = walkLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpWalkDirectionsTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpWalkDirectionsTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vp_walk_directions_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpWalkDirectionsTableViewCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order buttonContainer, icon, walkLabel, and the first one that returns
    // null breaks out. So if icon and walkLabel are both absent, the message names only R.id.icon.
    missingId: {
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.walkLabel;
      TextView walkLabel = ViewBindings.findChildViewById(rootView, id);
      if (walkLabel == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a non-LinearLayout root throws
      // ClassCastException here.
      return new VpWalkDirectionsTableViewCellBinding((LinearLayout) rootView, buttonContainer, icon,
          walkLabel);
    }
    // getResourceName converts the failing numeric ID into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

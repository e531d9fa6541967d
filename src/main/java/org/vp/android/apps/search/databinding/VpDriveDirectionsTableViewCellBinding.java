/*
 * Binds a directions row with a LinearLayout root holding a button container, an icon and a
 * walkLabel text. inflate builds the row and passes it to bind. bind looks up the three children
 * in order and returns a binding, or throws naming the first id it could not find.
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

/**
 * Directions row binding — button-container LinearLayout + icon + walkLabel text.
 */
public final class VpDriveDirectionsTableViewCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView walkLabel;

  private VpDriveDirectionsTableViewCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ImageView icon, @NonNull TextView walkLabel) {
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
  public static VpDriveDirectionsTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpDriveDirectionsTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so bind receives the row root; attaching, when requested, happens
    // next and requires a non-null parent.
    View root = inflater.inflate(R.layout.vp_drive_directions_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpDriveDirectionsTableViewCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Order is buttonContainer, icon, walkLabel: with icon and walkLabel both absent the message
    // names icon, and walkLabel is never looked up.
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

      // Only reached after all three lookups returned non-null; the root is cast here, so a root
      // of another type fails with ClassCastException.
      return new VpDriveDirectionsTableViewCellBinding((LinearLayout) rootView, buttonContainer,
          icon, walkLabel);
    }
    // getResourceName gives the full package:type/entry name, so a missing icon yields a message
    // ending in :id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the vp_vertical_divider_cell layout and holds its LinearLayout root and the divider child,
 * which is typed only as a plain View. inflate builds and optionally attaches the tree. bind finds
 * the divider by ID or throws with its resource name.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class VpVerticalDividerCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * line is typed as View, so callers get only general View methods on it, such as visibility and
   * background.
   */
  @NonNull
  public final View line;

  private VpVerticalDividerCellBinding(@NonNull LinearLayout rootView, @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpVerticalDividerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpVerticalDividerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent must be non-null when attachToParent is true, since the root is added to it directly.
    View root = inflater.inflate(R.layout.vp_vertical_divider_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpVerticalDividerCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      // With only one required child, a failure here always reports R.id.line in the exception
      // message.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new VpVerticalDividerCellBinding((LinearLayout) rootView, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

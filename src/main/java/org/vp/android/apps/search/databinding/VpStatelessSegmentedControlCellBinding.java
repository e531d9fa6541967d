/*
 * Wraps a segmented-control cell layout that exposes only its LinearLayout root and holds no child
 * references.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.vp.android.apps.search.R;

public final class VpStatelessSegmentedControlCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private VpStatelessSegmentedControlCellBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpStatelessSegmentedControlCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpStatelessSegmentedControlCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vp_stateless_segmented_control_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpStatelessSegmentedControlCellBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A non-null root of a
    // type other than LinearLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VpStatelessSegmentedControlCellBinding((LinearLayout) rootView);
  }
}

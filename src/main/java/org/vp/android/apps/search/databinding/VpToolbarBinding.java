/*
 * Wraps the vp_toolbar layout, whose root view is itself the toolbar container, so no children are
 * looked up. inflate builds the tree from that layout and attaches it to the parent when asked.
 * bind then casts the root into both fields.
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

public final class VpToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toolbar;

  private VpToolbarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vp_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpToolbarBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is rootView. The casts
    // below throw ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout toolbar = (LinearLayout) rootView;

    return new VpToolbarBinding((LinearLayout) rootView, toolbar);
  }
}

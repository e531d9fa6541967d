/*
 * Wraps a segmented-control item layout, exposing its LinearLayout root and a
 * MaterialButtonToggleGroup. Inflating ends in bind, which casts the root, looks up the toggle
 * group and throws an exception naming that ID if it is absent.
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

import com.google.android.material.button.MaterialButtonToggleGroup;

import org.vp.android.apps.search.R;

public final class VpStatelessSegmentedControlItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because both come from the one cast root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  private VpStatelessSegmentedControlItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull MaterialButtonToggleGroup toggleGroup) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.toggleGroup = toggleGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpStatelessSegmentedControlItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpStatelessSegmentedControlItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.vp_stateless_segmented_control_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpStatelessSegmentedControlItemBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out to report its ID.
    int id;
    missingId: {
      // The cast happens before the lookup, so a wrong root type throws ClassCastException ahead
      // of the missing-child check.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toggleGroup;
      MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      return new VpStatelessSegmentedControlItemBinding((LinearLayout) rootView, rootLayout,
          toggleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

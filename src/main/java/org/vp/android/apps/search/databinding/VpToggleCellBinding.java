/*
 * Wraps one inflated toggle-cell layout and holds typed references to its label text, its root row
 * and its switch, so callers skip repeated view lookups. Both inflate overloads build the view
 * tree from the vp_toggle_cell layout and pass it to bind. bind finds each required child by ID
 * and fails with the missing ID's resource name if one is absent.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class VpToggleCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  /**
   * rootLayout is not looked up by ID: it is the root view cast to LinearLayout, so it and
   * getRoot() return the same instance.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SwitchCompat toggle;

  private VpToggleCellBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull LinearLayout rootLayout, @NonNull SwitchCompat toggle) {
    this.rootView = rootView;
    this.label = label;
    this.rootLayout = rootLayout;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpToggleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpToggleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters from parent without
    // attaching the view. The root is attached only below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vp_toggle_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpToggleCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      return new VpToggleCellBinding((LinearLayout) rootView, label, rootLayout, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a cell whose LinearLayout root holds one child with the line id, typed only as View so any
 * view class fits. With a single lookup, bind needs no labeled block: it checks the result
 * directly and throws before building the binding.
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

public final class VpLineBreakCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  private VpLineBreakCellBinding(@NonNull LinearLayout rootView, @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpLineBreakCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so container layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpLineBreakCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Attachment depends on the flag, and true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.vp_line_break_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpLineBreakCellBinding bind(@NonNull View rootView) {
    int id = R.id.line;
    View line = ViewBindings.findChildViewById(rootView, id);
    // A missing line child throws NullPointerException naming the full resource name of the id. A
    // root that is not a LinearLayout passes this check and then fails on the cast below with
    // ClassCastException.
    if (line == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new VpLineBreakCellBinding((LinearLayout) rootView, line);
  }
}

/*
 * Binds the item_vp_line_break layout: a plain View named viewLine and the LinearLayout root. The
 * inflate overloads create the tree and call bind. bind casts the root first and then requires
 * viewLine, throwing with that resource name when it is absent.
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

public final class ItemVpLineBreakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView, produced by one cast in bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View viewLine;

  private ItemVpLineBreakBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpLineBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpLineBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by addView only when requested; parent must then be non-null.
    View root = inflater.inflate(R.layout.item_vp_line_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpLineBreakBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the lookup, so a wrong root type throws ClassCastException even when
      // viewLine exists.
      LinearLayout rootLayout = (LinearLayout) rootView;

      View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);
      // viewLine is the only child checked, so this is the sole route to the exception below.
      if (viewLine == null) {
        id = R.id.viewLine;
        break missingId;
      }

      return new ItemVpLineBreakBinding((LinearLayout) rootView, rootLayout, viewLine);
    }
    // Always names viewLine, the only id that can be set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

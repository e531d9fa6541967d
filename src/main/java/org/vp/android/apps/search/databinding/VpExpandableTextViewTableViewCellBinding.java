/*
 * Binds an expandable text cell whose LinearLayout root is exposed twice, through getRoot and as
 * rootLayout, alongside one TextView tv found by id. inflate builds the tree and bind either wraps
 * it or throws naming the absent id.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

/**
 * Expandable text cell binding — rootLayout + tv.
 */
public final class VpExpandableTextViewTableViewCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root cast rather than a lookup, so changes through
   * either reference affect the same view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tv;

  private VpExpandableTextViewTableViewCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpExpandableTextViewTableViewCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpExpandableTextViewTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate keeps the cell as the returned view; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.vp_expandable_text_view_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpExpandableTextViewTableViewCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // The cast precedes the lookup, so a root of the wrong type throws ClassCastException even
      // when tv is present.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new VpExpandableTextViewTableViewCellBinding((LinearLayout) rootView, rootLayout, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

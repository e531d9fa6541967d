/*
 * Binds the vp_multiline_label_view_cell layout, a LinearLayout root with one TextView lbl, into
 * an object that keeps both views; both inflate overloads end in bind, which checks that lbl
 * exists before the private constructor stores it.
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

public final class VpMultilineLabelViewCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lbl;

  private VpMultilineLabelViewCellBinding(@NonNull LinearLayout rootView, @NonNull TextView lbl) {
    this.rootView = rootView;
    this.lbl = lbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpMultilineLabelViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpMultilineLabelViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false for the inflater, so bind always gets the layout's own root rather than
    // the parent. A true flag then adds that root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.vp_multiline_label_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpMultilineLabelViewCellBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.lbl;
      TextView lbl = ViewBindings.findChildViewById(rootView, id);
      if (lbl == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or it throws ClassCastException.
      return new VpMultilineLabelViewCellBinding((LinearLayout) rootView, lbl);
    }
    // With one required child, id here is always R.id.lbl, and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the adjustable text view cell layout. The inflate methods build the view tree and pass its
 * root to bind. bind finds the EditText by id and stores it with the LinearLayout root in one
 * immutable holder. A layout without that EditText fails inside bind, with the view's resource
 * name in the message, instead of leaving a null field for later use.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

/**
 * Holds the views of R.layout.vp_adjustable_text_view_cell.
 */
public final class VpAdjustableTextViewCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found anywhere below the root, not only among its direct children.
   */
  @NonNull
  public final EditText tv;

  private VpAdjustableTextViewCellBinding(@NonNull LinearLayout rootView, @NonNull EditText tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpAdjustableTextViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpAdjustableTextViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is done below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.vp_adjustable_text_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpAdjustableTextViewCellBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    // On success the block returns, so the code after it runs only when the view is missing.
    missingId: {
      id = R.id.tv;
      EditText tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the given view to be this layout's LinearLayout root; any other view
      // type throws ClassCastException.
      return new VpAdjustableTextViewCellBinding((LinearLayout) rootView,
          tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

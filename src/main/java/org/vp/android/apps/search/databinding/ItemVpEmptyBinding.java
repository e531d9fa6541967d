/*
 * Binds the item_vp_empty layout, which has no looked-up children, only the LinearLayout root. The
 * inflate overloads create the view and call bind, which null-checks and casts the root.
 * rootLayout and getRoot() are the same object.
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

public final class ItemVpEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  private ItemVpEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView only when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_vp_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpEmptyBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this check turns a null argument into an exception named
    // rootView instead of a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout; the result is stored twice, as
    // rootView and rootLayout.
    LinearLayout rootLayout = (LinearLayout) rootView;

    return new ItemVpEmptyBinding((LinearLayout) rootView, rootLayout);
  }
}

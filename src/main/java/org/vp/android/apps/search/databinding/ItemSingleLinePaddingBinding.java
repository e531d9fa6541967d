/*
 * Wraps the item_single_line_padding layout so callers reach its views as typed fields instead of
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind, and bind can
 * also be called on a tree inflated elsewhere. bind casts the root to LinearLayout, looks up the
 * tvText child and builds the binding. If that child is absent, it throws rather than return a
 * partly filled binding.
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

public final class ItemSingleLinePaddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once and stores it under both fields.
   */
  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final TextView tvText;

  private ItemSingleLinePaddingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutExpand, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.layoutExpand = layoutExpand;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleLinePaddingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the inflated root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleLinePaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only supplies layout params; attaching is done by the
    // addView call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_single_line_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleLinePaddingBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block with break skips the return, and id then names the view that was
    // not found.
    missingId: {
      LinearLayout layoutExpand = (LinearLayout) rootView;

      // Here id is set before the lookup, so it already holds R.id.tvText when the break is taken.
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemSingleLinePaddingBinding((LinearLayout) rootView, layoutExpand, tvText);
    }
    // Turns the numeric id into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

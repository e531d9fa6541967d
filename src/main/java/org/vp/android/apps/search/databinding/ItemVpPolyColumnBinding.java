/*
 * Wraps an inflated item_vp_poly_column layout: a LinearLayout root and five TextViews found by
 * id. The inflate overloads delegate to bind. bind checks the children from tvText1 to tvText5 and
 * stops at the first one that is absent. rootLayout and the value returned by getRoot are the same
 * object, so either one reaches the row container.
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

public final class ItemVpPolyColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  private ItemVpPolyColumnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvText4, @NonNull TextView tvText5) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpPolyColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpPolyColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to that parent without
    // attaching it. addView then attaches it once. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_vp_poly_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpPolyColumnBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException before a missing TextView can be reported.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvText1;
      // The variable's type fixes what findChildViewById returns. A view with this id that is not
      // a TextView throws ClassCastException here rather than the missing-view error.
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvText4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tvText5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      return new ItemVpPolyColumnBinding((LinearLayout) rootView, rootLayout, tvText1, tvText2,
          tvText3, tvText4, tvText5);
    }
    // id holds the tvText id whose lookup failed. For example, with tvText1 and tvText2 present
    // but tvText3 absent, the message names tvText3, and the lookups for tvText4 and tvText5 never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

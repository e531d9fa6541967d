/*
 * Wraps one inflated swipe-row layout and holds typed references to its root SwipeLayout, an
 * action row, three button text views and a label. Callers either inflate the layout through one
 * of the two inflate overloads or hand an existing view to bind. Both paths end in bind, which
 * resolves every child once, so later code reads the public fields instead of searching the view
 * tree. A missing child stops construction with an exception that names the absent ID.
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

import com.daimajia.swipe.SwipeLayout;

import org.vp.android.apps.search.R;

public final class VpSimpleSwipeItemTableViewCellBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  /**
   * Holds the same object as rootView, because bind fills both fields from the one cast root.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView text1;

  private VpSimpleSwipeItemTableViewCellBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout actionButton, @NonNull TextView button1, @NonNull TextView button2,
      @NonNull TextView button3, @NonNull SwipeLayout swipe, @NonNull TextView text1) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.swipe = swipe;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpSimpleSwipeItemTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpSimpleSwipeItemTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while leaving attachment to the next step. Passing attachToParent as true therefore needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.vp_simple_swipe_item_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpSimpleSwipeItemTableViewCellBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.action_button;
      LinearLayout actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.button1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      TextView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // The root itself is the swipe view, not a child. A root of another type fails this cast
      // with ClassCastException, but only after the four lookups above succeed.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new VpSimpleSwipeItemTableViewCellBinding((SwipeLayout) rootView, actionButton,
          button1, button2, button3, swipe, text1);
    }
    // id still holds the last ID tried, so the message names exactly the child that was missing,
    // for example text1 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

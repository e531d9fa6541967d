/*
 * Wraps the address edit cell layout: five EditTexts for the address lines, city, state and zip, a
 * label and a delete button. inflate creates the tree and passes its root to bind. bind looks each
 * view up by id in a fixed order and builds one immutable holder from them all. Because every
 * lookup updates the same id before testing for null, a missing view stops the chain at once, and
 * the thrown message names that view's resource.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

/**
 * Holds the views of R.layout.vp_cm_address_edit_cell.
 */
public final class VpCmAddressEditCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address1;

  @NonNull
  public final EditText address2;

  @NonNull
  public final EditText city;

  /**
   * Only found here; what a tap on it does is set up by whoever holds the binding.
   */
  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditText state;

  @NonNull
  public final EditText zip;

  private VpCmAddressEditCellBinding(@NonNull LinearLayout rootView, @NonNull EditText address1, @NonNull EditText address2, @NonNull EditText city, @NonNull ImageButton deleteButton, @NonNull TextView label, @NonNull EditText state, @NonNull EditText zip) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.city = city;
    this.deleteButton = deleteButton;
    this.label = label;
    this.state = state;
    this.zip = zip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpCmAddressEditCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpCmAddressEditCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params from it; attachment happens only through
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.vp_cm_address_edit_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpCmAddressEditCellBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups run in the order address1, address2, city, delete_button, label, state, zip; if both
    // city and zip are missing, only city is reported, because the break leaves id at R.id.city.
    missingId: {
      id = R.id.address1;
      EditText address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      EditText address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.state;
      EditText state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.zip;
      EditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, not the lookup order; the root cast throws
      // ClassCastException unless the view is a LinearLayout.
      return new VpCmAddressEditCellBinding((LinearLayout) rootView,
          address1,
          address2,
          city,
          deleteButton,
          label,
          state,
          zip);
    }
    // Reached only by a break, with id holding the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

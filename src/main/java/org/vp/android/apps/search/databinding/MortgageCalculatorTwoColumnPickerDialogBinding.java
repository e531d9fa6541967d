/*
 * Wraps the two-column picker dialog layout so callers reach both NumberPicker views as typed
 * fields instead of searching the view tree each time. Either inflate overload builds the tree
 * from R.layout.mortgage_calculator_two_column_picker_dialog and hands the root to bind. bind
 * finds both pickers, casts the root to LinearLayout and builds the holder. bind can also be used
 * alone on a tree that was inflated elsewhere. If a picker is absent, no holder is created and a
 * NullPointerException naming that id is thrown instead.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class MortgageCalculatorTwoColumnPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker columnOnePicker;

  @NonNull
  public final NumberPicker columnTwoPicker;

  private MortgageCalculatorTwoColumnPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker columnOnePicker, @NonNull NumberPicker columnTwoPicker) {
    this.rootView = rootView;
    this.columnOnePicker = columnOnePicker;
    this.columnTwoPicker = columnTwoPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MortgageCalculatorTwoColumnPickerDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is returned
    // detached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MortgageCalculatorTwoColumnPickerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is done manually below, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.mortgage_calculator_two_column_picker_dialog, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MortgageCalculatorTwoColumnPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id.
    // That skips the return and falls through to the exception.
    missingId: {
      id = R.id.column_one_picker;
      NumberPicker columnOnePicker = ViewBindings.findChildViewById(rootView, id);
      if (columnOnePicker == null) {
        break missingId;
      }

      id = R.id.column_two_picker;
      NumberPicker columnTwoPicker = ViewBindings.findChildViewById(rootView, id);
      if (columnTwoPicker == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with
      // ClassCastException rather than the missing-view message.
      return new MortgageCalculatorTwoColumnPickerDialogBinding((LinearLayout) rootView,
          columnOnePicker, columnTwoPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds mortgage_calculator_one_column_picker_dialog, a LinearLayout root with a single
 * NumberPicker found by id. inflate creates the view and bind resolves the picker, failing with
 * the picker's resource name if it is absent.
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

public final class MortgageCalculatorOneColumnPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker columnOnePicker;

  private MortgageCalculatorOneColumnPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker columnOnePicker) {
    this.rootView = rootView;
    this.columnOnePicker = columnOnePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MortgageCalculatorOneColumnPickerDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MortgageCalculatorOneColumnPickerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params, but attaching happens only through addView
    // below. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.mortgage_calculator_one_column_picker_dialog, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MortgageCalculatorOneColumnPickerDialogBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // This is the only lookup, so the missing-view error can name only column_one_picker. The
      // field is columnOnePicker, so search both spellings when renaming.
      id = R.id.column_one_picker;
      NumberPicker columnOnePicker = ViewBindings.findChildViewById(rootView, id);
      if (columnOnePicker == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the picker is found. A root of another type surfaces as
      // ClassCastException rather than the missing-view message.
      return new MortgageCalculatorOneColumnPickerDialogBinding((LinearLayout) rootView,
          columnOnePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

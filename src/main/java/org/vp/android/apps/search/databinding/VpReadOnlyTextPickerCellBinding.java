/*
 * Binds the vp_read_only_text_picker_cell layout, a LinearLayout root with one EditText txt; bind
 * requires txt under the given root, and the inflate overloads build that root and pass it to
 * bind.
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

public final class VpReadOnlyTextPickerCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText txt;

  private VpReadOnlyTextPickerCellBinding(@NonNull LinearLayout rootView, @NonNull EditText txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpReadOnlyTextPickerCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpReadOnlyTextPickerCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the parent's layout params without
    // attaching. The flag then decides whether addView runs, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.vp_read_only_text_picker_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpReadOnlyTextPickerCellBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.txt;
      EditText txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Reached only when txt was found; the cast needs the root to be a LinearLayout.
      return new VpReadOnlyTextPickerCellBinding((LinearLayout) rootView, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the resource name of R.id.txt, the only id checked here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

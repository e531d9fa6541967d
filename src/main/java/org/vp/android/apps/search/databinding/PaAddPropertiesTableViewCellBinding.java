/*
 * Binds R.layout.pa_add_properties_table_view_cell: a LinearLayout root with one TextView, exposed
 * as addProperties. inflate builds the views and calls bind. bind looks up the TextView, casts the
 * root and returns the holder. If the TextView is missing, bind throws a NullPointerException with
 * the id's resource name.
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

public final class PaAddPropertiesTableViewCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addProperties;

  private PaAddPropertiesTableViewCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addProperties) {
    this.rootView = rootView;
    this.addProperties = addProperties;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaAddPropertiesTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaAddPropertiesTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent contributes layout parameters
    // only. A true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.pa_add_properties_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaAddPropertiesTableViewCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup, so the error path can only name R.id.addProperties.
      id = R.id.addProperties;
      TextView addProperties = ViewBindings.findChildViewById(rootView, id);
      if (addProperties == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails here with ClassCastException.
      return new PaAddPropertiesTableViewCellBinding((LinearLayout) rootView, addProperties);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

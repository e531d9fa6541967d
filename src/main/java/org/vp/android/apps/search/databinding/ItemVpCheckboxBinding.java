/*
 * Binds the item_vp_checkbox layout, exposing its CheckBox child and the LinearLayout root as
 * fields. The inflate overloads create the tree and hand it to bind, which does the lookups. bind
 * needs exactly one child, checkbox, and throws with its resource name when that child is missing.
 * rootLayout and getRoot() return the same view.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class ItemVpCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Alias of rootView: bind casts the root once and passes it for both parameters.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemVpCheckboxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params while
    // leaving attachment to the flag; a null parent with the flag set fails at addView.
    View root = inflater.inflate(R.layout.item_vp_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Missing checkbox is the only failure path in this block; it records the id and breaks out,
      // skipping construction.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
      if (checkbox == null) {
        id = R.id.checkbox;
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemVpCheckboxBinding((LinearLayout) rootView, checkbox, rootLayout);
    }
    // Only the break reaches here, so the message always names the checkbox resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

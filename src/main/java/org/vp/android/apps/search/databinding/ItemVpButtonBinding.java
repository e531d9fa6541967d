/*
 * Gives typed access to the item_vp_button layout: a MaterialButton child and the LinearLayout
 * root. Both inflate overloads end in bind. bind requires the button child and throws, naming that
 * resource, when it is missing. The root must be a LinearLayout, or the casts throw
 * ClassCastException.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.vp.android.apps.search.R;

public final class ItemVpButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Refers to the same LinearLayout as rootView; bind passes the one cast root into both
   * constructor slots.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemVpButtonBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.button = button;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout params here; the view is attached by addView, so attachToParent
    // true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_vp_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is the only required child; if it is absent, id is recorded and the block is
      // left before any binding is built.
      MaterialButton button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        id = R.id.button;
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemVpButtonBinding((LinearLayout) rootView, button, rootLayout);
    }
    // Reached only through the break above, so id is R.id.button here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated item_vp_single_line_edit_text layout: a LinearLayout root holding a
 * TextInputLayout and a TextInputEditText. Both inflate overloads hand the new view to bind. bind
 * finds layoutText and then txtText. rootLayout is the root itself, not a child.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.vp.android.apps.search.R;

public final class ItemVpSingleLineEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout layoutText;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextInputEditText txtText;

  private ItemVpSingleLineEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout layoutText, @NonNull LinearLayout rootLayout,
      @NonNull TextInputEditText txtText) {
    this.rootView = rootView;
    this.layoutText = layoutText;
    this.rootLayout = rootLayout;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpSingleLineEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpSingleLineEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. It is attached by addView below, and
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vp_single_line_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpSingleLineEditTextBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.layoutText;
      TextInputLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      // The root cast sits between the two lookups. A missing layoutText is reported first. A root
      // that is not a LinearLayout then throws ClassCastException before txtText is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.txtText;
      TextInputEditText txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      return new ItemVpSingleLineEditTextBinding((LinearLayout) rootView, layoutText, rootLayout,
          txtText);
    }
    // If layoutText is found but txtText is not, id was last set to R.id.txtText, so the message
    // names txtText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_vp_multi_line_edit_text layout: a Material TextInputLayout, a TextInputEditText
 * and the LinearLayout root. The inflate overloads create the tree and call bind. bind looks up
 * layoutText, casts the root, then looks up txtText. Each lookup searches from the root, not from
 * inside layoutText. The first child found missing is named in the exception, and the binding is
 * built only when both exist.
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

public final class ItemVpMultiLineEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Material wrapper around the input field; the field itself is reached through txtText.
   */
  @NonNull
  public final TextInputLayout layoutText;

  /**
   * Same LinearLayout as rootView, stored twice by bind.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextInputEditText txtText;

  private ItemVpMultiLineEditTextBinding(@NonNull LinearLayout rootView,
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
  public static ItemVpMultiLineEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpMultiLineEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; addView attaches the view, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_vp_multi_line_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpMultiLineEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the exception names layoutText.
      TextInputLayout layoutText = ViewBindings.findChildViewById(rootView, R.id.layoutText);
      if (layoutText == null) {
        id = R.id.layoutText;
        break missingId;
      }

      // A root of another type throws ClassCastException after layoutText was already found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The search starts from the root again, not from layoutText, so txtText only needs to sit
      // somewhere below the root.
      TextInputEditText txtText = ViewBindings.findChildViewById(rootView, R.id.txtText);
      if (txtText == null) {
        id = R.id.txtText;
        break missingId;
      }

      return new ItemVpMultiLineEditTextBinding((LinearLayout) rootView, layoutText, rootLayout,
          txtText);
    }
    // id names the first lookup that failed, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

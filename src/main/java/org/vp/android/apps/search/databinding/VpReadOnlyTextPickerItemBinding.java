/*
 * Binds the vp_read_only_text_picker_item layout, a LinearLayout root that holds a TextInputLayout
 * and a TextInputEditText. The root is exposed twice, through getRoot and the rootLayout field,
 * and both hold the same LinearLayout. bind looks up the two Material text views by id, while the
 * inflate overloads build the tree and call bind.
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

public final class VpReadOnlyTextPickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout layoutSelectAgent;

  /**
   * Same object as rootView, set in bind from the root itself rather than found by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextInputEditText txtSelectAgent;

  private VpReadOnlyTextPickerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout layoutSelectAgent, @NonNull LinearLayout rootLayout,
      @NonNull TextInputEditText txtSelectAgent) {
    this.rootView = rootView;
    this.layoutSelectAgent = layoutSelectAgent;
    this.rootLayout = rootLayout;
    this.txtSelectAgent = txtSelectAgent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpReadOnlyTextPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpReadOnlyTextPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so root is always the layout's own LinearLayout,
    // which both casts in bind need.
    View root = inflater.inflate(R.layout.vp_read_only_text_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpReadOnlyTextPickerItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.layoutSelectAgent;
      TextInputLayout layoutSelectAgent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectAgent == null) {
        break missingId;
      }

      // No lookup is needed for the root, so this step cannot break out; id still holds
      // layoutSelectAgent's id until the next assignment.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Checked after layoutSelectAgent, so when both are absent the error names
      // layoutSelectAgent.
      id = R.id.txtSelectAgent;
      TextInputEditText txtSelectAgent = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAgent == null) {
        break missingId;
      }

      return new VpReadOnlyTextPickerItemBinding((LinearLayout) rootView, layoutSelectAgent,
          rootLayout, txtSelectAgent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

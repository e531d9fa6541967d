/*
 * Gives typed access to the views of the label-picker layout: a cancel button, a header and its
 * container, a ListView and a nested progress-bar binding. inflate builds the tree from
 * R.layout.fragment_vp_cm_label_picker and forwards it to bind; callers with a ready tree call
 * bind directly. bind resolves five child ids in order, aliases the RelativeLayout root as
 * fragmentVpCmLabelPickerMainContainer, and either returns a fully populated holder or throws for
 * the first absent id.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class FragmentVpCmLabelPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final RelativeLayout fragmentVpCmLabelPickerMainContainer;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout headerContainer;

  /**
   * A ListView rather than a RecyclerView, so an adapter set on it must implement ListAdapter.
   */
  @NonNull
  public final ListView list;

  private FragmentVpCmLabelPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull ProgressBarBinding fragmentProgressBar,
      @NonNull RelativeLayout fragmentVpCmLabelPickerMainContainer, @NonNull TextView header,
      @NonNull RelativeLayout headerContainer, @NonNull ListView list) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.fragmentProgressBar = fragmentProgressBar;
    this.fragmentVpCmLabelPickerMainContainer = fragmentVpCmLabelPickerMainContainer;
    this.header = header;
    this.headerContainer = headerContainer;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVpCmLabelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the root then gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVpCmLabelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vp_cm_label_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVpCmLabelPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in the shared local before searching, and a null result breaks out
    // of this block; the final id value is what the error message names.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.fragment_progress_bar;
      View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

      // Cast, not looked up, because findChildViewById searches only below rootView.
      RelativeLayout fragmentVpCmLabelPickerMainContainer = (RelativeLayout) rootView;

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new FragmentVpCmLabelPickerBinding((RelativeLayout) rootView, cancelButton,
          binding_fragmentProgressBar, fragmentVpCmLabelPickerMainContainer, header, headerContainer,
          list);
    }
    // For a missing list view this yields the resource name of R.id.list, in package:id/list form,
    // appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

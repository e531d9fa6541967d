/*
 * Gives typed access to the views of a generic table-view layout: a RecyclerView list, an image
 * close button, a header with its container and a nested progress-bar binding. inflate builds the
 * tree from R.layout.fragment_vp_generic_table_view and passes it to bind. bind resolves five
 * child ids, treats the RelativeLayout root as fragmentVpGenericTableViewMainContainer, and
 * constructs the holder only when every lookup succeeded, throwing for the first missing id
 * otherwise.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class FragmentVpGenericTableViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cellList;

  /**
   * Typed ImageButton; the view under R.id.close_button must be one, or the assignment in bind
   * throws ClassCastException since findChildViewById is generic.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final RelativeLayout fragmentVpGenericTableViewMainContainer;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout headerContainer;

  private FragmentVpGenericTableViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cellList, @NonNull ImageButton closeButton,
      @NonNull ProgressBarBinding fragmentProgressBar,
      @NonNull RelativeLayout fragmentVpGenericTableViewMainContainer, @NonNull TextView header,
      @NonNull RelativeLayout headerContainer) {
    this.rootView = rootView;
    this.cellList = cellList;
    this.closeButton = closeButton;
    this.fragmentProgressBar = fragmentProgressBar;
    this.fragmentVpGenericTableViewMainContainer = fragmentVpGenericTableViewMainContainer;
    this.header = header;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVpGenericTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVpGenericTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vp_generic_table_view, parent, false);
    // Attaching is a separate step after inflation, so the inflated root is added to parent here;
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVpGenericTableViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups fixes which id is reported when several are absent: with both the
      // list and header missing, the error names R.id.cell_list.
      id = R.id.cell_list;
      RecyclerView cellList = ViewBindings.findChildViewById(rootView, id);
      if (cellList == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fragment_progress_bar;
      View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }
      // Wrapped only once known non-null; the returned binding, not the raw view, is what the
      // field holds.
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

      RelativeLayout fragmentVpGenericTableViewMainContainer = (RelativeLayout) rootView;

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

      // All checks passed; the root appears twice in the call, once as rootView and once as the
      // main-container alias.
      return new FragmentVpGenericTableViewBinding((RelativeLayout) rootView, cellList, closeButton,
          binding_fragmentProgressBar, fragmentVpGenericTableViewMainContainer, header,
          headerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

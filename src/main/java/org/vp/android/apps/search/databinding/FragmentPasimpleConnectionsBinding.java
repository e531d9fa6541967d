/*
 * Binds the fragment_pasimple_connections layout to typed fields: a list, a header inside a
 * LinearLayout container and an included progress bar under a RelativeLayout root. inflate creates
 * the tree and attaches it by hand only when asked, then passes it to bind. bind resolves each
 * required child in order, stops at the first one that is missing and reports its resource name in
 * a NullPointerException. The root is also stored as fragmentPasimpleConnectionsMainContainer.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class FragmentPasimpleConnectionsBinding implements ViewBinding {
  /**
   * Same object as fragmentPasimpleConnectionsMainContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cellList;

  @NonNull
  public final RelativeLayout fragmentPasimpleConnectionsMainContainer;

  /**
   * Nested binding of the included progress bar view.
   */
  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Private; bind creates instances only after all required views have been found.
   */
  private FragmentPasimpleConnectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cellList,
      @NonNull RelativeLayout fragmentPasimpleConnectionsMainContainer,
      @NonNull ProgressBarBinding fragmentProgressBar, @NonNull TextView header,
      @NonNull LinearLayout headerContainer) {
    this.rootView = rootView;
    this.cellList = cellList;
    this.fragmentPasimpleConnectionsMainContainer = fragmentPasimpleConnectionsMainContainer;
    this.fragmentProgressBar = fragmentProgressBar;
    this.header = header;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasimpleConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasimpleConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching; when attachToParent is true the root is added manually,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_pasimple_connections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasimpleConnectionsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the failing one is known after a break.
    int id;
    // The first null lookup breaks out here; only that view's id reaches the error message.
    missingId: {
      id = R.id.cell_list;
      RecyclerView cellList = ViewBindings.findChildViewById(rootView, id);
      if (cellList == null) {
        break missingId;
      }

      // Cast right after the cell_list lookup, so a root that is not a RelativeLayout throws a
      // ClassCastException before the progress bar or header are searched.
      RelativeLayout fragmentPasimpleConnectionsMainContainer = (RelativeLayout) rootView;

      id = R.id.fragment_progress_bar;
      View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }
      // ProgressBarBinding binds the children of the found include.
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      return new FragmentPasimpleConnectionsBinding((RelativeLayout) rootView, cellList,
          fragmentPasimpleConnectionsMainContainer, binding_fragmentProgressBar, header,
          headerContainer);
    }
    // Only reached through a break; the message names the resource, for example one ending in
    // header_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

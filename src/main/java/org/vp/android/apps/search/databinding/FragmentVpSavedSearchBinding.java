/*
 * Gives typed access to the views of the saved-search layout: a cancel button, header text and
 * container, a RecyclerView list and a nested progress-bar binding. inflate builds the tree from
 * R.layout.fragment_vp_saved_search and hands it to bind. bind resolves five child ids in order,
 * then aliases the RelativeLayout root as mapConfigFragmentMainContainer and builds the holder; a
 * missing view instead ends in an exception naming its id.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class FragmentVpSavedSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView cellList;

  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout headerContainer;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout mapConfigFragmentMainContainer;

  private FragmentVpSavedSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull RecyclerView cellList,
      @NonNull ProgressBarBinding fragmentProgressBar, @NonNull TextView header,
      @NonNull RelativeLayout headerContainer,
      @NonNull RelativeLayout mapConfigFragmentMainContainer) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cellList = cellList;
    this.fragmentProgressBar = fragmentProgressBar;
    this.header = header;
    this.headerContainer = headerContainer;
    this.mapConfigFragmentMainContainer = mapConfigFragmentMainContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVpSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVpSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here when attachToParent is false, as in the one-argument inflate; it
    // only shapes layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_vp_saved_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVpSavedSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for all failed lookups; id keeps the value set just
    // before the lookup that broke out.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cell_list;
      RecyclerView cellList = ViewBindings.findChildViewById(rootView, id);
      if (cellList == null) {
        break missingId;
      }

      id = R.id.fragment_progress_bar;
      View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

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

      // Cast only after every lookup succeeded, so a root of the wrong type throws
      // ClassCastException here rather than a missing-id error.
      RelativeLayout mapConfigFragmentMainContainer = (RelativeLayout) rootView;

      return new FragmentVpSavedSearchBinding((RelativeLayout) rootView, cancelButton, cellList,
          binding_fragmentProgressBar, header, headerContainer, mapConfigFragmentMainContainer);
    }
    // getResourceName maps the stored int id back to a name such as package:id/header, so the
    // message identifies the layout entry that lacked the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates R.layout.fragment_agents, or wraps an existing copy of it, and resolves four required
 * child views into typed fields under a RelativeLayout root. The progress bar comes through a
 * nested ProgressBarBinding. Construction goes only through bind, which checks the ids in field
 * order and throws at the first one that is absent.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

/**
 * Holds the views of R.layout.fragment_agents.
 */
public final class FragmentAgentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cellList;

  /**
   * Wraps the progress bar include; its inner views are reached through this object, not looked up
   * here.
   */
  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final EditText txtSearch;

  private FragmentAgentsBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView cellList, @NonNull ProgressBarBinding fragmentProgressBar, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull EditText txtSearch) {
    this.rootView = rootView;
    this.cellList = cellList;
    this.fragmentProgressBar = fragmentProgressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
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
      // Built right after its id is found, so an exception from ProgressBarBinding.bind comes
      // before swipeRefreshLayout and txtSearch are looked up.
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new FragmentAgentsBinding((RelativeLayout) rootView,
          cellList,
          binding_fragmentProgressBar,
          swipeRefreshLayout,
          txtSearch);
    }
    // For example, if cell_list, fragment_progress_bar and swipeRefreshLayout resolve but
    // txtSearch does not, id holds R.id.txtSearch and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

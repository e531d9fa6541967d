/*
 * Inflates R.layout.fragment_search_updates, or wraps an existing copy, and resolves three
 * required views under a RelativeLayout root. The progress bar is wrapped in a nested
 * ProgressBarBinding. bind checks cell_list, close_button and fragment_progress_bar in that order
 * and throws for the first one absent.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

/**
 * Holds the views of R.layout.fragment_search_updates.
 */
public final class FragmentSearchUpdatesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cellList;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  /**
   * Private, leaving bind as the single in-class route to an instance after every lookup has
   * passed.
   */
  private FragmentSearchUpdatesBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView cellList, @NonNull ImageButton closeButton, @NonNull ProgressBarBinding fragmentProgressBar) {
    this.rootView = rootView;
    this.cellList = cellList;
    this.closeButton = closeButton;
    this.fragmentProgressBar = fragmentProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the attach flag false lets the inflater take layout params from
    // parent but return the layout root; attaching then happens only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUpdatesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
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
      // The last lookup, so this nested bind runs only once cellList and closeButton are already
      // found.
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

      return new FragmentSearchUpdatesBinding((RelativeLayout) rootView,
          cellList,
          closeButton,
          binding_fragmentProgressBar);
    }
    // For example, a layout without close_button breaks with id at R.id.close_button, and
    // fragment_progress_bar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

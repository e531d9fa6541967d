/*
 * Inflates R.layout.fragment_property_search_filters, or wraps an existing copy, and exposes three
 * required views under a RelativeLayout root. Two of the three are included layouts wrapped in
 * their own bindings, ProgressBarBinding and ToolbarFiltersBinding, and recyclerView is held
 * directly. bind finds the progress bar, recycler and toolbar in that order and throws for the
 * first id it cannot find.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

/**
 * Holds the views of R.layout.fragment_property_search_filters.
 */
public final class FragmentPropertySearchFiltersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested ToolbarFiltersBinding built from the view under R.id.toolbar; the toolbar's inner
   * views are reached through it.
   */
  @NonNull
  public final ToolbarFiltersBinding toolbar;

  private FragmentPropertySearchFiltersBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBarBinding fragmentProgressBar, @NonNull RecyclerView recyclerView, @NonNull ToolbarFiltersBinding toolbar) {
    this.rootView = rootView;
    this.fragmentProgressBar = fragmentProgressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertySearchFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertySearchFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_property_search_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertySearchFiltersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.fragment_progress_bar;
      View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }
      // Runs before recyclerView and toolbar are looked up, so any exception from
      // ProgressBarBinding.bind surfaces first.
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built only once the toolbar view is found; the raw View is wrapped here and is not stored
      // itself.
      ToolbarFiltersBinding binding_toolbar = ToolbarFiltersBinding.bind(toolbar);

      return new FragmentPropertySearchFiltersBinding((RelativeLayout) rootView,
          binding_fragmentProgressBar,
          recyclerView,
          binding_toolbar);
    }
    // If only the toolbar is missing, the break leaves id at R.id.toolbar, and the message names
    // it through getResourceName in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

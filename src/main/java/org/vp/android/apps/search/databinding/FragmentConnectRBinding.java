/*
 * Inflates R.layout.fragment_connect_r, or wraps an existing copy, and exposes its TabLayout and
 * FragmentContainerView as typed fields under a LinearLayout root. bind looks up tabLayout and
 * then tabsFragmentContainer, and it throws for the first one missing, so a returned instance
 * holds both.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import org.vp.android.apps.search.R;

/**
 * Holds the views of R.layout.fragment_connect_r.
 */
public final class FragmentConnectRBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FragmentContainerView tabsFragmentContainer;

  /**
   * Private, so bind is the only way to get an instance; it stores the found references without
   * further checks.
   */
  private FragmentConnectRBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull FragmentContainerView tabsFragmentContainer) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabsFragmentContainer = tabsFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_connect_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectRBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabsFragmentContainer;
      FragmentContainerView tabsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsFragmentContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type gives a
      // ClassCastException once both lookups succeed.
      return new FragmentConnectRBinding((LinearLayout) rootView,
          tabLayout,
          tabsFragmentContainer);
    }
    // If tabLayout is missing, the break happens while id is R.id.tabLayout, so
    // tabsFragmentContainer is never checked and only tabLayout is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

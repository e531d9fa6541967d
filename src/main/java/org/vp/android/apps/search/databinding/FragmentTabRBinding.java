/*
 * Inflates R.layout.fragment_tab_r, or wraps an existing copy, and resolves eight required child
 * views into typed fields under a RelativeLayout root. These include two buttons, a drawer and its
 * FrameLayout container, a TextInputLayout with its TextInputEditText, a fragment container, and a
 * tab bar wrapped in a nested SearchTabBarBinding. bind checks them in field order and throws for
 * the first id missing, so a returned instance holds all eight.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.vp.android.apps.search.R;

/**
 * Holds the views of R.layout.fragment_tab_r.
 */
public final class FragmentTabRBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final FrameLayout drawerFragmentContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextInputLayout layoutSearch;

  /**
   * A nested SearchTabBarBinding built from the view under R.id.tabBar, rather than that raw view.
   */
  @NonNull
  public final SearchTabBarBinding tabBar;

  @NonNull
  public final FragmentContainerView tabsFragmentContainer;

  @NonNull
  public final TextInputEditText txtSearch;

  /**
   * Reached only from bind once all eight lookups are non-null; the references are stored as
   * found.
   */
  private FragmentTabRBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFilter, @NonNull Button btnSave, @NonNull FrameLayout drawerFragmentContainer, @NonNull DrawerLayout drawerLayout, @NonNull TextInputLayout layoutSearch, @NonNull SearchTabBarBinding tabBar, @NonNull FragmentContainerView tabsFragmentContainer, @NonNull TextInputEditText txtSearch) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnSave = btnSave;
    this.drawerFragmentContainer = drawerFragmentContainer;
    this.drawerLayout = drawerLayout;
    this.layoutSearch = layoutSearch;
    this.tabBar = tabBar;
    this.tabsFragmentContainer = tabsFragmentContainer;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; if attachToParent is true the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_tab_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabRBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btnFilter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.drawerFragmentContainer;
      FrameLayout drawerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerFragmentContainer == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      TextInputLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.tabBar;
      View tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }
      // Runs after the five earlier lookups succeed, so an exception from SearchTabBarBinding.bind
      // comes before tabsFragmentContainer and txtSearch are checked.
      SearchTabBarBinding binding_tabBar = SearchTabBarBinding.bind(tabBar);

      id = R.id.tabsFragmentContainer;
      FragmentContainerView tabsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      TextInputEditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout as the layout root; drawerLayout is only a view found
      // below it, not the root.
      return new FragmentTabRBinding((RelativeLayout) rootView,
          btnFilter,
          btnSave,
          drawerFragmentContainer,
          drawerLayout,
          layoutSearch,
          binding_tabBar,
          tabsFragmentContainer,
          txtSearch);
    }
    // Example: if btnFilter through tabBar resolve but tabsFragmentContainer does not, id is
    // R.id.tabsFragmentContainer at the break, txtSearch is skipped, and the message ends with
    // that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the tabbed agent-listing layout, including a nested binding
 * for its tab bar. The inflate methods build the tree from R.layout.fragment_tabs_agent_listing
 * and hand it to bind, which can also wrap a tree inflated elsewhere. bind looks up every required
 * view in a fixed order and constructs the holder only when all are found, so no field is ever
 * null; otherwise it throws naming the first missing id.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class FragmentTabsAgentListingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a tree with another root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout drawerFragmentContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final AgentListTabsBarBinding tabBar;

  @NonNull
  public final FragmentContainerView tabsFragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentTabsAgentListingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull FrameLayout drawerFragmentContainer,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView header,
      @NonNull AgentListTabsBarBinding tabBar, @NonNull FragmentContainerView tabsFragmentContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.drawerFragmentContainer = drawerFragmentContainer;
    this.drawerLayout = drawerLayout;
    this.header = header;
    this.tabBar = tabBar;
    this.tabsFragmentContainer = tabsFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabsAgentListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabsAgentListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done below instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tabs_agent_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabsAgentListingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the throw below; the success path
    // returns from inside, so code after the block runs only on failure.
    missingId: {
      // id is set before each lookup so after a break it still holds the one not found, e.g. a
      // layout lacking R.id.header reaches the throw with id equal to R.id.header.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tabBar;
      View tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding only after the null check, so the nested bind
      // receives a non-null view.
      AgentListTabsBarBinding binding_tabBar = AgentListTabsBarBinding.bind(tabBar);

      id = R.id.tabsFragmentContainer;
      FragmentContainerView tabsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentTabsAgentListingBinding((LinearLayout) rootView, closeButton,
          drawerFragmentContainer, drawerLayout, header, binding_tabBar, tabsFragmentContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

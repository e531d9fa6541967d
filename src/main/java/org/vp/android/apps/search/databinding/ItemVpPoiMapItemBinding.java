/*
 * Wraps an inflated item_vp_poi_map_item layout with a RelativeLayout root, and holds direct
 * references to its ComposeView, ProgressBar, RecyclerView and ViewPager2 children. Both inflate
 * overloads end in bind. bind resolves the four children by id in a fixed order, then builds the
 * instance through the private constructor. bind also works on a view inflated elsewhere, as long
 * as that view carries these ids.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.vp.android.apps.search.R;

public final class ItemVpPoiMapItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewPOIItemDetails;

  @NonNull
  public final ViewPager2 viewPager2;

  private ItemVpPoiMapItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView composeView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewPOIItemDetails, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.progressBar = progressBar;
    this.recyclerViewPOIItemDetails = recyclerViewPOIItemDetails;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpPoiMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpPoiMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is always
    // false here and is done once by the addView below. When attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_vp_poi_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpPoiMapItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewPOIItemDetails;
      RecyclerView recyclerViewPOIItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPOIItemDetails == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four children are found. A root of another
      // type therefore fails here with ClassCastException, not with the missing-view message.
      return new ItemVpPoiMapItemBinding((RelativeLayout) rootView, composeView, progressBar,
          recyclerViewPOIItemDetails, viewPager2);
    }
    // Reached only through a break, so id still holds the lookup that returned null. For example,
    // if progressBar is absent, composeView is found first, then id becomes R.id.progressBar and
    // the check breaks. The message names progressBar, and recyclerViewPOIItemDetails and
    // viewPager2 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

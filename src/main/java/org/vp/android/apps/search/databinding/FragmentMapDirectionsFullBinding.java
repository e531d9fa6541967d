/*
 * Binds fragment_map_directions_full, whose RelativeLayout root holds a Compose host view plus two
 * included layouts: a map type selection bar and a toolbar, each wrapped in its own binding. bind
 * resolves these in order, builds each nested binding as soon as its root view is found, and
 * throws naming the first id that is absent. The root is also exposed as rootLayout, so that field
 * and getRoot return the same view.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class FragmentMapDirectionsFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ComposeView inside the classic view tree; this binding only locates it and sets no content
   * on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ItemMapTypeSelectionBinding mapSelectionBar;

  /**
   * Same instance as rootView, assigned from the cast root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ToolbarMapDirectionsFullBinding toolbar;

  private FragmentMapDirectionsFullBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView composeView, @NonNull ItemMapTypeSelectionBinding mapSelectionBar,
      @NonNull RelativeLayout rootLayout, @NonNull ToolbarMapDirectionsFullBinding toolbar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.mapSelectionBar = mapSelectionBar;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapDirectionsFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the inflated root is added to
   * it with addView after inflating with attach off.
   */
  @NonNull
  public static FragmentMapDirectionsFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_directions_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapDirectionsFullBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.mapSelectionBar;
      // Kept as a plain View until the null check passes, then wrapped by
      // ItemMapTypeSelectionBinding.bind so callers reach its children through mapSelectionBar.
      View mapSelectionBar = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectionBar == null) {
        break missingId;
      }
      ItemMapTypeSelectionBinding binding_mapSelectionBar = ItemMapTypeSelectionBinding.bind(mapSelectionBar);

      // No id is assigned for this step, so a failure in the toolbar lookup that follows still
      // reports the toolbar id.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMapDirectionsFullBinding binding_toolbar = ToolbarMapDirectionsFullBinding.bind(toolbar);

      return new FragmentMapDirectionsFullBinding((RelativeLayout) rootView, composeView,
          binding_mapSelectionBar, rootLayout, binding_toolbar);
    }
    // Here id holds whichever of the three lookups failed; for example, a missing mapSelectionBar
    // stops the block before the toolbar is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

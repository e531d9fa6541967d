/*
 * Binds the item_vp_map_view layout: a ComposeView, a marker ImageView, an included map-type
 * selection bar and a RelativeLayout root. The inflate overloads create the tree and call bind.
 * bind checks composeView, ivMarker and mapSelectionBar in that order. It wraps the found bar with
 * ItemMapTypeSelectionBinding.bind and casts the root last. The first missing child ends the block
 * and is named in the thrown exception. An exception from the nested bind passes straight through.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class ItemVpMapViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView ivMarker;

  /**
   * A nested binding for the included bar rather than a plain view; its fields come from
   * ItemMapTypeSelectionBinding.
   */
  @NonNull
  public final ItemMapTypeSelectionBinding mapSelectionBar;

  /**
   * Same RelativeLayout as rootView, cast once at the end of bind.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private ItemVpMapViewBinding(@NonNull RelativeLayout rootView, @NonNull ComposeView composeView,
      @NonNull ImageView ivMarker, @NonNull ItemMapTypeSelectionBinding mapSelectionBar,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.ivMarker = ivMarker;
    this.mapSelectionBar = mapSelectionBar;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets addView decide attachment; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_vp_map_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpMapViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First in the check order, so if several children are missing the exception names
      // composeView.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, R.id.composeView);
      if (composeView == null) {
        id = R.id.composeView;
        break missingId;
      }

      ImageView ivMarker = ViewBindings.findChildViewById(rootView, R.id.ivMarker);
      // Reached only after composeView was found, so a failure here names ivMarker.
      if (ivMarker == null) {
        id = R.id.ivMarker;
        break missingId;
      }

      // Looked up as a plain View, because the included layout is wrapped by its own binding on
      // the next step.
      View mapSelectionBar = ViewBindings.findChildViewById(rootView, R.id.mapSelectionBar);
      if (mapSelectionBar == null) {
        id = R.id.mapSelectionBar;
        break missingId;
      }
      // Any exception thrown by this nested bind leaves the method directly and never reaches the
      // message built below.
      ItemMapTypeSelectionBinding binding_mapSelectionBar = ItemMapTypeSelectionBinding.bind(mapSelectionBar);

      // Cast last, so a root that is not a RelativeLayout throws ClassCastException only after all
      // three children were found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ItemVpMapViewBinding((RelativeLayout) rootView, composeView, ivMarker,
          binding_mapSelectionBar, rootLayout);
    }
    // id holds the first missing direct child of this layout, converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

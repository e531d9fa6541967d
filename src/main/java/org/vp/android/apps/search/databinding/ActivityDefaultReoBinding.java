/*
 * Binds the activity_default_reo layout, which has the same three views: a ComposeView, a logo
 * ImageView and the root RelativeLayout. inflate creates the tree from that resource and bind
 * checks composeView and logo by ID. bind reuses the root as container and throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class ActivityDefaultReoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView logo;

  private ActivityDefaultReoBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView composeView, @NonNull RelativeLayout container,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.container = container;
    this.logo = logo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultReoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultReoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with the parent used only for layout parameters. It is
    // attached by hand next, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_default_reo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultReoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so leaving the block early reports exactly
    // the view that was absent.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // No lookup happens here: container is the root cast to RelativeLayout, so it equals
      // getRoot().
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new ActivityDefaultReoBinding((RelativeLayout) rootView, composeView, container, logo);
    }
    // For example, when composeView is found but logo is not, id is R.id.logo and the message ends
    // with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

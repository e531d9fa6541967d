/*
 * Holds the activity_default layout's ComposeView, logo image and root RelativeLayout. inflate
 * builds the tree and bind resolves composeView, then the root container, then logo. bind throws a
 * NullPointerException naming the first ID it cannot find, so a returned binding is always
 * complete.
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

public final class ActivityDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView logo;

  private ActivityDefaultBinding(@NonNull RelativeLayout rootView, @NonNull ComposeView composeView,
      @NonNull RelativeLayout container, @NonNull ImageView logo) {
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
  public static ActivityDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater does not attach the tree, although a non-null parent still
    // shapes its layout parameters. addView below requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root of another type therefore throws
      // ClassCastException after composeView is found but before logo is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new ActivityDefaultBinding((RelativeLayout) rootView, composeView, container, logo);
    }
    // If logo is the absent view, id was last set to R.id.logo and the exception message carries
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

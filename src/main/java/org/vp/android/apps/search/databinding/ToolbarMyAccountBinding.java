/*
 * Inflates R.layout.toolbar_my_account, or wraps an existing copy, and exposes its single required
 * ImageView, ivBuildInfo, beside the LinearLayout root, throwing if that id is absent.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

/**
 * Holds the views of R.layout.toolbar_my_account.
 */
public final class ToolbarMyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBuildInfo;

  private ToolbarMyAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBuildInfo) {
    this.rootView = rootView;
    this.ivBuildInfo = ivBuildInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarMyAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivBuildInfo;
      ImageView ivBuildInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBuildInfo == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new ToolbarMyAccountBinding((LinearLayout) rootView,
          ivBuildInfo);
    }
    // Only ivBuildInfo is looked up, so a failure here always names R.id.ivBuildInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

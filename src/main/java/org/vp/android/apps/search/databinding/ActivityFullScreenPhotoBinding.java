/*
 * Binds the activity_full_screen_photo layout, whose FrameLayout root holds a single
 * TouchImageView. bind looks that view up by R.id.photo and throws a NullPointerException naming
 * the ID if the view is absent.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;
import org.vp.android.apps.search.common.views.TouchImageView;

public final class ActivityFullScreenPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TouchImageView photo;

  private ActivityFullScreenPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull TouchImageView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and the manual addView that follows needs parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_full_screen_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photo;
      TouchImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // This cast assumes the layout's top view is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFullScreenPhotoBinding((FrameLayout) rootView, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

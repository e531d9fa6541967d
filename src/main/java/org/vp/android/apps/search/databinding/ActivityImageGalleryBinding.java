/*
 * Binds the activity_image_gallery layout, a LinearLayout root holding a FragmentContainerView
 * with ID galleryNavHostFragment. inflate builds the tree and bind looks up that single view,
 * returning a binding only when it exists.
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

import org.vp.android.apps.search.R;

public final class ActivityImageGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the view that hosts fragments. What it displays is decided by the layout or the
   * caller, not by this class.
   */
  @NonNull
  public final FragmentContainerView galleryNavHostFragment;

  private ActivityImageGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView galleryNavHostFragment) {
    this.rootView = rootView;
    this.galleryNavHostFragment = galleryNavHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters while inflating. Attaching happens by
    // hand, and attachToParent set to true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.galleryNavHostFragment;
      FragmentContainerView galleryNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      // Only one ID is checked, so reaching the throw always reports galleryNavHostFragment.
      if (galleryNavHostFragment == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though the
      // lookup succeeded.
      return new ActivityImageGalleryBinding((LinearLayout) rootView, galleryNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

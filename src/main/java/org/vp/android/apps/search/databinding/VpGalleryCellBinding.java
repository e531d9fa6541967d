/*
 * Binds the gallery cell layout: a RelativeLayout root holding two TextView labels, a ViewPager
 * and an ImageView. Both inflate overloads pass their result to bind, which is also the entry
 * point for a root inflated elsewhere. bind resolves every view up front and throws if any is
 * absent, so a returned binding always has all four fields set.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import org.vp.android.apps.search.R;

public final class VpGalleryCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView photoCountLabel;

  @NonNull
  public final TextView photoDescriptionLabel;

  @NonNull
  public final ViewPager photoPager;

  @NonNull
  public final ImageView triggerThumbnailGallery;

  private VpGalleryCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView photoCountLabel, @NonNull TextView photoDescriptionLabel,
      @NonNull ViewPager photoPager, @NonNull ImageView triggerThumbnailGallery) {
    this.rootView = rootView;
    this.photoCountLabel = photoCountLabel;
    this.photoDescriptionLabel = photoDescriptionLabel;
    this.photoPager = photoPager;
    this.triggerThumbnailGallery = triggerThumbnailGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpGalleryCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller adds getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpGalleryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The flag decides whether the root is
    // actually added, and true needs a non-null parent.
    View root = inflater.inflate(R.layout.vp_gallery_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpGalleryCellBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so the error can name the missing view.
    int id;
    // A null from any lookup jumps past the return to the throw. Because id was set just before
    // that lookup, a missing pager is reported as photoPager even though both labels were already
    // found.
    missingId: {
      id = R.id.photoCountLabel;
      TextView photoCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (photoCountLabel == null) {
        break missingId;
      }

      id = R.id.photoDescriptionLabel;
      TextView photoDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (photoDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.photoPager;
      // The generic lookup result takes the local's type. A view with this id that is not a
      // ViewPager fails on assignment with ClassCastException rather than taking the missing-view
      // path.
      ViewPager photoPager = ViewBindings.findChildViewById(rootView, id);
      if (photoPager == null) {
        break missingId;
      }

      id = R.id.triggerThumbnailGallery;
      ImageView triggerThumbnailGallery = ViewBindings.findChildViewById(rootView, id);
      if (triggerThumbnailGallery == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout throws ClassCastException
      // here, after all children were found.
      return new VpGalleryCellBinding((RelativeLayout) rootView, photoCountLabel,
          photoDescriptionLabel, photoPager, triggerThumbnailGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

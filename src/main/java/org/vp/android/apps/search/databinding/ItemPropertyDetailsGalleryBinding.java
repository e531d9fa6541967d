/*
 * Binds a property gallery layout: a RelativeLayout root holding an image, a photo-text frame, a
 * photo-count text and a ViewPager2. bind looks up the four children by id in declaration order.
 * It reuses the root as rootLayout between the lookups, then returns the binding. The inflate
 * overloads create the tree and delegate to bind. A missing child throws a NullPointerException
 * naming its id.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.vp.android.apps.search.R;

@SuppressWarnings("CanBeFinal")
public final class ItemPropertyDetailsGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImageCollection;

  @NonNull
  public final LinearLayout linearPhotoTextFrame;

  /**
   * The same object as the root from getRoot, set by a cast in bind rather than a lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvNumPhotos;

  /**
   * A ViewPager2, which takes a RecyclerView.Adapter rather than the older PagerAdapter.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private; only bind constructs instances, with every view checked non-null.
   */
  private ItemPropertyDetailsGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImageCollection, @NonNull LinearLayout linearPhotoTextFrame,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvNumPhotos,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivImageCollection = ivImageCollection;
    this.linearPhotoTextFrame = linearPhotoTextFrame;
    this.rootLayout = rootLayout;
    this.tvNumPhotos = tvNumPhotos;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyDetailsGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyDetailsGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attachToParent true adds the root by hand and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_property_details_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyDetailsGalleryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups run ivImageCollection, linearPhotoTextFrame, tvNumPhotos, viewPager2. If tvNumPhotos
    // is absent, id stays R.id.tvNumPhotos for the message.
    missingId: {
      id = R.id.ivImageCollection;
      ImageView ivImageCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCollection == null) {
        break missingId;
      }

      id = R.id.linearPhotoTextFrame;
      LinearLayout linearPhotoTextFrame = ViewBindings.findChildViewById(rootView, id);
      if (linearPhotoTextFrame == null) {
        break missingId;
      }

      // This cast runs after the first two lookups. A root that is not a RelativeLayout therefore
      // throws ClassCastException only if those two views were found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvNumPhotos;
      TextView tvNumPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPhotos == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast repeats the one above, so it cannot fail here.
      return new ItemPropertyDetailsGalleryBinding((RelativeLayout) rootView, ivImageCollection,
          linearPhotoTextFrame, rootLayout, tvNumPhotos, viewPager2);
    }
    // Only a break reaches this point, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

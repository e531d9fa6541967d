/*
 * Binds the fragment_image_gallery layout to typed fields: a RelativeLayout root, a background
 * ImageView, a RecyclerView, a ViewPager2 and an included toolbar. Both inflate overloads funnel
 * into bind, which resolves each view in a fixed order and wraps the toolbar subtree in its own
 * ToolbarImageGalleryBinding. The first view that cannot be found stops the lookups and raises a
 * NullPointerException naming it.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.vp.android.apps.search.R;

public final class FragmentImageGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included toolbar layout, so its inner views are reached through this
   * object rather than as fields of this class.
   */
  @NonNull
  public final ToolbarImageGalleryBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentImageGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBgImage, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarImageGalleryBinding toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBgImage = ivBgImage;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root rather than parent, and the root is attached only on
    // request; attaching with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block to the shared error code below, with id left on
    // the view that was missing. Because the checks run in order, only the first missing view is
    // reported: if ivBgImage is found but recyclerView is not, id equals R.id.recyclerView at the
    // break.
    missingId: {
      id = R.id.ivBgImage;
      ImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a plain View and handed to ToolbarImageGalleryBinding.bind, which
      // resolves its inner views and can throw before viewPager is checked.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarImageGalleryBinding binding_toolbar = ToolbarImageGalleryBinding.bind(toolbar);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout at the layout root; any other root type fails with
      // ClassCastException.
      return new FragmentImageGalleryBinding((RelativeLayout) rootView, ivBgImage, recyclerView,
          binding_toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

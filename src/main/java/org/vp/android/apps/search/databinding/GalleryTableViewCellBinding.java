/*
 * Gives typed access to a cell layout: a RelativeLayout root holding a favorite icon, two text
 * lines, an overlay text and a ViewPager for photos. bind looks up the five children by id in
 * declaration order and builds the binding. The inflate overloads create the tree first and then
 * call bind. Any missing child stops binding with a NullPointerException that names its resource
 * id.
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

@SuppressWarnings("CanBeFinal")
public final class GalleryTableViewCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView overlayText;

  /**
   * Uses the androidx.viewpager ViewPager class rather than ViewPager2, so it takes a
   * PagerAdapter, not a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager photoPager;

  /**
   * Private; reached only from bind, with every view already checked non-null.
   */
  private GalleryTableViewCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView favoriteIcon, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView overlayText, @NonNull ViewPager photoPager) {
    this.rootView = rootView;
    this.favoriteIcon = favoriteIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.overlayText = overlayText;
    this.photoPager = photoPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, the root is added to parent by hand, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.gallery_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryTableViewCellBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Checks run favoriteIcon, line1, line2, overlayText, photoPager, and id is set just before
    // each one. For example, if line2 is absent, id stays R.id.line2 and the error names that
    // view.
    missingId: {
      id = R.id.favoriteIcon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.overlayText;
      TextView overlayText = ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      id = R.id.photoPager;
      ViewPager photoPager = ViewBindings.findChildViewById(rootView, id);
      if (photoPager == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException here.
      return new GalleryTableViewCellBinding((RelativeLayout) rootView, favoriteIcon, line1, line2,
          overlayText, photoPager);
    }
    // Only reached via a break; getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

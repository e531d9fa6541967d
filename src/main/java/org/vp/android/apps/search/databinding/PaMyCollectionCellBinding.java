/*
 * Holds typed references to the ten child views of the collection list cell under a LinearLayout
 * root: text fields for name, counts, price range and update time, two image buttons, and three
 * images. inflate builds the tree from R.layout.pa_my_collection_cell and hands the root to bind.
 * bind checks each child in a fixed order and builds the immutable holder through the private
 * constructor. If any child is absent, no holder is created and a NullPointerException with that
 * child's resource name is thrown.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class PaMyCollectionCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectionName;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageButton deleteIcon;

  @NonNull
  public final ImageButton editIcon;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView priceRange;

  @NonNull
  public final TextView propertyCount;

  @NonNull
  public final ImageView watchVideo;

  @NonNull
  public final ImageView watchVideoOverlay;

  /**
   * Private so that construction goes through bind, which guarantees every argument is non-null
   * before it gets here.
   */
  private PaMyCollectionCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectionName, @NonNull TextView commentCount,
      @NonNull ImageButton deleteIcon, @NonNull ImageButton editIcon,
      @NonNull TextView lastUpdated, @NonNull ImageView mainImage, @NonNull TextView priceRange,
      @NonNull TextView propertyCount, @NonNull ImageView watchVideo,
      @NonNull ImageView watchVideoOverlay) {
    this.rootView = rootView;
    this.collectionName = collectionName;
    this.commentCount = commentCount;
    this.deleteIcon = deleteIcon;
    this.editIcon = editIcon;
    this.lastUpdated = lastUpdated;
    this.mainImage = mainImage;
    this.priceRange = priceRange;
    this.propertyCount = propertyCount;
    this.watchVideo = watchVideo;
    this.watchVideoOverlay = watchVideoOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaMyCollectionCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment. The root comes back detached,
    // without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaMyCollectionCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and parent only supplies layout parameters. With
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.pa_my_collection_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaMyCollectionCellBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id at the first missing view.
    // For example, if commentCount and editIcon are both absent, the message names
    // R.id.commentCount.
    missingId: {
      id = R.id.collectionName;
      TextView collectionName = ViewBindings.findChildViewById(rootView, id);
      if (collectionName == null) {
        break missingId;
      }

      id = R.id.commentCount;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      // The declared type sets the cast applied to the generic lookup result. A view with this id
      // that is not an ImageButton fails here with ClassCastException, not with the missing-view
      // message.
      ImageButton deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.editIcon;
      ImageButton editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.lastUpdated;
      TextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.mainImage;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.priceRange;
      TextView priceRange = ViewBindings.findChildViewById(rootView, id);
      if (priceRange == null) {
        break missingId;
      }

      id = R.id.propertyCount;
      TextView propertyCount = ViewBindings.findChildViewById(rootView, id);
      if (propertyCount == null) {
        break missingId;
      }

      id = R.id.watchVideo;
      ImageView watchVideo = ViewBindings.findChildViewById(rootView, id);
      if (watchVideo == null) {
        break missingId;
      }

      id = R.id.watchVideoOverlay;
      ImageView watchVideoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (watchVideoOverlay == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. The remaining arguments are passed in
      // constructor order, which differs from nothing else here, since lookups also follow field
      // order.
      return new PaMyCollectionCellBinding((LinearLayout) rootView, collectionName, commentCount,
          deleteIcon, editIcon, lastUpdated, mainImage, priceRange, propertyCount, watchVideo,
          watchVideoOverlay);
    }
    // Reached only after a break. getResourceName converts the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

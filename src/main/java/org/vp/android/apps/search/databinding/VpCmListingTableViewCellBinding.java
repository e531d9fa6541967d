/*
 * Wraps an inflated listing cell in typed view references. inflate builds the cell from its layout
 * and hands the root to bind. bind looks up each required child by id in a fixed order, then
 * either returns a binding holding all of them or throws naming the first one absent. The root is
 * cast to SwipeLayout and held twice: as the private root returned by getRoot, and as the public
 * swipe field. Every reference is final and set once in the private constructor, so a binding
 * always describes the one view tree it was built from.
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

import com.daimajia.swipe.SwipeLayout;

import org.vp.android.apps.search.R;

/**
 * Listing table-view cell binding; the root is a SwipeLayout holding the image,
 * action and listing-info views.
 */
public final class VpCmListingTableViewCellBinding implements ViewBinding {
  /**
   * Same object as swipe; kept private so callers reach the root through getRoot, which returns it
   * typed as SwipeLayout rather than plain View.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView actionText2;

  @NonNull
  public final TextView addressWithInfoLine;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final TextView infoLine;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final LinearLayout listingContainer;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout soldOverlay;

  @NonNull
  public final TextView soldOverlayLabel;

  @NonNull
  public final TextView soldOverlayValue;

  @NonNull
  public final TextView status;

  @NonNull
  public final RelativeLayout surfaceViewContainer;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same SwipeLayout
   * that getRoot returns.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleContainer;

  /**
   * Only bind calls this, after every looked-up view has been checked non-null. Arguments follow
   * the field order, and swapping two of the same type would still compile but bind the wrong
   * view.
   */
  private VpCmListingTableViewCellBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout actionButton, @NonNull TextView actionText,
      @NonNull TextView actionText2, @NonNull TextView addressWithInfoLine,
      @NonNull RelativeLayout imageContainer, @NonNull TextView infoLine, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull TextView line3, @NonNull TextView line4,
      @NonNull LinearLayout listingContainer, @NonNull ImageView photo, @NonNull TextView price,
      @NonNull RelativeLayout soldOverlay, @NonNull TextView soldOverlayLabel,
      @NonNull TextView soldOverlayValue, @NonNull TextView status,
      @NonNull RelativeLayout surfaceViewContainer, @NonNull SwipeLayout swipe,
      @NonNull TextView title, @NonNull RelativeLayout titleContainer) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionText = actionText;
    this.actionText2 = actionText2;
    this.addressWithInfoLine = addressWithInfoLine;
    this.imageContainer = imageContainer;
    this.infoLine = infoLine;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.listingContainer = listingContainer;
    this.photo = photo;
    this.price = price;
    this.soldOverlay = soldOverlay;
    this.soldOverlayLabel = soldOverlayLabel;
    this.soldOverlayValue = soldOverlayValue;
    this.status = status;
    this.surfaceViewContainer = surfaceViewContainer;
    this.swipe = swipe;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpCmListingTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the cell is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpCmListingTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the cell, and bind would then search the wrong tree; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.vp_cm_listing_table_view_cell, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent this line
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpCmListingTableViewCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Lookups run in this order, so with both photo and price absent the error names photo. A
    // child whose view type differs from the declared local throws ClassCastException rather than
    // reaching the throw below.
    missingId: {
      id = R.id.action_button;
      // findChildViewById returns null when no view under the root carries the id; its result is
      // typed by the assignment, so the cast to LinearLayout happens on this line.
      LinearLayout actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.action_text2;
      TextView actionText2 = ViewBindings.findChildViewById(rootView, id);
      if (actionText2 == null) {
        break missingId;
      }

      id = R.id.address_with_info_line;
      TextView addressWithInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (addressWithInfoLine == null) {
        break missingId;
      }

      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.info_line;
      TextView infoLine = ViewBindings.findChildViewById(rootView, id);
      if (infoLine == null) {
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

      id = R.id.line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      TextView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.listing_container;
      LinearLayout listingContainer = ViewBindings.findChildViewById(rootView, id);
      if (listingContainer == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.soldOverlay;
      RelativeLayout soldOverlay = ViewBindings.findChildViewById(rootView, id);
      if (soldOverlay == null) {
        break missingId;
      }

      id = R.id.soldOverlayLabel;
      TextView soldOverlayLabel = ViewBindings.findChildViewById(rootView, id);
      if (soldOverlayLabel == null) {
        break missingId;
      }

      id = R.id.soldOverlayValue;
      TextView soldOverlayValue = ViewBindings.findChildViewById(rootView, id);
      if (soldOverlayValue == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.surface_view_container;
      RelativeLayout surfaceViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewContainer == null) {
        break missingId;
      }

      // This cast does not set id, so a root that is not a SwipeLayout throws ClassCastException
      // here instead of the missing-view error, after the earlier lookups have already run.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root is passed twice, once as rootView
      // and once as swipe.
      return new VpCmListingTableViewCellBinding((SwipeLayout) rootView, actionButton, actionText,
          actionText2, addressWithInfoLine, imageContainer, infoLine, line1, line2, line3, line4,
          listingContainer, photo, price, soldOverlay, soldOverlayLabel, soldOverlayValue, status,
          surfaceViewContainer, swipe, title, titleContainer);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing line3 yields a
    // message ending in :id/line3.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for the first gap only; later ids are never checked, so adding back one missing view
    // can surface the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

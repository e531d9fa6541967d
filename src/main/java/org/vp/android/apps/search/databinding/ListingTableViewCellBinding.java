/*
 * Wraps listing_table_view_cell, a row whose root is a SwipeLayout. The binding holds references
 * to 29 descendants found by id, plus swipe, which is the root itself. Both inflate overloads lead
 * to bind. bind looks up the children in a fixed order and stops at the first absent one. When all
 * are found, it passes 31 references to the private constructor in field order. Adding a view
 * means adding a field, a constructor parameter, a lookup step and an argument in matching
 * positions. Most parameters share the TextView type, so a swapped pair still compiles and binds
 * the wrong views.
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

public final class ListingTableViewCellBinding implements ViewBinding {
  /**
   * Holds the same SwipeLayout as swipe; getRoot exposes it typed as SwipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Some fields come from snake_case ids such as action_button, delete_button, share_button,
   * overlay1_label and update_price_tracker_button. The field name therefore differs from the id
   * written in the layout.
   */
  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final TextView addToCollection;

  @NonNull
  public final TextView addToFavt;

  @NonNull
  public final TextView addressWithInfoLine;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView favoriteNotificationText;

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

  /**
   * overlay1, overlay2 and overlay3 share one pattern: a RelativeLayout container with its own
   * label and value TextViews. Each of the three is looked up by its own id, container first.
   */
  @NonNull
  public final RelativeLayout overlay1;

  @NonNull
  public final TextView overlay1Label;

  @NonNull
  public final TextView overlay1Value;

  @NonNull
  public final RelativeLayout overlay2;

  @NonNull
  public final TextView overlay2Label;

  @NonNull
  public final TextView overlay2Value;

  @NonNull
  public final RelativeLayout overlay3;

  @NonNull
  public final TextView overlay3Label;

  @NonNull
  public final TextView overlay3Value;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTracker;

  @NonNull
  public final TextView priceTrackerHistory;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView status;

  /**
   * swipe is not found by lookup. bind casts rootView, so swipe, rootView and getRoot all refer to
   * one SwipeLayout.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView updatePriceTrackerButton;

  private ListingTableViewCellBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout actionButton, @NonNull TextView addToCollection,
      @NonNull TextView addToFavt, @NonNull TextView addressWithInfoLine,
      @NonNull LinearLayout contentContainer, @NonNull TextView deleteButton,
      @NonNull ImageView favoriteIcon, @NonNull TextView favoriteNotificationText,
      @NonNull TextView infoLine, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView line3, @NonNull TextView line4, @NonNull RelativeLayout overlay1,
      @NonNull TextView overlay1Label, @NonNull TextView overlay1Value,
      @NonNull RelativeLayout overlay2, @NonNull TextView overlay2Label,
      @NonNull TextView overlay2Value, @NonNull RelativeLayout overlay3,
      @NonNull TextView overlay3Label, @NonNull TextView overlay3Value, @NonNull ImageView photo,
      @NonNull TextView price, @NonNull TextView priceTracker,
      @NonNull TextView priceTrackerHistory, @NonNull TextView shareButton, @NonNull TextView status,
      @NonNull SwipeLayout swipe, @NonNull TextView updatePriceTrackerButton) {
    // The constructor performs no checks. The non-null promise on every field rests on bind having
    // found each view before calling it.
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.addToCollection = addToCollection;
    this.addToFavt = addToFavt;
    this.addressWithInfoLine = addressWithInfoLine;
    this.contentContainer = contentContainer;
    this.deleteButton = deleteButton;
    this.favoriteIcon = favoriteIcon;
    this.favoriteNotificationText = favoriteNotificationText;
    this.infoLine = infoLine;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.overlay1 = overlay1;
    this.overlay1Label = overlay1Label;
    this.overlay1Value = overlay1Value;
    this.overlay2 = overlay2;
    this.overlay2Label = overlay2Label;
    this.overlay2Value = overlay2Value;
    this.overlay3 = overlay3;
    this.overlay3Label = overlay3Label;
    this.overlay3Value = overlay3Value;
    this.photo = photo;
    this.price = price;
    this.priceTracker = priceTracker;
    this.priceTrackerHistory = priceTrackerHistory;
    this.shareButton = shareButton;
    this.status = status;
    this.swipe = swipe;
    this.updatePriceTrackerButton = updatePriceTrackerButton;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the LayoutInflater drops the root's layout_ attributes. For list rows, use
    // the three-argument overload with the list as parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The single addView below attaches the
    // row, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.listing_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingTableViewCellBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.action_button;
      // The variable's type fixes what findChildViewById returns. If action_button names a view
      // that is not a LinearLayout, the assignment throws ClassCastException instead of the
      // missing-view error.
      LinearLayout actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.addToCollection;
      TextView addToCollection = ViewBindings.findChildViewById(rootView, id);
      if (addToCollection == null) {
        break missingId;
      }

      id = R.id.addToFavt;
      TextView addToFavt = ViewBindings.findChildViewById(rootView, id);
      if (addToFavt == null) {
        break missingId;
      }

      id = R.id.addressWithInfoLine;
      TextView addressWithInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (addressWithInfoLine == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.favoriteNotificationText;
      TextView favoriteNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteNotificationText == null) {
        break missingId;
      }

      id = R.id.infoLine;
      TextView infoLine = ViewBindings.findChildViewById(rootView, id);
      if (infoLine == null) {
        break missingId;
      }

      // line1 to line4 are checked one after another. A layout missing both line2 and line4
      // reports only line2, because the first failed check ends the block.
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

      // Each overlay container is checked before its label and value. If overlay2 is missing, its
      // label and value are never searched, even when they are also absent.
      id = R.id.overlay1;
      RelativeLayout overlay1 = ViewBindings.findChildViewById(rootView, id);
      if (overlay1 == null) {
        break missingId;
      }

      id = R.id.overlay1_label;
      TextView overlay1Label = ViewBindings.findChildViewById(rootView, id);
      if (overlay1Label == null) {
        break missingId;
      }

      id = R.id.overlay1_value;
      TextView overlay1Value = ViewBindings.findChildViewById(rootView, id);
      if (overlay1Value == null) {
        break missingId;
      }

      id = R.id.overlay2;
      RelativeLayout overlay2 = ViewBindings.findChildViewById(rootView, id);
      if (overlay2 == null) {
        break missingId;
      }

      id = R.id.overlay2_label;
      TextView overlay2Label = ViewBindings.findChildViewById(rootView, id);
      if (overlay2Label == null) {
        break missingId;
      }

      id = R.id.overlay2_value;
      TextView overlay2Value = ViewBindings.findChildViewById(rootView, id);
      if (overlay2Value == null) {
        break missingId;
      }

      id = R.id.overlay3;
      RelativeLayout overlay3 = ViewBindings.findChildViewById(rootView, id);
      if (overlay3 == null) {
        break missingId;
      }

      id = R.id.overlay3_label;
      TextView overlay3Label = ViewBindings.findChildViewById(rootView, id);
      if (overlay3Label == null) {
        break missingId;
      }

      id = R.id.overlay3_value;
      TextView overlay3Value = ViewBindings.findChildViewById(rootView, id);
      if (overlay3Value == null) {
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

      id = R.id.priceTracker;
      TextView priceTracker = ViewBindings.findChildViewById(rootView, id);
      if (priceTracker == null) {
        break missingId;
      }

      id = R.id.priceTrackerHistory;
      TextView priceTrackerHistory = ViewBindings.findChildViewById(rootView, id);
      if (priceTrackerHistory == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // This root cast sits between the status and update_price_tracker_button lookups. A root
      // that is not a SwipeLayout throws ClassCastException only after the first 28 children are
      // found. A missing update_price_tracker_button is reported only if this cast succeeds.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.update_price_tracker_button;
      TextView updatePriceTrackerButton = ViewBindings.findChildViewById(rootView, id);
      if (updatePriceTrackerButton == null) {
        break missingId;
      }

      // The SwipeLayout cast of rootView here repeats the one made for swipe, so it cannot fail
      // once execution reaches this line.
      return new ListingTableViewCellBinding((SwipeLayout) rootView, actionButton, addToCollection,
          addToFavt, addressWithInfoLine, contentContainer, deleteButton, favoriteIcon,
          favoriteNotificationText, infoLine, line1, line2, line3, line4, overlay1, overlay1Label,
          overlay1Value, overlay2, overlay2Label, overlay2Value, overlay3, overlay3Label,
          overlay3Value, photo, price, priceTracker, priceTrackerHistory, shareButton, status, swipe,
          updatePriceTrackerButton);
    }
    // getResourceName turns the failed id into a package-qualified name of the form
    // package:id/entry. For example, if photo is absent after the first 22 lookups succeed, id was
    // last set to R.id.photo, and the message ends with id/photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

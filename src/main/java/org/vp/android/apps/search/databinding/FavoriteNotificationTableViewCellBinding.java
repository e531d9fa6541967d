/*
 * Binds the favorite-notification cell layout, whose root is a SwipeLayout holding the content,
 * photo, text lines and a delete button. inflate inflates the layout unattached and passes it to
 * bind. bind looks up thirteen children by ID in order, and the first one missing throws a
 * NullPointerException naming its resource. The swipe field is not a child lookup: it is the root
 * itself, so getRoot() and swipe return the same object.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.daimajia.swipe.SwipeLayout;

import org.vp.android.apps.search.R;

/**
 * Holds the views of R.layout.favorite_notification_table_view_cell.
 */
public final class FavoriteNotificationTableViewCellBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TextView addressWithInfoLine;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView deleteButton;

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

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTracker;

  @NonNull
  public final TextView status;

  /**
   * This is the same object as rootView, exposed publicly because rootView is private.
   */
  @NonNull
  public final SwipeLayout swipe;

  private FavoriteNotificationTableViewCellBinding(@NonNull SwipeLayout rootView, @NonNull TextView addressWithInfoLine, @NonNull LinearLayout contentContainer, @NonNull TextView deleteButton, @NonNull TextView favoriteNotificationText, @NonNull TextView infoLine, @NonNull TextView line1, @NonNull TextView line2, @NonNull TextView line3, @NonNull TextView line4, @NonNull ImageView photo, @NonNull TextView price, @NonNull TextView priceTracker, @NonNull TextView status, @NonNull SwipeLayout swipe) {
    this.rootView = rootView;
    this.addressWithInfoLine = addressWithInfoLine;
    this.contentContainer = contentContainer;
    this.deleteButton = deleteButton;
    this.favoriteNotificationText = favoriteNotificationText;
    this.infoLine = infoLine;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.photo = photo;
    this.price = price;
    this.priceTracker = priceTracker;
    this.status = status;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteNotificationTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root element's layout params are ignored until the cell is
    // added to a list or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteNotificationTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates unattached so that root is the cell's SwipeLayout rather than the parent;
    // attachment, if requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.favorite_notification_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteNotificationTableViewCellBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Every one of the thirteen lookups must succeed before the constructor is reached; a layout
      // variant missing any of these IDs fails at bind time, not later.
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

      // The layout ID is delete_button, while the field is named deleteButton.
      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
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

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root view doubles as the swipe field, so the layout's root element must be a
      // SwipeLayout; otherwise this cast throws ClassCastException.
      SwipeLayout swipe = (SwipeLayout) rootView;

      // rootView and swipe receive the same object, so swipe behaviour set through either one
      // applies to the whole cell.
      return new FavoriteNotificationTableViewCellBinding((SwipeLayout) rootView,
          addressWithInfoLine,
          contentContainer,
          deleteButton,
          favoriteNotificationText,
          infoLine,
          line1,
          line2,
          line3,
          line4,
          photo,
          price,
          priceTracker,
          status,
          swipe);
    }
    // This is reached only through a break, and id then holds the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the saved-search notification cell, whose root is a SwipeLayout from the daimajia swipe
 * library. The root wraps an arrow image, a content container, a delete text view and several
 * count and label text views. inflate builds the tree from R.layout.pa_search_notification_cell
 * and delegates to bind. bind finds each child by id in order, then takes the root itself for the
 * swipe field, and builds the holder. A missing child aborts with a NullPointerException naming
 * the first id not found.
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

public final class PaSearchNotificationCellBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView dtRun;

  @NonNull
  public final TextView nListings;

  @NonNull
  public final TextView openHouses;

  @NonNull
  public final TextView priceChanges;

  @NonNull
  public final TextView searchName;

  @NonNull
  public final TextView soldListings;

  @NonNull
  public final TextView statusChanges;

  /**
   * Holds the same object as rootView: bind fills both from one cast of the root. Swipe behaviour
   * set through either reference therefore affects the same view.
   */
  @NonNull
  public final SwipeLayout swipe;

  /**
   * Private so that instances only come from bind, after every child lookup has succeeded.
   */
  private PaSearchNotificationCellBinding(@NonNull SwipeLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout contentContainer, @NonNull TextView deleteButton,
      @NonNull TextView dtRun, @NonNull TextView nListings, @NonNull TextView openHouses,
      @NonNull TextView priceChanges, @NonNull TextView searchName, @NonNull TextView soldListings,
      @NonNull TextView statusChanges, @NonNull SwipeLayout swipe) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.contentContainer = contentContainer;
    this.deleteButton = deleteButton;
    this.dtRun = dtRun;
    this.nListings = nListings;
    this.openHouses = openHouses;
    this.priceChanges = priceChanges;
    this.searchName = searchName;
    this.soldListings = soldListings;
    this.statusChanges = statusChanges;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaSearchNotificationCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaSearchNotificationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, because the inflater is told not to attach. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.pa_search_notification_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaSearchNotificationCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss and id keeps that view's id. If arrow and searchName are both
    // absent, only R.id.arrow is reported.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // These ids use underscores while the fields are camelCase: delete_button backs
      // deleteButton, and dt_Run backs dtRun. The R.id constant used here must match the id
      // written in the layout.
      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.dt_Run;
      TextView dtRun = ViewBindings.findChildViewById(rootView, id);
      if (dtRun == null) {
        break missingId;
      }

      id = R.id.nListings;
      TextView nListings = ViewBindings.findChildViewById(rootView, id);
      if (nListings == null) {
        break missingId;
      }

      id = R.id.openHouses;
      TextView openHouses = ViewBindings.findChildViewById(rootView, id);
      if (openHouses == null) {
        break missingId;
      }

      id = R.id.priceChanges;
      TextView priceChanges = ViewBindings.findChildViewById(rootView, id);
      if (priceChanges == null) {
        break missingId;
      }

      id = R.id.searchName;
      TextView searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      id = R.id.soldListings;
      TextView soldListings = ViewBindings.findChildViewById(rootView, id);
      if (soldListings == null) {
        break missingId;
      }

      id = R.id.statusChanges;
      TextView statusChanges = ViewBindings.findChildViewById(rootView, id);
      if (statusChanges == null) {
        break missingId;
      }

      // swipe is not looked up, because it is the root itself. It can never be missing; a root of
      // another type fails this cast with ClassCastException.
      SwipeLayout swipe = (SwipeLayout) rootView;

      // The root is passed twice, once as rootView and once as swipe, so getRoot and the swipe
      // field return the same SwipeLayout.
      return new PaSearchNotificationCellBinding((SwipeLayout) rootView, arrow, contentContainer,
          deleteButton, dtRun, nListings, openHouses, priceChanges, searchName, soldListings,
          statusChanges, swipe);
    }
    // Only reached after a break. getResourceName gives the readable package:type/entry form of
    // the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

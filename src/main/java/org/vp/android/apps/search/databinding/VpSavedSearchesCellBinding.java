/*
 * Binds the vp_saved_searches_cell layout, whose root is a SwipeLayout holding a RelativeLayout
 * container, a TableLayout, a ProgressBar, a LinearLayout and many TextViews, several paired as
 * label and value. bind looks up eighteen children by id one after another and builds the object
 * only when every one is found. The swipe field is the root itself and is never looked up. The
 * inflate overloads create the tree and pass it to bind, so all callers end in the same checks.
 * Each field is final, so a binding stays tied to the one tree it was made from.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;

import org.vp.android.apps.search.R;

public final class VpSavedSearchesCellBinding implements ViewBinding {
  /**
   * Same object as swipe; getRoot returns it typed as SwipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Looked up by R.id.action_button. Fields take the camel-case form of underscore ids, as
   * deleteButton, runButton and shareButton also do.
   */
  @NonNull
  public final LinearLayout actionButton;

  @NonNull
  public final TextView activeLabel;

  @NonNull
  public final TextView activeValue;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final TextView contractLabel;

  @NonNull
  public final TextView contractValue;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView offMarketLabel;

  @NonNull
  public final TextView offMarketValue;

  @NonNull
  public final TextView runButton;

  @NonNull
  public final TextView searchName;

  @NonNull
  public final ProgressBar searchingindicator;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView soldLabel;

  @NonNull
  public final TextView soldValue;

  @NonNull
  public final TableLayout statsTable;

  /**
   * Set from the root itself in bind, so it always equals rootView.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final TextView thedescription;

  /**
   * Parameters follow the lookup order in bind, with swipe placed where the root cast happens.
   */
  private VpSavedSearchesCellBinding(@NonNull SwipeLayout rootView,
      @NonNull LinearLayout actionButton, @NonNull TextView activeLabel,
      @NonNull TextView activeValue, @NonNull TextView contactName,
      @NonNull RelativeLayout contentContainer, @NonNull TextView contractLabel,
      @NonNull TextView contractValue, @NonNull TextView deleteButton,
      @NonNull TextView offMarketLabel, @NonNull TextView offMarketValue,
      @NonNull TextView runButton, @NonNull TextView searchName,
      @NonNull ProgressBar searchingindicator, @NonNull TextView shareButton,
      @NonNull TextView soldLabel, @NonNull TextView soldValue, @NonNull TableLayout statsTable,
      @NonNull SwipeLayout swipe, @NonNull TextView thedescription) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.activeLabel = activeLabel;
    this.activeValue = activeValue;
    this.contactName = contactName;
    this.contentContainer = contentContainer;
    this.contractLabel = contractLabel;
    this.contractValue = contractValue;
    this.deleteButton = deleteButton;
    this.offMarketLabel = offMarketLabel;
    this.offMarketValue = offMarketValue;
    this.runButton = runButton;
    this.searchName = searchName;
    this.searchingindicator = searchingindicator;
    this.shareButton = shareButton;
    this.soldLabel = soldLabel;
    this.soldValue = soldValue;
    this.statsTable = statsTable;
    this.swipe = swipe;
    this.thedescription = thedescription;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpSavedSearchesCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpSavedSearchesCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by addView below rather than by the inflater, so root is always the
    // SwipeLayout itself, which the casts in bind need. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.vp_saved_searches_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpSavedSearchesCellBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Only the first missing child is reported. The order runs from action_button through
    // statsTable and then thedescription, so a layout lacking both soldLabel and thedescription
    // fails naming soldLabel.
    missingId: {
      id = R.id.action_button;
      LinearLayout actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.activeLabel;
      TextView activeLabel = ViewBindings.findChildViewById(rootView, id);
      if (activeLabel == null) {
        break missingId;
      }

      id = R.id.activeValue;
      TextView activeValue = ViewBindings.findChildViewById(rootView, id);
      if (activeValue == null) {
        break missingId;
      }

      id = R.id.contactName;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contractLabel;
      TextView contractLabel = ViewBindings.findChildViewById(rootView, id);
      if (contractLabel == null) {
        break missingId;
      }

      id = R.id.contractValue;
      TextView contractValue = ViewBindings.findChildViewById(rootView, id);
      if (contractValue == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.offMarketLabel;
      TextView offMarketLabel = ViewBindings.findChildViewById(rootView, id);
      if (offMarketLabel == null) {
        break missingId;
      }

      id = R.id.offMarketValue;
      TextView offMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (offMarketValue == null) {
        break missingId;
      }

      id = R.id.run_button;
      TextView runButton = ViewBindings.findChildViewById(rootView, id);
      if (runButton == null) {
        break missingId;
      }

      id = R.id.searchName;
      TextView searchName = ViewBindings.findChildViewById(rootView, id);
      if (searchName == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id that is not a ProgressBar fails at
      // this assignment with ClassCastException.
      id = R.id.searchingindicator;
      ProgressBar searchingindicator = ViewBindings.findChildViewById(rootView, id);
      if (searchingindicator == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.soldLabel;
      TextView soldLabel = ViewBindings.findChildViewById(rootView, id);
      if (soldLabel == null) {
        break missingId;
      }

      id = R.id.soldValue;
      TextView soldValue = ViewBindings.findChildViewById(rootView, id);
      if (soldValue == null) {
        break missingId;
      }

      id = R.id.statsTable;
      TableLayout statsTable = ViewBindings.findChildViewById(rootView, id);
      if (statsTable == null) {
        break missingId;
      }

      // The root stands for swipe without a lookup, so this step can never break out. A root of
      // another type fails here with ClassCastException before thedescription is searched.
      SwipeLayout swipe = (SwipeLayout) rootView;

      id = R.id.thedescription;
      TextView thedescription = ViewBindings.findChildViewById(rootView, id);
      if (thedescription == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups are non-null; the root is passed twice, once as
      // rootView and once as swipe.
      return new VpSavedSearchesCellBinding((SwipeLayout) rootView, actionButton, activeLabel,
          activeValue, contactName, contentContainer, contractLabel, contractValue, deleteButton,
          offMarketLabel, offMarketValue, runButton, searchName, searchingindicator, shareButton,
          soldLabel, soldValue, statsTable, swipe, thedescription);
    }
    // id holds the id of the lookup that broke out. getResourceName turns it into a name of the
    // form package:id/entry, such as one ending in id/delete_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

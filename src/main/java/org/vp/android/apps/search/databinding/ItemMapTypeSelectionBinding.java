/*
 * Binds a map-type selector layout: a LinearLayout root with two MaterialButtons and the
 * MaterialButtonToggleGroup they belong to. bind resolves the three views by id, buttons first,
 * and returns the binding. The inflate overloads build the tree and hand it to bind. A missing
 * view throws a NullPointerException naming its id.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import org.vp.android.apps.search.R;

@SuppressWarnings("CanBeFinal")
public final class ItemMapTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnMap;

  @NonNull
  public final MaterialButton btnSatellite;

  /**
   * A MaterialButtonToggleGroup tracks which of its child MaterialButtons are checked, so
   * selection state is read from this group rather than from the individual buttons.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleGroupMapType;

  /**
   * Private; bind passes only views it has checked non-null.
   */
  private ItemMapTypeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnMap, @NonNull MaterialButton btnSatellite,
      @NonNull MaterialButtonToggleGroup toggleGroupMapType) {
    this.rootView = rootView;
    this.btnMap = btnMap;
    this.btnSatellite = btnSatellite;
    this.toggleGroupMapType = toggleGroupMapType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching, when requested, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_map_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapTypeSelectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // findChildViewById searches below the root, so the buttons are found whether they sit
    // directly under it or inside the toggle group. If btnSatellite is missing, id is left at
    // R.id.btnSatellite for the message.
    missingId: {
      id = R.id.btnMap;
      MaterialButton btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btnSatellite;
      MaterialButton btnSatellite = ViewBindings.findChildViewById(rootView, id);
      if (btnSatellite == null) {
        break missingId;
      }

      id = R.id.toggleGroupMapType;
      MaterialButtonToggleGroup toggleGroupMapType = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroupMapType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemMapTypeSelectionBinding((LinearLayout) rootView, btnMap, btnSatellite,
          toggleGroupMapType);
    }
    // Only a break reaches this point, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

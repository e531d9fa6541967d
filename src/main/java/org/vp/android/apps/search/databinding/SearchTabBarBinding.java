/*
 * Binds the search_tab_bar layout, whose root is a LinearLayout, to six MaterialButton fields and
 * three MaterialButtonToggleGroup fields. Both inflate overloads create the view tree and pass its
 * root to bind. bind resolves all nine children in declaration order and constructs the binding
 * only when every one of them is found. The fields are final, so referring to a different view
 * tree needs another call to bind.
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

public final class SearchTabBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnComingSoon;

  @NonNull
  public final MaterialButton btnDraw;

  @NonNull
  public final MaterialButton btnGallery;

  @NonNull
  public final MaterialButton btnList;

  @NonNull
  public final MaterialButton btnMap;

  @NonNull
  public final MaterialButton btnStats;

  /**
   * The three toggle groups are looked up as separate children of the root, just like the buttons;
   * nothing in this class links any button to a group.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleGroupComingTabs;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroupDrawTabs;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroupTabs;

  /**
   * Private, so callers get instances only through bind or inflate, which make sure every argument
   * was found.
   */
  private SearchTabBarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnComingSoon, @NonNull MaterialButton btnDraw,
      @NonNull MaterialButton btnGallery, @NonNull MaterialButton btnList,
      @NonNull MaterialButton btnMap, @NonNull MaterialButton btnStats,
      @NonNull MaterialButtonToggleGroup toggleGroupComingTabs,
      @NonNull MaterialButtonToggleGroup toggleGroupDrawTabs,
      @NonNull MaterialButtonToggleGroup toggleGroupTabs) {
    this.rootView = rootView;
    this.btnComingSoon = btnComingSoon;
    this.btnDraw = btnDraw;
    this.btnGallery = btnGallery;
    this.btnList = btnList;
    this.btnMap = btnMap;
    this.btnStats = btnStats;
    this.toggleGroupComingTabs = toggleGroupComingTabs;
    this.toggleGroupDrawTabs = toggleGroupDrawTabs;
    this.toggleGroupTabs = toggleGroupTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so root-level layout params in the XML have no container to resolve
   * against and the returned root is unattached.
   */
  @NonNull
  public static SearchTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done by the explicit addView below, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.search_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTabBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when the block is left by a break the throw below
    // reports exactly that id. For example, a missing btnMap stops the search with id equal to
    // R.id.btnMap, and btnStats and the toggle groups are never looked up.
    missingId: {
      id = R.id.btnComingSoon;
      MaterialButton btnComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (btnComingSoon == null) {
        break missingId;
      }

      id = R.id.btnDraw;
      MaterialButton btnDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnDraw == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      MaterialButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnList;
      MaterialButton btnList = ViewBindings.findChildViewById(rootView, id);
      if (btnList == null) {
        break missingId;
      }

      id = R.id.btnMap;
      MaterialButton btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btnStats;
      MaterialButton btnStats = ViewBindings.findChildViewById(rootView, id);
      if (btnStats == null) {
        break missingId;
      }

      id = R.id.toggleGroupComingTabs;
      // findChildViewById returns a generic type that is fixed by this assignment. A view of the
      // wrong class under this id fails with ClassCastException on this line instead of returning
      // null.
      MaterialButtonToggleGroup toggleGroupComingTabs = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroupComingTabs == null) {
        break missingId;
      }

      id = R.id.toggleGroupDrawTabs;
      MaterialButtonToggleGroup toggleGroupDrawTabs = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroupDrawTabs == null) {
        break missingId;
      }

      id = R.id.toggleGroupTabs;
      MaterialButtonToggleGroup toggleGroupTabs = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroupTabs == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new SearchTabBarBinding((LinearLayout) rootView, btnComingSoon, btnDraw, btnGallery,
          btnList, btnMap, btnStats, toggleGroupComingTabs, toggleGroupDrawTabs, toggleGroupTabs);
    }
    // getResourceName turns the int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

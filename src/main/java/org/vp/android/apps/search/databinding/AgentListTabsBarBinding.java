/*
 * Binds the agent list tab bar: three MaterialButtons and the MaterialButtonToggleGroup, under a
 * LinearLayout root. inflate creates the bar and bind looks up all four by id, each searched from
 * the root on its own, before building the binding. A missing one stops binding with a
 * NullPointerException that names it.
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

public final class AgentListTabsBarBinding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot; it must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGallery;

  @NonNull
  public final MaterialButton btnList;

  @NonNull
  public final MaterialButton btnMap;

  /**
   * Exposed beside the three buttons; each button is found by its own id, not through this group.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggleGroupTabs;

  private AgentListTabsBarBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGallery, @NonNull MaterialButton btnList,
      @NonNull MaterialButton btnMap, @NonNull MaterialButtonToggleGroup toggleGroupTabs) {
    this.rootView = rootView;
    this.btnGallery = btnGallery;
    this.btnList = btnList;
    this.btnMap = btnMap;
    this.toggleGroupTabs = toggleGroupTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller places getRoot() in a container.
   */
  @NonNull
  public static AgentListTabsBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the attach is a direct parent.addView.
   */
  @NonNull
  public static AgentListTabsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agent_list_tabs_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is btnGallery, btnList, btnMap, toggleGroupTabs. With btnGallery present and btnList
   * missing, the message names btnList and btnMap and the group are not looked up.
   */
  @NonNull
  public static AgentListTabsBarBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.btnGallery;
      // Typed as MaterialButton; a view of another class under this id throws ClassCastException
      // at assignment instead of reaching the null check.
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

      id = R.id.toggleGroupTabs;
      MaterialButtonToggleGroup toggleGroupTabs = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroupTabs == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four lookups succeed.
      return new AgentListTabsBarBinding((LinearLayout) rootView, btnGallery, btnList, btnMap,
          toggleGroupTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_vp_expandable layout: an included label section, a RecyclerView and the
 * LinearLayout root. The inflate overloads produce the tree and call bind. bind finds labelLayout
 * and wraps it with ItemVpLabelBinding.bind, then finds recyclerView. A missing child ends the
 * block and throws with that child's resource name. Any failure inside ItemVpLabelBinding.bind
 * propagates out of this bind unchanged.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class ItemVpExpandableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included label layout, not a plain view; its own fields give the
   * arrow, title and expand row.
   */
  @NonNull
  public final ItemVpLabelBinding labelLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  private ItemVpExpandableBinding(@NonNull LinearLayout rootView,
      @NonNull ItemVpLabelBinding labelLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.labelLayout = labelLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVpExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_vp_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpExpandableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up as a plain View, because the included layout is wrapped by its own binding class
      // on the next step.
      View labelLayout = ViewBindings.findChildViewById(rootView, R.id.labelLayout);
      if (labelLayout == null) {
        id = R.id.labelLayout;
        break missingId;
      }
      // Throws from ItemVpLabelBinding.bind if the included layout lacks ivArrow or
      // tvExpandItemTitle, or if its root is not a LinearLayout; that happens before recyclerView
      // is checked.
      ItemVpLabelBinding binding_labelLayout = ItemVpLabelBinding.bind(labelLayout);

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      // Checked after the label, so if both are absent the exception names labelLayout.
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemVpExpandableBinding((LinearLayout) rootView, binding_labelLayout, recyclerView,
          rootLayout);
    }
    // id names the first missing direct child; failures from the nested bind never reach this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

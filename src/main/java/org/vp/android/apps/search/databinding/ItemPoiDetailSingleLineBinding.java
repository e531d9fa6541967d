/*
 * Binds a single-line detail layout: a LinearLayout root and one TextView. bind takes the root
 * itself as layoutExpand and looks up tvText by id. The inflate overloads build the tree and pass
 * it to bind. If tvText is absent, bind throws a NullPointerException naming that id.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

@SuppressWarnings("CanBeFinal")
public final class ItemPoiDetailSingleLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the root view itself, so this field and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutExpand;

  @NonNull
  public final TextView tvText;

  /**
   * Private; bind calls it only after tvText is found.
   */
  private ItemPoiDetailSingleLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutExpand, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.layoutExpand = layoutExpand;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiDetailSingleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiDetailSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, addView attaches it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_poi_detail_single_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiDetailSingleLineBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before tvText is searched for.
      LinearLayout layoutExpand = (LinearLayout) rootView;

      // id is set here before the only possible break, so it is always assigned when the message
      // is built.
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemPoiDetailSingleLineBinding((LinearLayout) rootView, layoutExpand, tvText);
    }
    // Only a break reaches this point, so id is R.id.tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

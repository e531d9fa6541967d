/*
 * Binds a layout whose LinearLayout root holds one ComposeView. bind finds the ComposeView by id
 * and reuses the root itself as rootLayout. The inflate overloads build the tree and then call
 * bind. If compose_view is absent, bind throws a NullPointerException naming that id.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

@SuppressWarnings("CanBeFinal")
public final class ItemMyCollectionToolsTableViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view layout; it stays empty until
   * content is set on it.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private; bind is the only caller.
   */
  private ItemMyCollectionToolsTableViewBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectionToolsTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectionToolsTableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent true adds the root by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_collection_tools_table_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectionToolsTableViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The only lookup, so R.id.compose_view is the only id the error can name.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // There is no lookup here, but the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemMyCollectionToolsTableViewBinding((LinearLayout) rootView, composeView,
          rootLayout);
    }
    // Reached only via the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

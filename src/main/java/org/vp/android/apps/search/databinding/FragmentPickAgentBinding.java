/*
 * Binds the fragment_pick_agent layout to typed fields: a search text field inside its layout
 * wrapper, a list and an included toolbar, all under a LinearLayout root. Both inflate overloads
 * end in bind, which finds the four children in a fixed order. The included toolbar is wrapped in
 * ToolbarPickAgentBinding, and the first missing child causes a NullPointerException naming its
 * id.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.vp.android.apps.search.R;

public final class FragmentPickAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding of the included toolbar view, not the raw view.
   */
  @NonNull
  public final ToolbarPickAgentBinding toolbar;

  @NonNull
  public final TextInputEditText txtSearch;

  /**
   * Private; instances come from bind with every view already found.
   */
  private FragmentPickAgentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout layoutSearch, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarPickAgentBinding toolbar, @NonNull TextInputEditText txtSearch) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_pick_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickAgentBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failing id is still available after a break.
    int id;
    // The first missing view breaks out and the rest are not searched; if layoutSearch and
    // txtSearch are both absent, only layoutSearch is reported.
    missingId: {
      id = R.id.layoutSearch;
      TextInputLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar include is bound by ToolbarPickAgentBinding.
      ToolbarPickAgentBinding binding_toolbar = ToolbarPickAgentBinding.bind(toolbar);

      id = R.id.txtSearch;
      TextInputEditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed; any other root type
      // throws a ClassCastException.
      return new FragmentPickAgentBinding((LinearLayout) rootView, layoutSearch, recyclerView,
          binding_toolbar, txtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_keywords layout to typed fields. Its RelativeLayout root holds a search input
 * (TextInputLayout wrapping a TextInputEditText), a ProgressBar, a RecyclerView, a TextView and an
 * included toolbar. Both inflate overloads end in bind, which finds the six views in a fixed order
 * and wraps the toolbar subtree in a ToolbarFiltersBinding. A missing view halts the lookups and
 * is reported by its resource name in a NullPointerException.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.vp.android.apps.search.R;

public final class FragmentKeywordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout layoutSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included toolbar layout; its own views are reached through this object.
   */
  @NonNull
  public final ToolbarFiltersBinding toolbar;

  @NonNull
  public final TextView tvKeywordsLibrary;

  /**
   * The edit text inside layoutSearch; both are kept, so code can read the typed text here and set
   * hints or errors on the layout.
   */
  @NonNull
  public final TextInputEditText txtSearch;

  private FragmentKeywordsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout layoutSearch, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarFiltersBinding toolbar,
      @NonNull TextView tvKeywordsLibrary, @NonNull TextInputEditText txtSearch) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvKeywordsLibrary = tvKeywordsLibrary;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent. It is attached only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeywordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that finds nothing breaks out of this block with id naming the view it wanted,
    // so the shared code below reports only the first gap. If txtSearch alone were missing, the
    // first five lookups would pass, the toolbar would already be bound, and id would equal
    // R.id.txtSearch at the break.
    missingId: {
      id = R.id.layoutSearch;
      TextInputLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View and bound by ToolbarFiltersBinding.bind; a view
      // missing inside the include raises that binding's own exception before tvKeywordsLibrary is
      // checked.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarFiltersBinding binding_toolbar = ToolbarFiltersBinding.bind(toolbar);

      id = R.id.tvKeywordsLibrary;
      TextView tvKeywordsLibrary = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordsLibrary == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      TextInputEditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout at the layout root, or it throws ClassCastException.
      return new FragmentKeywordsBinding((RelativeLayout) rootView, layoutSearch, progressBar,
          recyclerView, binding_toolbar, tvKeywordsLibrary, txtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

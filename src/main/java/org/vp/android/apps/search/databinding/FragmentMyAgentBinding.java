/*
 * Binds fragment_my_agent: a RelativeLayout root with a list, a create-account text view and an
 * included progress bar. bind finds the views in declaration order, wraps the progress bar in a
 * ProgressBarBinding, and throws naming the first missing id. The root is also kept as
 * fragmentPaAgentDetailMainContainer, so that field and getRoot share one instance.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class FragmentMyAgentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cellList;

  @NonNull
  public final TextView createAccountButton;

  /**
   * Not found by id: bind stores the root here, so this is the same view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout fragmentPaAgentDetailMainContainer;

  /**
   * Exposed through the included layout's own binding class rather than as a raw View.
   */
  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  private FragmentMyAgentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cellList, @NonNull TextView createAccountButton,
      @NonNull RelativeLayout fragmentPaAgentDetailMainContainer,
      @NonNull ProgressBarBinding fragmentProgressBar) {
    this.rootView = rootView;
    this.cellList = cellList;
    this.createAccountButton = createAccountButton;
    this.fragmentPaAgentDetailMainContainer = fragmentPaAgentDetailMainContainer;
    this.fragmentProgressBar = fragmentProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAgentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cell_list;
      RecyclerView cellList = ViewBindings.findChildViewById(rootView, id);
      if (cellList == null) {
        break missingId;
      }

      id = R.id.createAccountButton;
      TextView createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged; the progress bar lookup below sets id
      // before it can fail.
      RelativeLayout fragmentPaAgentDetailMainContainer = (RelativeLayout) rootView;

      id = R.id.fragment_progress_bar;
      // Only a non-null view is passed on to ProgressBarBinding.bind, so a missing include is
      // reported under fragment_progress_bar.
      View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

      // Reached only once all three lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentMyAgentBinding((RelativeLayout) rootView, cellList, createAccountButton,
          fragmentPaAgentDetailMainContainer, binding_fragmentProgressBar);
    }
    // For example, if createAccountButton is missing, id stays at that button's id and the
    // progress bar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_pa_agent_detail: a ConstraintLayout root with a list, a create-account text view,
 * and two included layouts, a progress bar and a toolbar, each wrapped in its own binding. bind
 * resolves the children in declaration order, builds each nested binding right after its root view
 * is found, and throws naming the first missing id. The root is also kept as
 * fragmentPaAgentDetailMainContainer, so that field and getRoot return the same view. Unlike the
 * other screens here, the root is a ConstraintLayout, so both casts in bind depend on that.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class FragmentPaAgentDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cellList;

  @NonNull
  public final TextView createAccountButton;

  /**
   * Not found by id: bind stores the root here, so this is the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout fragmentPaAgentDetailMainContainer;

  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  /**
   * The toolbar is an included layout, so its widgets are reached through
   * ToolbarAgentDetailsBinding.
   */
  @NonNull
  public final ToolbarAgentDetailsBinding toolbar;

  private FragmentPaAgentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cellList, @NonNull TextView createAccountButton,
      @NonNull ConstraintLayout fragmentPaAgentDetailMainContainer,
      @NonNull ProgressBarBinding fragmentProgressBar, @NonNull ToolbarAgentDetailsBinding toolbar) {
    this.rootView = rootView;
    this.cellList = cellList;
    this.createAccountButton = createAccountButton;
    this.fragmentPaAgentDetailMainContainer = fragmentPaAgentDetailMainContainer;
    this.fragmentProgressBar = fragmentProgressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaAgentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it after
   * inflating with attach off.
   */
  @NonNull
  public static FragmentPaAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pa_agent_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaAgentDetailBinding bind(@NonNull View rootView) {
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

      // No lookup and no id change here; the progress bar step sets its own id before it can
      // break.
      ConstraintLayout fragmentPaAgentDetailMainContainer = (ConstraintLayout) rootView;

      id = R.id.fragment_progress_bar;
      // Found as a plain View and wrapped only after the null check, so a missing include is
      // reported as fragment_progress_bar.
      View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

      id = R.id.toolbar;
      // The toolbar follows the same pattern: ToolbarAgentDetailsBinding.bind sees the view only
      // when the lookup succeeded.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarAgentDetailsBinding binding_toolbar = ToolbarAgentDetailsBinding.bind(toolbar);

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentPaAgentDetailBinding((ConstraintLayout) rootView, cellList,
          createAccountButton, fragmentPaAgentDetailMainContainer, binding_fragmentProgressBar,
          binding_toolbar);
    }
    // For example, with the progress bar include absent, id holds R.id.fragment_progress_bar and
    // the toolbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

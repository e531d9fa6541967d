/*
 * Binds the activity_pa_agent_detail layout, a RelativeLayout root with a FrameLayout fragment
 * container. inflate builds the tree and bind takes the root as activityMainContainer, then finds
 * fragment_container by ID. bind throws a NullPointerException naming that ID when the container
 * is absent.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class ActivityPaAgentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root, assigned by casting rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout activityMainContainer;

  /**
   * This is the child FrameLayout found under R.id.fragment_container. bind fails unless the
   * layout contains a view with that ID.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityPaAgentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMainContainer, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.activityMainContainer = activityMainContainer;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaAgentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added to parent only when asked, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_pa_agent_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaAgentDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs first, so a root of another type throws ClassCastException before the
      // fragment_container lookup.
      RelativeLayout activityMainContainer = (RelativeLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityPaAgentDetailBinding((RelativeLayout) rootView, activityMainContainer,
          fragmentContainer);
    }
    // With one lookup, id is always R.id.fragment_container here, and the message carries that
    // ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

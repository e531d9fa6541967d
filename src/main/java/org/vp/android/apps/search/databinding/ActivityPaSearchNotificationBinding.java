/*
 * Binds the activity_pa_search_notification layout: a RelativeLayout root plus an included
 * progress bar. inflate builds the tree and bind uses the root as activityMainContainer, locates
 * the include by ID and wraps it in a ProgressBarBinding. A missing include makes bind throw a
 * NullPointerException that names its ID.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class ActivityPaSearchNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root layout itself, assigned in bind by a cast, so it is identical to getRoot().
   */
  @NonNull
  public final RelativeLayout activityMainContainer;

  /**
   * This wraps the included progress-bar view, and callers reach that include's inner views
   * through this nested binding.
   */
  @NonNull
  public final ProgressBarBinding activityProgressBar;

  private ActivityPaSearchNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMainContainer,
      @NonNull ProgressBarBinding activityProgressBar) {
    this.rootView = rootView;
    this.activityMainContainer = activityMainContainer;
    this.activityProgressBar = activityProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaSearchNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaSearchNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, while parent still provides layout parameters. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_pa_search_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaSearchNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before the lookup means a root that is not a RelativeLayout throws
      // ClassCastException ahead of any missing-ID check.
      RelativeLayout activityMainContainer = (RelativeLayout) rootView;

      id = R.id.activity_progress_bar;
      View activityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityProgressBar == null) {
        break missingId;
      }
      // This is reached only after the null check, so the nested binding is always built from an
      // existing view.
      ProgressBarBinding binding_activityProgressBar = ProgressBarBinding.bind(activityProgressBar);

      return new ActivityPaSearchNotificationBinding((RelativeLayout) rootView, activityMainContainer,
          binding_activityProgressBar);
    }
    // activity_progress_bar is the only ID searched, so it is the only name this message can
    // report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

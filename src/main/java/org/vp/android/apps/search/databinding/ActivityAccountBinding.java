/*
 * Gives typed access to the views of the activity_account layout. Either inflate overload builds
 * the view tree and passes it to bind. bind checks that the included progress bar and the fragment
 * container exist, wraps the progress bar in its own ProgressBarBinding, and stores every view in
 * final fields. A missing view makes bind throw, so a returned instance never holds a null view.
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

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMainContainer;

  @NonNull
  public final ProgressBarBinding activityProgressBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMainContainer,
      @NonNull ProgressBarBinding activityProgressBar, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.activityMainContainer = activityMainContainer;
    this.activityProgressBar = activityProgressBar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the new tree, while a non-null parent still
    // supplies layout parameters. Attaching is then done by hand, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the first view
    // that could not be found.
    missingId: {
      RelativeLayout activityMainContainer = (RelativeLayout) rootView;

      id = R.id.activity_progress_bar;
      View activityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_activityProgressBar = ProgressBarBinding.bind(activityProgressBar);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityAccountBinding((RelativeLayout) rootView, activityMainContainer,
          binding_activityProgressBar, fragmentContainer);
    }
    // For example, if only fragment_container is absent, id still equals R.id.fragment_container
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

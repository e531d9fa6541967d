/*
 * Binds the activity_connect layout. It has two LinearLayout tab rows, loggedInTabs and
 * notLoggedInTabs, holding text buttons, plus a fragment container and an included progress bar.
 * inflate creates the tree and bind resolves eleven views by ID, then uses the root itself for
 * activityMainContainer. bind wraps the progress-bar include in a ProgressBarBinding. The first ID
 * that is not found stops bind with a NullPointerException that names it. Nothing here changes
 * which row is visible; that is left to whoever holds the binding.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class ActivityConnectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMainContainer;

  @NonNull
  public final ProgressBarBinding activityProgressBar;

  @NonNull
  public final TextView agentsButton;

  @NonNull
  public final TextView companyButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView loggedInAgentButton;

  @NonNull
  public final TextView loggedInAgentsButton;

  @NonNull
  public final TextView loggedInOfficesButton;

  @NonNull
  public final LinearLayout loggedInTabs;

  @NonNull
  public final TextView loggedIncompanyButton;

  @NonNull
  public final LinearLayout notLoggedInTabs;

  @NonNull
  public final TextView officesButton;

  private ActivityConnectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMainContainer,
      @NonNull ProgressBarBinding activityProgressBar, @NonNull TextView agentsButton,
      @NonNull TextView companyButton, @NonNull FrameLayout fragmentContainer,
      @NonNull TextView loggedInAgentButton, @NonNull TextView loggedInAgentsButton,
      @NonNull TextView loggedInOfficesButton, @NonNull LinearLayout loggedInTabs,
      @NonNull TextView loggedIncompanyButton, @NonNull LinearLayout notLoggedInTabs,
      @NonNull TextView officesButton) {
    this.rootView = rootView;
    this.activityMainContainer = activityMainContainer;
    this.activityProgressBar = activityProgressBar;
    this.agentsButton = agentsButton;
    this.companyButton = companyButton;
    this.fragmentContainer = fragmentContainer;
    this.loggedInAgentButton = loggedInAgentButton;
    this.loggedInAgentsButton = loggedInAgentsButton;
    this.loggedInOfficesButton = loggedInOfficesButton;
    this.loggedInTabs = loggedInTabs;
    this.loggedIncompanyButton = loggedIncompanyButton;
    this.notLoggedInTabs = notLoggedInTabs;
    this.officesButton = officesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout parameters. Attaching is
    // done explicitly afterwards, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a null result jumps straight to the throw and skips the
    // remaining lookups. When several views are missing, only the first one in this order is
    // reported.
    missingId: {
      RelativeLayout activityMainContainer = (RelativeLayout) rootView;

      id = R.id.activity_progress_bar;
      View activityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityProgressBar == null) {
        break missingId;
      }
      // The include is wrapped only after its null check, so ProgressBarBinding.bind is never
      // given null.
      ProgressBarBinding binding_activityProgressBar = ProgressBarBinding.bind(activityProgressBar);

      id = R.id.agentsButton;
      TextView agentsButton = ViewBindings.findChildViewById(rootView, id);
      if (agentsButton == null) {
        break missingId;
      }

      id = R.id.companyButton;
      TextView companyButton = ViewBindings.findChildViewById(rootView, id);
      if (companyButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.loggedInAgentButton;
      TextView loggedInAgentButton = ViewBindings.findChildViewById(rootView, id);
      if (loggedInAgentButton == null) {
        break missingId;
      }

      id = R.id.loggedInAgentsButton;
      TextView loggedInAgentsButton = ViewBindings.findChildViewById(rootView, id);
      if (loggedInAgentsButton == null) {
        break missingId;
      }

      id = R.id.loggedInOfficesButton;
      TextView loggedInOfficesButton = ViewBindings.findChildViewById(rootView, id);
      if (loggedInOfficesButton == null) {
        break missingId;
      }

      id = R.id.loggedInTabs;
      LinearLayout loggedInTabs = ViewBindings.findChildViewById(rootView, id);
      if (loggedInTabs == null) {
        break missingId;
      }

      id = R.id.loggedIncompanyButton;
      TextView loggedIncompanyButton = ViewBindings.findChildViewById(rootView, id);
      if (loggedIncompanyButton == null) {
        break missingId;
      }

      id = R.id.notLoggedInTabs;
      LinearLayout notLoggedInTabs = ViewBindings.findChildViewById(rootView, id);
      if (notLoggedInTabs == null) {
        break missingId;
      }

      id = R.id.officesButton;
      TextView officesButton = ViewBindings.findChildViewById(rootView, id);
      if (officesButton == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeeded. The root is cast again here to
      // fill the private rootView field.
      return new ActivityConnectBinding((RelativeLayout) rootView, activityMainContainer,
          binding_activityProgressBar, agentsButton, companyButton, fragmentContainer,
          loggedInAgentButton, loggedInAgentsButton, loggedInOfficesButton, loggedInTabs,
          loggedIncompanyButton, notLoggedInTabs, officesButton);
    }
    // For example, if every lookup before notLoggedInTabs succeeded and that one failed, id holds
    // R.id.notLoggedInTabs and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

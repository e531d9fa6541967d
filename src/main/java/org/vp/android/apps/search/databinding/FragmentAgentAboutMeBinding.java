/*
 * Inflates R.layout.fragment_agent_about_me, or wraps a copy that is already inflated, and looks
 * up four required child views by id. The views are exposed as typed fields next to the
 * RelativeLayout root. Both inflate overloads finish in bind, so every instance passes through
 * that one lookup path. A layout that lacks a listed id fails there with a NullPointerException
 * instead of producing a half-filled object.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

/**
 * Holds the views of R.layout.fragment_agent_about_me.
 */
public final class FragmentAgentAboutMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Holds a nested binding built by ProgressBarBinding.bind from the view found under
   * R.id.fragment_progress_bar, rather than holding that raw view.
   */
  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAgentAboutMeBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeButton, @NonNull ProgressBarBinding fragmentProgressBar, @NonNull TextView header, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.fragmentProgressBar = fragmentProgressBar;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgentAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgentAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then attaching by hand lets parent supply layout params while the
    // layout root itself is returned; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_agent_about_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgentAboutMeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fragment_progress_bar;
      View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }
      // Runs before the header lookup, so anything ProgressBarBinding.bind throws surfaces before
      // header and recyclerView are checked.
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentAgentAboutMeBinding((RelativeLayout) rootView,
          closeButton,
          binding_fragmentProgressBar,
          header,
          recyclerView);
    }
    // id still names the lookup that failed: with close_button found but fragment_progress_bar
    // absent, the break leaves id at R.id.fragment_progress_bar, and the message ends with a name
    // of the form package:id/fragment_progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the presented-map screen layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up six required children by id, wraps the
 * included progress bar in a ProgressBarBinding and hands them all to the private constructor. The
 * caller gets either a fully filled binding or a NullPointerException naming the first child that
 * is missing.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class ActivityVpPresentedMapBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; bind casts it to RelativeLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView doneButton;

  /**
   * Holds a nested binding for the included progress bar rather than the view itself; its inner
   * views are reached through that object.
   */
  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final TextView mapButton;

  @NonNull
  public final TextView satelliteButton;

  private ActivityVpPresentedMapBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView doneButton, @NonNull ProgressBarBinding fragmentProgressBar,
      @NonNull RelativeLayout headerContainer, @NonNull TextView headerLabel,
      @NonNull TextView mapButton, @NonNull TextView satelliteButton) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.fragmentProgressBar = fragmentProgressBar;
    this.headerContainer = headerContainer;
    this.headerLabel = headerLabel;
    this.mapButton = mapButton;
    this.satelliteButton = satelliteButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root is not attached and gets no container-specific layout
   * params; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static ActivityVpPresentedMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVpPresentedMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent only shapes the root's layout
    // params. The attach, when asked for, is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_vp_presented_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in this order: doneButton, fragment_progress_bar, header_container,
   * headerLabel, mapButton, satelliteButton. If the first two are found but header_container is
   * not, id still holds header_container's id. The exception names it, and the last three are
   * never looked up.
   */
  @NonNull
  public static ActivityVpPresentedMapBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.doneButton;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.fragment_progress_bar;
      View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }
      // Runs only after the null check, so ProgressBarBinding.bind always receives the found
      // include root.
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.mapButton;
      TextView mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.satelliteButton;
      TextView satelliteButton = ViewBindings.findChildViewById(rootView, id);
      if (satelliteButton == null) {
        break missingId;
      }

      return new ActivityVpPresentedMapBinding((RelativeLayout) rootView, doneButton,
          binding_fragmentProgressBar, headerContainer, headerLabel, mapButton, satelliteButton);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

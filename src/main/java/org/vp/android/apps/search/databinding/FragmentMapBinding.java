/*
 * Holds typed references to the views of the fragment_map layout: a RelativeLayout root with a
 * frame, a location image, a fragment container and a progress bar. Both inflate overloads end in
 * bind, which looks up each required child by id in a fixed order. It then either builds the
 * immutable binding or throws, naming the first id it could not find. A renamed or removed id, or
 * a root that is not a RelativeLayout, therefore fails at bind time rather than at a later field
 * access.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class FragmentMapBinding implements ViewBinding {
  /**
   * Holds the same object bind received, already cast; getRoot returns it so the owner can use it
   * as its content view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout framMap;

  @NonNull
  public final ImageView ivFindLocation;

  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private so that instances only come from bind, which has already rejected every null argument.
   */
  private FragmentMapBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout framMap,
      @NonNull ImageView ivFindLocation, @NonNull FragmentContainerView mapFragment,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.framMap = framMap;
    this.ivFindLocation = ivFindLocation;
    this.mapFragment = mapFragment;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so layout params are resolved
   * against it without adding the view twice. When attachToParent is true, the parent must be
   * non-null, because addView is then called on it directly.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.fram_map;
      FrameLayout framMap = ViewBindings.findChildViewById(rootView, id);
      if (framMap == null) {
        break missingId;
      }

      id = R.id.ivFindLocation;
      ImageView ivFindLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivFindLocation == null) {
        break missingId;
      }

      id = R.id.mapFragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // inflated root is some other layout type.
      return new FragmentMapBinding((RelativeLayout) rootView, framMap, ivFindLocation,
          mapFragment, progressBar);
    }
    // Here id still holds the lookup that failed. For example, if ivFindLocation is absent, the
    // message names that id, and mapFragment and progressBar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_locate_me_options layout to typed fields. Its RelativeLayout root holds six
 * TextViews (close, current location, hybrid, map, satellite and touring labels) and an included
 * progress bar that gets its own ProgressBarBinding. The main container field is the root itself
 * rather than a looked-up child. Both inflate overloads funnel into bind, which resolves the views
 * in a fixed order and throws a NullPointerException naming the first one it cannot find.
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

public final class FragmentLocateMeOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included progress bar layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final TextView lblClose;

  @NonNull
  public final TextView lblCurrentLocation;

  @NonNull
  public final TextView lblHybrid;

  @NonNull
  public final TextView lblMap;

  @NonNull
  public final TextView lblSatellite;

  @NonNull
  public final TextView lblTouring;

  /**
   * Refers to the same object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout mapConfigFragmentMainContainer;

  private FragmentLocateMeOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBarBinding fragmentProgressBar, @NonNull TextView lblClose,
      @NonNull TextView lblCurrentLocation, @NonNull TextView lblHybrid, @NonNull TextView lblMap,
      @NonNull TextView lblSatellite, @NonNull TextView lblTouring,
      @NonNull RelativeLayout mapConfigFragmentMainContainer) {
    this.rootView = rootView;
    this.fragmentProgressBar = fragmentProgressBar;
    this.lblClose = lblClose;
    this.lblCurrentLocation = lblCurrentLocation;
    this.lblHybrid = lblHybrid;
    this.lblMap = lblMap;
    this.lblSatellite = lblSatellite;
    this.lblTouring = lblTouring;
    this.mapConfigFragmentMainContainer = mapConfigFragmentMainContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocateMeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocateMeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent. The root is attached
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_locate_me_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocateMeOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id left on that view, so the shared code below
    // reports only the first missing one. Because the progress bar comes first, a missing include
    // is reported even if every label is also absent. If it is found and only lblMap is missing,
    // id equals R.id.lblMap at the break.
    missingId: {
      id = R.id.fragment_progress_bar;
      View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }
      // ProgressBarBinding.bind resolves the include's inner views and can throw its own exception
      // before any label is looked up.
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

      id = R.id.lblClose;
      TextView lblClose = ViewBindings.findChildViewById(rootView, id);
      if (lblClose == null) {
        break missingId;
      }

      id = R.id.lblCurrentLocation;
      TextView lblCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (lblCurrentLocation == null) {
        break missingId;
      }

      id = R.id.lblHybrid;
      TextView lblHybrid = ViewBindings.findChildViewById(rootView, id);
      if (lblHybrid == null) {
        break missingId;
      }

      id = R.id.lblMap;
      TextView lblMap = ViewBindings.findChildViewById(rootView, id);
      if (lblMap == null) {
        break missingId;
      }

      id = R.id.lblSatellite;
      TextView lblSatellite = ViewBindings.findChildViewById(rootView, id);
      if (lblSatellite == null) {
        break missingId;
      }

      id = R.id.lblTouring;
      TextView lblTouring = ViewBindings.findChildViewById(rootView, id);
      if (lblTouring == null) {
        break missingId;
      }

      // The main container is not searched for: it is taken by casting the root, so it cannot be
      // missing.
      RelativeLayout mapConfigFragmentMainContainer = (RelativeLayout) rootView;

      // Both this cast and the one above need a RelativeLayout at the layout root; any other type
      // throws ClassCastException.
      return new FragmentLocateMeOptionsBinding((RelativeLayout) rootView, binding_fragmentProgressBar,
          lblClose, lblCurrentLocation, lblHybrid, lblMap, lblSatellite, lblTouring,
          mapConfigFragmentMainContainer);
    }
    // id still identifies the view whose lookup failed, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

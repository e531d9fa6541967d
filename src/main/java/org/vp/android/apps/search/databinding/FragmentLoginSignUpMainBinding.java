/*
 * Binds the fragment_login_sign_up_main layout, whose LinearLayout root holds one
 * FragmentContainerView with the id nav_host_fragment. Both inflate overloads create the views and
 * pass the root to bind. Bind finds the container once and stores it, or throws a
 * NullPointerException naming the id if it is absent.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class FragmentLoginSignUpMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container view that fragments are placed into; its field name is the camel-case form of
   * the nav_host_fragment id.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  private FragmentLoginSignUpMainBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSignUpMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSignUpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root; it is added to parent only when attachToParent
    // is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_sign_up_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSignUpMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the layout root, or it throws ClassCastException.
      return new FragmentLoginSignUpMainBinding((LinearLayout) rootView, navHostFragment);
    }
    // Only one lookup exists, so id is always R.id.nav_host_fragment here and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

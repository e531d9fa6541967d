/*
 * Binds the listing-information popup layout so callers reach its views by field. inflate creates
 * the view tree and bind fills the final fields by looking up four required children and wrapping
 * the included progress bar in a ProgressBarBinding. The root itself serves as the
 * activityVplistingInformationPopup field. A missing child stops binding with a
 * NullPointerException that names it.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class ActivityVplistingInformationPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed under the root's own id name; bind takes it by casting the
   * root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout activityVplistingInformationPopup;

  /**
   * Nested binding for the included progress bar, built from the view found under
   * fragment_progress_bar.
   */
  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final RelativeLayout navBar;

  @NonNull
  public final TextView navBarTitle;

  @NonNull
  public final Button rightBarButton;

  @NonNull
  public final TextView textView;

  private ActivityVplistingInformationPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityVplistingInformationPopup,
      @NonNull ProgressBarBinding fragmentProgressBar, @NonNull RelativeLayout navBar,
      @NonNull TextView navBarTitle, @NonNull Button rightBarButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.activityVplistingInformationPopup = activityVplistingInformationPopup;
    this.fragmentProgressBar = fragmentProgressBar;
    this.navBar = navBar;
    this.navBarTitle = navBarTitle;
    this.rightBarButton = rightBarButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller must place getRoot() in a container.
   */
  @NonNull
  public static ActivityVplistingInformationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since attaching is a plain parent.addView after
   * inflation.
   */
  @NonNull
  public static ActivityVplistingInformationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vplisting_information_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root entry cannot be missing because it is the root itself. The lookups follow the order
   * fragment_progress_bar, navBar, navBarTitle, rightBarButton, textView, and the first null one
   * is reported.
   */
  @NonNull
  public static ActivityVplistingInformationPopupBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its id.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, so no missing-id message is built for it.
      RelativeLayout activityVplistingInformationPopup = (RelativeLayout) rootView;

      id = R.id.fragment_progress_bar;
      View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

      id = R.id.navBar;
      RelativeLayout navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.navBarTitle;
      TextView navBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (navBarTitle == null) {
        break missingId;
      }

      id = R.id.rightBarButton;
      // Typed as Button. A view with this id of an unrelated class fails with ClassCastException
      // at the assignment instead of reaching the null check.
      Button rightBarButton = ViewBindings.findChildViewById(rootView, id);
      if (rightBarButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside the first cast, so getRoot() and
      // activityVplistingInformationPopup return the same view.
      return new ActivityVplistingInformationPopupBinding((RelativeLayout) rootView,
          activityVplistingInformationPopup, binding_fragmentProgressBar, navBar, navBarTitle,
          rightBarButton, textView);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

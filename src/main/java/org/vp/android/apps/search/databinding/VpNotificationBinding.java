/*
 * Binds the vp_notification layout, a LinearLayout root holding an image and two text views, which
 * are stored as final fields. Inflating goes through the three-argument inflate, which defers to
 * bind. bind can also be called on a view inflated elsewhere, and it succeeds only if all three
 * ids are found under that view.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class VpNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imagenotileft;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private VpNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagenotileft,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.imagenotileft = imagenotileft;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view rather than the parent,
    // which the LinearLayout cast in bind relies on. addView below then needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.vp_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpNotificationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    // Children are checked in the order imagenotileft, text, title, so if text and title are both
    // absent the error names text.
    missingId: {
      id = R.id.imagenotileft;
      ImageView imagenotileft = ViewBindings.findChildViewById(rootView, id);
      if (imagenotileft == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when all
      // children are present.
      return new VpNotificationBinding((LinearLayout) rootView, imagenotileft, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

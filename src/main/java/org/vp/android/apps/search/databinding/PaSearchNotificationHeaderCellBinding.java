/*
 * Wraps a layout whose root is itself a TextView, so the binding has no child fields and getRoot
 * returns that TextView. inflate creates the view from
 * R.layout.pa_search_notification_header_cell. bind only checks the root for null and casts it.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.vp.android.apps.search.R;

public final class PaSearchNotificationHeaderCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PaSearchNotificationHeaderCellBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaSearchNotificationHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaSearchNotificationHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only gives layout parameters. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pa_search_notification_header_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaSearchNotificationHeaderCellBinding bind(@NonNull View rootView) {
    // There are no child ids to search, so a null root is the only failure checked. It is reported
    // with the plain message "rootView" rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView fails this cast with ClassCastException.
    return new PaSearchNotificationHeaderCellBinding((TextView) rootView);
  }
}

/*
 * Binds the connection cell layout, where a LinearLayout root contains an arrow ImageView and a
 * connectionType TextView. inflate creates the tree from R.layout.pa_connection_table_view_cell
 * and passes its root to bind. bind resolves both children in order and returns the holder. If
 * either child is missing, bind throws a NullPointerException naming the first id not found.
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

public final class PaConnectionTableViewCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView connectionType;

  private PaConnectionTableViewCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView connectionType) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.connectionType = connectionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaConnectionTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaConnectionTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only shapes layout parameters. Attaching
    // happens below when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.pa_connection_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaConnectionTableViewCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // arrow is checked before connectionType. If both are absent, id still equals R.id.arrow at
      // the break, so the message names arrow.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.connectionType;
      TextView connectionType = ViewBindings.findChildViewById(rootView, id);
      if (connectionType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type fails with ClassCastException
      // instead of the missing-view message.
      return new PaConnectionTableViewCellBinding((LinearLayout) rootView, arrow, connectionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the cell layout R.layout.pa_add_collaborators_table_view_cell, whose LinearLayout root
 * holds one TextView exposed as addCollaborators. inflate creates the tree and delegates to bind.
 * bind finds that TextView by id, casts the root and returns the holder. If the TextView is
 * absent, bind throws a NullPointerException naming the id.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class PaAddCollaboratorsTableViewCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCollaborators;

  private PaAddCollaboratorsTableViewCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCollaborators) {
    this.rootView = rootView;
    this.addCollaborators = addCollaborators;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaAddCollaboratorsTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaAddCollaboratorsTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only provides layout parameters. The manual attach
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pa_add_collaborators_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaAddCollaboratorsTableViewCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view the labeled block has one exit, so any failure reports
      // R.id.addCollaborators.
      id = R.id.addCollaborators;
      TextView addCollaborators = ViewBindings.findChildViewById(rootView, id);
      if (addCollaborators == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new PaAddCollaboratorsTableViewCellBinding((LinearLayout) rootView, addCollaborators);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

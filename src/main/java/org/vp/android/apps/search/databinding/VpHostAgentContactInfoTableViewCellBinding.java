/*
 * Binds the host agent contact cell: a LinearLayout root with one ImageView and six TextView
 * lines. The inflate overloads and direct callers all go through bind, which resolves the image
 * first and then line1 to line6 in order. A binding exists only when all seven of those views were
 * found, so its fields can be used without null checks.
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

public final class VpHostAgentContactInfoTableViewCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agentImage;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final TextView line5;

  @NonNull
  public final TextView line6;

  /**
   * Arguments are positional and the six lines share one type. Swapping two of them here, or at
   * the call in bind, would compile but put each line's text in the wrong view.
   */
  private VpHostAgentContactInfoTableViewCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView agentImage, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView line3, @NonNull TextView line4, @NonNull TextView line5,
      @NonNull TextView line6) {
    this.rootView = rootView;
    this.agentImage = agentImage;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpHostAgentContactInfoTableViewCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached, so layout params from a container
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpHostAgentContactInfoTableViewCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching happens in the next
    // step when the flag is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.vp_host_agent_contact_info_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpHostAgentContactInfoTableViewCellBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so the error can name the missing view.
    int id;
    // The first absent view ends the search. For example, if line4 is missing, line1 to line3 were
    // already found, id holds the line4 id, and the message names line4 even if line5 or line6 are
    // also absent.
    missingId: {
      id = R.id.agentImage;
      ImageView agentImage = ViewBindings.findChildViewById(rootView, id);
      if (agentImage == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      TextView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      TextView line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      TextView line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a LinearLayout fails on
      // this cast with ClassCastException.
      return new VpHostAgentContactInfoTableViewCellBinding((LinearLayout) rootView, agentImage,
          line1, line2, line3, line4, line5, line6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the toolbar_agent_details layout to a LinearLayout root plus two image buttons, a header
 * text and a RelativeLayout header container. Inflation runs through inflate into bind, which
 * finds each child by its resource id. It creates the instance only if all four children exist;
 * otherwise it throws, naming the first missing id.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class ToolbarAgentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final AppCompatImageButton heartIcon;

  private ToolbarAgentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull TextView header,
      @NonNull RelativeLayout headerContainer, @NonNull AppCompatImageButton heartIcon) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.header = header;
    this.headerContainer = headerContainer;
    this.heartIcon = heartIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAgentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAgentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params during inflation. Attaching is done by addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_agent_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAgentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order close_button, header, header_container, heartIcon, and id tracks the
    // current one so the throw below names it.
    missingId: {
      // Some ids here use underscores while the fields use camel case: close_button maps to
      // closeButton and header_container to headerContainer. Renaming an id in the layout
      // therefore means changing the R.id reference here too.
      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.heartIcon;
      AppCompatImageButton heartIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      return new ToolbarAgentDetailsBinding((LinearLayout) rootView, closeButton, header,
          headerContainer, heartIcon);
    }
    // Runs only after a break; the message is the fixed prefix followed by the resource name for
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

/**
 * Binds the agent row cell, exposing the agent's image and its shadow wrapper, the name, office,
 * phone and profile label texts, and the heart image. inflate builds the row and bind looks up all
 * seven children in order, then calls the private constructor. Fields are final and set once. The
 * first child not found stops binding with a NullPointerException naming it.
 */
public final class AgentTableViewCellBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView agentImage;

  @NonNull
  public final LinearLayout agentImageDropShadow;

  @NonNull
  public final TextView agentName;

  /**
   * An ImageView, so the view carrying this id must be an ImageView or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final ImageView heart;

  @NonNull
  public final TextView officeName;

  @NonNull
  public final TextView primaryPhone;

  @NonNull
  public final TextView profileLabel;

  private AgentTableViewCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView agentImage, @NonNull LinearLayout agentImageDropShadow,
      @NonNull TextView agentName, @NonNull ImageView heart, @NonNull TextView officeName,
      @NonNull TextView primaryPhone, @NonNull TextView profileLabel) {
    this.rootView = rootView;
    this.agentImage = agentImage;
    this.agentImageDropShadow = agentImageDropShadow;
    this.agentName = agentName;
    this.heart = heart;
    this.officeName = officeName;
    this.primaryPhone = primaryPhone;
    this.profileLabel = profileLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the row gets no container layout params and is not attached.
   */
  @NonNull
  public static AgentTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used for layout params during inflation. Attaching happens afterwards
   * through parent.addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static AgentTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agent_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up agentImage, agentImageDropShadow, agentName, heart, officeName, primaryPhone,
   * profileLabel in that order. If the first four are found but officeName is not, the exception
   * names officeName and the last two are never checked.
   */
  @NonNull
  public static AgentTableViewCellBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.agentImage;
      ImageView agentImage = ViewBindings.findChildViewById(rootView, id);
      if (agentImage == null) {
        break missingId;
      }

      id = R.id.agentImageDropShadow;
      LinearLayout agentImageDropShadow = ViewBindings.findChildViewById(rootView, id);
      if (agentImageDropShadow == null) {
        break missingId;
      }

      id = R.id.agentName;
      TextView agentName = ViewBindings.findChildViewById(rootView, id);
      if (agentName == null) {
        break missingId;
      }

      id = R.id.heart;
      ImageView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.officeName;
      TextView officeName = ViewBindings.findChildViewById(rootView, id);
      if (officeName == null) {
        break missingId;
      }

      id = R.id.primaryPhone;
      TextView primaryPhone = ViewBindings.findChildViewById(rootView, id);
      if (primaryPhone == null) {
        break missingId;
      }

      id = R.id.profileLabel;
      TextView profileLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; a root that is not a RelativeLayout
      // still fails here with ClassCastException.
      return new AgentTableViewCellBinding((RelativeLayout) rootView, agentImage,
          agentImageDropShadow, agentName, heart, officeName, primaryPhone, profileLabel);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the agent detail header cell, exposing its contact text, the agent and company images, the
 * image's shadow wrapper and the container. inflate creates the tree and bind looks up all five
 * children by id before calling the private constructor. The first absent child ends binding with
 * a NullPointerException naming it.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class AgentDetailHeaderCellBinding implements ViewBinding {
  /**
   * Root passed to bind, returned by getRoot; must be a RelativeLayout for the final cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addToContacts;

  @NonNull
  public final ImageView agentImage;

  @NonNull
  public final LinearLayout agentImageDropShadow;

  @NonNull
  public final ImageView companyImage;

  /**
   * Typed as ConstraintLayout, so the view carrying this id must be that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearContainer;

  private AgentDetailHeaderCellBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addToContacts, @NonNull ImageView agentImage,
      @NonNull LinearLayout agentImageDropShadow, @NonNull ImageView companyImage,
      @NonNull ConstraintLayout linearContainer) {
    this.rootView = rootView;
    this.addToContacts = addToContacts;
    this.agentImage = agentImage;
    this.agentImageDropShadow = agentImageDropShadow;
    this.companyImage = companyImage;
    this.linearContainer = linearContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving placement to the caller.
   */
  @NonNull
  public static AgentDetailHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by parent.addView after inflation, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static AgentDetailHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agent_detail_header_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is addToContacts, agentImage, agentImageDropShadow, companyImage,
   * linearContainer. With the first three found and companyImage missing, the message names
   * companyImage and linearContainer is not checked.
   */
  @NonNull
  public static AgentDetailHeaderCellBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.addToContacts;
      TextView addToContacts = ViewBindings.findChildViewById(rootView, id);
      if (addToContacts == null) {
        break missingId;
      }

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

      id = R.id.companyImage;
      ImageView companyImage = ViewBindings.findChildViewById(rootView, id);
      if (companyImage == null) {
        break missingId;
      }

      id = R.id.linearContainer;
      ConstraintLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every child was found, so a root of the wrong type
      // fails here rather than with a missing-id message.
      return new AgentDetailHeaderCellBinding((RelativeLayout) rootView, addToContacts, agentImage,
          agentImageDropShadow, companyImage, linearContainer);
    }
    // id holds the lookup that returned null; getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

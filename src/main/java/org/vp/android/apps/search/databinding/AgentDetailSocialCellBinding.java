/*
 * Binds the agent social-links cell, a LinearLayout holding six required icon views, one per
 * field. inflate creates the cell and bind looks up the icons in declaration order, then builds
 * the binding through the private constructor. The first icon not found stops binding with a
 * NullPointerException naming it.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class AgentDetailSocialCellBinding implements ViewBinding {
  /**
   * Root given to bind and returned by getRoot; a non-LinearLayout root fails the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each icon field is required: a layout variant lacking any one of these ids cannot be bound.
   */
  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final ImageView icInsta;

  @NonNull
  public final ImageView icTikTok;

  @NonNull
  public final ImageView linkedinIcon;

  @NonNull
  public final ImageView pinterestIcon;

  @NonNull
  public final ImageView twitterIcon;

  private AgentDetailSocialCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView facebookIcon, @NonNull ImageView icInsta, @NonNull ImageView icTikTok,
      @NonNull ImageView linkedinIcon, @NonNull ImageView pinterestIcon,
      @NonNull ImageView twitterIcon) {
    this.rootView = rootView;
    this.facebookIcon = facebookIcon;
    this.icInsta = icInsta;
    this.icTikTok = icTikTok;
    this.linkedinIcon = linkedinIcon;
    this.pinterestIcon = pinterestIcon;
    this.twitterIcon = twitterIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the cell is not attached and the caller adds getRoot() itself.
   */
  @NonNull
  public static AgentDetailSocialCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only with attachToParent false, because attaching calls parent.addView.
   */
  @NonNull
  public static AgentDetailSocialCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agent_detail_social_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up facebookIcon, icInsta, icTikTok, linkedinIcon, pinterestIcon, twitterIcon in that
   * order. If the first two exist but icTikTok does not, the exception names icTikTok and the last
   * three are never looked up.
   */
  @NonNull
  public static AgentDetailSocialCellBinding bind(@NonNull View rootView) {
    // On a missing child view, break out and report its id.
    int id;
    missingId: {
      id = R.id.facebookIcon;
      ImageView facebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (facebookIcon == null) {
        break missingId;
      }

      id = R.id.icInsta;
      ImageView icInsta = ViewBindings.findChildViewById(rootView, id);
      if (icInsta == null) {
        break missingId;
      }

      id = R.id.icTikTok;
      ImageView icTikTok = ViewBindings.findChildViewById(rootView, id);
      if (icTikTok == null) {
        break missingId;
      }

      id = R.id.linkedinIcon;
      ImageView linkedinIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkedinIcon == null) {
        break missingId;
      }

      id = R.id.pinterestIcon;
      ImageView pinterestIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinterestIcon == null) {
        break missingId;
      }

      id = R.id.twitterIcon;
      ImageView twitterIcon = ViewBindings.findChildViewById(rootView, id);
      if (twitterIcon == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new AgentDetailSocialCellBinding((LinearLayout) rootView, facebookIcon, icInsta,
          icTikTok, linkedinIcon, pinterestIcon, twitterIcon);
    }
    // Converts the int id in id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

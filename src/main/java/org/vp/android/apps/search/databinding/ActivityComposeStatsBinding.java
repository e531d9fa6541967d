/*
 * Binds the activity_compose_stats layout: a ComposeView, a header row with its title text and
 * done and share buttons, and the FrameLayout root. inflate builds the tree and hands it to bind.
 * bind looks up each child by ID and throws a NullPointerException naming the first ID it cannot
 * find. A binding it returns therefore always has every field filled.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class ActivityComposeStatsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final FrameLayout mapConfigFragmentMainContainer;

  @NonNull
  public final TextView shareButton;

  private ActivityComposeStatsBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView, @NonNull TextView doneButton, @NonNull TextView header,
      @NonNull RelativeLayout headerContainer,
      @NonNull FrameLayout mapConfigFragmentMainContainer, @NonNull TextView shareButton) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.doneButton = doneButton;
    this.header = header;
    this.headerContainer = headerContainer;
    this.mapConfigFragmentMainContainer = mapConfigFragmentMainContainer;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComposeStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComposeStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at this step. The manual addView below does the
    // attaching, and it fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_compose_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComposeStatsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: composeView, done_button, header, header_container, then
    // share_button. Each one first stores its ID in id, so the code after the block can report
    // which lookup came back null.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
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

      // This cast runs before the share_button lookup. A root that is not a FrameLayout therefore
      // fails with a ClassCastException, not with the missing-view message, even when share_button
      // is also absent.
      FrameLayout mapConfigFragmentMainContainer = (FrameLayout) rootView;

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new ActivityComposeStatsBinding((FrameLayout) rootView, composeView, doneButton,
          header, headerContainer, mapConfigFragmentMainContainer, shareButton);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, when only
    // share_button is missing, the message names id/share_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

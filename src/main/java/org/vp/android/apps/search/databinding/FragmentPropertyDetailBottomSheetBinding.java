/*
 * Inflates R.layout.fragment_property_detail_bottom_sheet, or wraps an existing copy, and resolves
 * seven required child views into typed fields under a RelativeLayout root. The progress bar
 * include becomes a nested ProgressBarBinding, and the rest are held as plain widgets. bind checks
 * the ids in alphabetical field order and stops at the first one absent, so a layout missing
 * several views reports only the earliest.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

/**
 * Holds the views of R.layout.fragment_property_detail_bottom_sheet.
 */
public final class FragmentPropertyDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout contactContainer;

  @NonNull
  public final TextView contactLabel;

  /**
   * A nested binding created from the R.id.fragment_progress_bar view, so the include's own views
   * come through ProgressBarBinding.
   */
  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final ImageView ivAgentPhoto;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton shareButton;

  /**
   * Reached only from bind, after every lookup has returned non-null; the constructor stores the
   * references without checking them again.
   */
  private FragmentPropertyDetailBottomSheetBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeButton, @NonNull LinearLayout contactContainer, @NonNull TextView contactLabel, @NonNull ProgressBarBinding fragmentProgressBar, @NonNull ImageView ivAgentPhoto, @NonNull RecyclerView recyclerView, @NonNull ImageButton shareButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contactContainer = contactContainer;
    this.contactLabel = contactLabel;
    this.fragmentProgressBar = fragmentProgressBar;
    this.ivAgentPhoto = ivAgentPhoto;
    this.recyclerView = recyclerView;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropertyDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertyDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned detached, and the caller must add it; with
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_property_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertyDetailBottomSheetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contactContainer;
      LinearLayout contactContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.contactLabel;
      TextView contactLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactLabel == null) {
        break missingId;
      }

      id = R.id.fragment_progress_bar;
      View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }
      // Comes after closeButton, contactContainer and contactLabel are found, so an exception from
      // ProgressBarBinding.bind leaves ivAgentPhoto, recyclerView and shareButton unchecked.
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

      id = R.id.ivAgentPhoto;
      ImageView ivAgentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentPhoto == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Reached only when all seven ids resolved; the cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentPropertyDetailBottomSheetBinding((RelativeLayout) rootView,
          closeButton,
          contactContainer,
          contactLabel,
          binding_fragmentProgressBar,
          ivAgentPhoto,
          recyclerView,
          shareButton);
    }
    // For example, with every view present except recyclerView, the break leaves id at
    // R.id.recyclerView, so shareButton is never looked up and the message names recyclerView
    // through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

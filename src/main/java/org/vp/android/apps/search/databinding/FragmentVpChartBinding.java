/*
 * Gives typed access to the views of the chart layout: header controls (action image, done and
 * share buttons, header text and its container), a RecyclerView list and a nested progress-bar
 * binding. Both inflate overloads end in bind, which is also the entry for trees inflated
 * elsewhere. bind checks seven child ids in field order and builds the holder only when all
 * resolve; the root is taken as a FrameLayout and exposed twice, through getRoot and
 * mapConfigFragmentMainContainer.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class FragmentVpChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final RecyclerView cellList;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final TextView header;

  /**
   * Typed as RelativeLayout, so the view under R.id.header_container must be one;
   * findChildViewById returns a generic type and the cast at the assignment throws
   * ClassCastException otherwise.
   */
  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final FrameLayout mapConfigFragmentMainContainer;

  @NonNull
  public final TextView shareButton;

  private FragmentVpChartBinding(@NonNull FrameLayout rootView, @NonNull ImageView actionImage,
      @NonNull RecyclerView cellList, @NonNull TextView doneButton,
      @NonNull ProgressBarBinding fragmentProgressBar, @NonNull TextView header,
      @NonNull RelativeLayout headerContainer,
      @NonNull FrameLayout mapConfigFragmentMainContainer, @NonNull TextView shareButton) {
    this.rootView = rootView;
    this.actionImage = actionImage;
    this.cellList = cellList;
    this.doneButton = doneButton;
    this.fragmentProgressBar = fragmentProgressBar;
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
  public static FragmentVpChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVpChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to that
    // parent without adding it; the add happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_vp_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVpChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionImage;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.cell_list;
      RecyclerView cellList = ViewBindings.findChildViewById(rootView, id);
      if (cellList == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.fragment_progress_bar;
      View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested ProgressBarBinding.bind is never handed
      // null.
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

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

      // No lookup for this field: the search below rootView would not find the root itself, so the
      // root is cast directly and id is left unchanged, meaning this step cannot be the one an
      // error names.
      FrameLayout mapConfigFragmentMainContainer = (FrameLayout) rootView;

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Only reached after all seven checks pass; rootView is cast again here, yielding the same
      // object as mapConfigFragmentMainContainer.
      return new FragmentVpChartBinding((FrameLayout) rootView, actionImage, cellList, doneButton,
          binding_fragmentProgressBar, header, headerContainer, mapConfigFragmentMainContainer,
          shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_pa_search_notification layout to typed fields, so a fragment can
 * use them without looking each one up again. Callers either inflate the layout through an inflate
 * overload or pass an already inflated root to bind, and both paths end in bind. bind finds each
 * required child, wraps the included progress bar in its own binding and builds the immutable
 * holder. A missing required child stops binding with an exception that names its id, and the main
 * container field is the root object itself.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class FragmentPaSearchNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGallery;

  @NonNull
  public final TextView btnList;

  @NonNull
  public final TextView btnMap;

  @NonNull
  public final RecyclerView cellList;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Holds the binding of the included progress bar rather than the raw View, so the progress bar's
   * inner views are reached through that nested binding.
   */
  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final LinearLayout listingDetailFragmentContainer;

  @NonNull
  public final FrameLayout paListingsFragmentInnerFragmentContainer;

  @NonNull
  public final RelativeLayout paListingsFragmentMainContainer;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private FragmentPaSearchNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnGallery, @NonNull TextView btnList, @NonNull TextView btnMap,
      @NonNull RecyclerView cellList, @NonNull ImageButton closeButton,
      @NonNull ProgressBarBinding fragmentProgressBar, @NonNull TextView header,
      @NonNull RelativeLayout headerContainer, @NonNull LinearLayout listingDetailFragmentContainer,
      @NonNull FrameLayout paListingsFragmentInnerFragmentContainer,
      @NonNull RelativeLayout paListingsFragmentMainContainer) {
    this.rootView = rootView;
    this.btnGallery = btnGallery;
    this.btnList = btnList;
    this.btnMap = btnMap;
    this.cellList = cellList;
    this.closeButton = closeButton;
    this.fragmentProgressBar = fragmentProgressBar;
    this.header = header;
    this.headerContainer = headerContainer;
    this.listingDetailFragmentContainer = listingDetailFragmentContainer;
    this.paListingsFragmentInnerFragmentContainer = paListingsFragmentInnerFragmentContainer;
    this.paListingsFragmentMainContainer = paListingsFragmentMainContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaSearchNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the layout root's parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaSearchNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the root is added
    // afterwards with addView, so parent must be non-null in that case or the call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pa_search_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaSearchNotificationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message below reports.
    int id;
    // Lookups run in the order written, and the first null result breaks out of this block without
    // searching the rest; if btnGallery and btnList are both missing, only btnGallery is reported.
    missingId: {
      id = R.id.btnGallery;
      TextView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnList;
      TextView btnList = ViewBindings.findChildViewById(rootView, id);
      if (btnList == null) {
        break missingId;
      }

      id = R.id.btnMap;
      TextView btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.cell_list;
      RecyclerView cellList = ViewBindings.findChildViewById(rootView, id);
      if (cellList == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fragment_progress_bar;
      View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }
      // The included view found under fragment_progress_bar is handed to ProgressBarBinding, which
      // binds its own children below it.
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

      id = R.id.listing_detail_fragment_container;
      LinearLayout listingDetailFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (listingDetailFragmentContainer == null) {
        break missingId;
      }

      id = R.id.pa_listings_fragment_inner_fragment_container;
      FrameLayout paListingsFragmentInnerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paListingsFragmentInnerFragmentContainer == null) {
        break missingId;
      }

      // No lookup is needed because the main container is the root itself; the cast throws a
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout paListingsFragmentMainContainer = (RelativeLayout) rootView;

      return new FragmentPaSearchNotificationBinding((RelativeLayout) rootView, btnGallery, btnList,
          btnMap, cellList, closeButton, binding_fragmentProgressBar, header, headerContainer,
          listingDetailFragmentContainer, paListingsFragmentInnerFragmentContainer,
          paListingsFragmentMainContainer);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // points at the layout entry, for example one ending in close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_listing_detail layout to typed fields: a RelativeLayout root with a
 * RecyclerView inside a LinearLayout, close and share ImageButtons, a contact area made of a
 * RelativeLayout and two TextViews, a header LinearLayout, a small ImageView and an included
 * progress bar. Both inflate overloads end in bind, which looks the views up one by one in a fixed
 * order. The main container field is the root itself, and the progress bar include gets its own
 * ProgressBarBinding. The first view that cannot be found ends the lookups and is named in a
 * NullPointerException.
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

public final class FragmentListingDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cellList;

  @NonNull
  public final LinearLayout cellListContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView contactButtonDescription;

  @NonNull
  public final RelativeLayout contactContainer;

  @NonNull
  public final TextView contactLabel;

  /**
   * Refers to the same object as rootView, so this field and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout fragmentListingDetailMainContainer;

  /**
   * Nested binding for the included progress bar layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final ImageView smallBrandedImage;

  private FragmentListingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cellList, @NonNull LinearLayout cellListContainer,
      @NonNull ImageButton closeButton, @NonNull TextView contactButtonDescription,
      @NonNull RelativeLayout contactContainer, @NonNull TextView contactLabel,
      @NonNull RelativeLayout fragmentListingDetailMainContainer,
      @NonNull ProgressBarBinding fragmentProgressBar, @NonNull LinearLayout headerContainer,
      @NonNull ImageButton shareButton, @NonNull ImageView smallBrandedImage) {
    this.rootView = rootView;
    this.cellList = cellList;
    this.cellListContainer = cellListContainer;
    this.closeButton = closeButton;
    this.contactButtonDescription = contactButtonDescription;
    this.contactContainer = contactContainer;
    this.contactLabel = contactLabel;
    this.fragmentListingDetailMainContainer = fragmentListingDetailMainContainer;
    this.fragmentProgressBar = fragmentProgressBar;
    this.headerContainer = headerContainer;
    this.shareButton = shareButton;
    this.smallBrandedImage = smallBrandedImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent. The root is added to parent
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_listing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListingDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that finds nothing breaks out of this block with id naming the view it wanted,
    // so the shared error code below reports only the first gap in this order. For example, if
    // every view up to contactLabel is found but headerContainer is not, the progress bar is
    // already bound when id is set to R.id.headerContainer and the break happens.
    missingId: {
      // The resource id is cell_list while the field is cellList; both refer to the same view.
      id = R.id.cell_list;
      RecyclerView cellList = ViewBindings.findChildViewById(rootView, id);
      if (cellList == null) {
        break missingId;
      }

      id = R.id.cellListContainer;
      LinearLayout cellListContainer = ViewBindings.findChildViewById(rootView, id);
      if (cellListContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contactButtonDescription;
      TextView contactButtonDescription = ViewBindings.findChildViewById(rootView, id);
      if (contactButtonDescription == null) {
        break missingId;
      }

      id = R.id.contactContainer;
      RelativeLayout contactContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.contactLabel;
      TextView contactLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactLabel == null) {
        break missingId;
      }

      // The main container is not searched for: it is taken by casting the root, so it cannot be
      // missing and matches rootView.
      RelativeLayout fragmentListingDetailMainContainer = (RelativeLayout) rootView;

      id = R.id.fragment_progress_bar;
      // The include is found as a plain View and handed to ProgressBarBinding.bind, which resolves
      // its inner views and can throw its own exception before headerContainer is checked.
      View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.smallBrandedImage;
      ImageView smallBrandedImage = ViewBindings.findChildViewById(rootView, id);
      if (smallBrandedImage == null) {
        break missingId;
      }

      // The root is cast again here, so it must be a RelativeLayout or this throws
      // ClassCastException; the main container argument is that same object.
      return new FragmentListingDetailBinding((RelativeLayout) rootView, cellList, cellListContainer,
          closeButton, contactButtonDescription, contactContainer, contactLabel,
          fragmentListingDetailMainContainer, binding_fragmentProgressBar, headerContainer,
          shareButton, smallBrandedImage);
    }
    // id is still set to the view whose lookup failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

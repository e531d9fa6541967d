/*
 * Binds the fragment_pa_search_notifications layout to typed fields: a list, a close control, a
 * header, a toolbar and an included progress bar, all under a RelativeLayout root. Both inflate
 * overloads funnel into bind, which looks the children up in a fixed order. It returns an
 * immutable holder or throws an exception naming the first id it could not find. The root also
 * fills the paFavoritNotificationsFragmentMainContainer field.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class FragmentPaSearchNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cellList;

  @NonNull
  public final ImageView closeButton;

  /**
   * Nested binding built from the included progress bar view, not the view itself.
   */
  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout paFavoritNotificationsFragmentMainContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with all views already found.
   */
  private FragmentPaSearchNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cellList, @NonNull ImageView closeButton,
      @NonNull ProgressBarBinding fragmentProgressBar, @NonNull TextView header,
      @NonNull RelativeLayout paFavoritNotificationsFragmentMainContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cellList = cellList;
    this.closeButton = closeButton;
    this.fragmentProgressBar = fragmentProgressBar;
    this.header = header;
    this.paFavoritNotificationsFragmentMainContainer = paFavoritNotificationsFragmentMainContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaSearchNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaSearchNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; with attachToParent true the root is added manually, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pa_search_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaSearchNotificationsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it names the missing view.
    int id;
    // The first null lookup breaks out and skips the remaining searches, so only one missing id is
    // ever reported.
    missingId: {
      id = R.id.cell_list;
      RecyclerView cellList = ViewBindings.findChildViewById(rootView, id);
      if (cellList == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.fragment_progress_bar;
      View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }
      // The found include root is bound separately by ProgressBarBinding.
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast here, between the header and toolbar lookups; a root that is not a
      // RelativeLayout throws a ClassCastException before the toolbar is checked.
      RelativeLayout paFavoritNotificationsFragmentMainContainer = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPaSearchNotificationsBinding((RelativeLayout) rootView, cellList,
          closeButton, binding_fragmentProgressBar, header,
          paFavoritNotificationsFragmentMainContainer, toolbar);
    }
    // Only reached after a break; the resource name makes the message readable, for example one
    // ending in toolbar when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_pasaved_search layout to typed fields: a list, a close image, a header, a
 * toolbar and an included progress bar under a RelativeLayout root. The inflate overloads inflate
 * without attaching, attach by hand when asked, then delegate to bind. bind finds each required
 * child in a fixed order and returns an immutable holder, or throws naming the first missing id.
 * The root is also exposed as paMyAccountFragmentMainContainer.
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

public final class FragmentPasavedSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as paMyAccountFragmentMainContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cellList;

  @NonNull
  public final ImageView closeButton;

  /**
   * Holds the binding of the included progress bar rather than its root view.
   */
  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout paMyAccountFragmentMainContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private FragmentPasavedSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cellList, @NonNull ImageView closeButton,
      @NonNull ProgressBarBinding fragmentProgressBar, @NonNull TextView header,
      @NonNull RelativeLayout paMyAccountFragmentMainContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cellList = cellList;
    this.closeButton = closeButton;
    this.fragmentProgressBar = fragmentProgressBar;
    this.header = header;
    this.paMyAccountFragmentMainContainer = paMyAccountFragmentMainContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the root is added via addView, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_pasaved_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasavedSearchBinding bind(@NonNull View rootView) {
    // Survives the labeled block so that after a break it identifies the lookup that returned
    // null.
    int id;
    // Stops at the first missing child; if cell_list and header are both absent, only cell_list is
    // reported.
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
      // The included view is bound by ProgressBarBinding once it has been found.
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The container is the root itself, obtained by a cast that throws a ClassCastException for
      // any other root type.
      RelativeLayout paMyAccountFragmentMainContainer = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPasavedSearchBinding((RelativeLayout) rootView, cellList, closeButton,
          binding_fragmentProgressBar, header, paMyAccountFragmentMainContainer, toolbar);
    }
    // The message uses the resource name of the failed id, for example one ending in toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

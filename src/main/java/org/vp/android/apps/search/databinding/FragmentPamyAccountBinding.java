/*
 * Binds the fragment_pamy_account layout to typed fields: a list, a close button, a header inside
 * a header container, a save button and an included progress bar. Inflation through either inflate
 * overload, or a root that is already inflated, ends in bind. bind checks the required children in
 * a fixed order and reuses the RelativeLayout root as paMyAccountFragmentMainContainer. A child
 * that is absent causes a NullPointerException whose message names that child's resource id.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class FragmentPamyAccountBinding implements ViewBinding {
  /**
   * Same object as paMyAccountFragmentMainContainer; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cellList;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Binding of the included progress bar, so its inner views are reached through this object.
   */
  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final RelativeLayout paMyAccountFragmentMainContainer;

  @NonNull
  public final Button saveButton;

  /**
   * Private constructor; bind is the only path, and it passes only views it has already found.
   */
  private FragmentPamyAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cellList, @NonNull ImageButton closeButton,
      @NonNull ProgressBarBinding fragmentProgressBar, @NonNull TextView header,
      @NonNull RelativeLayout headerContainer,
      @NonNull RelativeLayout paMyAccountFragmentMainContainer, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.cellList = cellList;
    this.closeButton = closeButton;
    this.fragmentProgressBar = fragmentProgressBar;
    this.header = header;
    this.headerContainer = headerContainer;
    this.paMyAccountFragmentMainContainer = paMyAccountFragmentMainContainer;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPamyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and no parent layout parameters
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPamyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so parent must not be null
    // when it is true.
    View root = inflater.inflate(R.layout.fragment_pamy_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPamyAccountBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break.
    int id;
    // Lookups go in the order written, and a null result breaks out at once; if header and
    // save_button are both missing, only header is reported.
    missingId: {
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
      // The found include is handed to ProgressBarBinding for its own child lookups.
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

      // Assigned by casting the root rather than by searching, so a root that is not a
      // RelativeLayout throws a ClassCastException before save_button is looked up.
      RelativeLayout paMyAccountFragmentMainContainer = (RelativeLayout) rootView;

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new FragmentPamyAccountBinding((RelativeLayout) rootView, cellList, closeButton,
          binding_fragmentProgressBar, header, headerContainer, paMyAccountFragmentMainContainer,
          saveButton);
    }
    // Reached only after a break; the id is converted to its resource name so the exception
    // identifies the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

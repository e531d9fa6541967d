/*
 * Gives typed access to the views of the change-password layout: a list, header controls, a
 * toolbar and a nested progress-bar binding. inflate builds the tree from
 * R.layout.fragment_vp_change_password and passes it to bind, which resolves each required child
 * by id and constructs the holder only if all are present. The field
 * fragmentPasimpleConnectionsMainContainer is not looked up; it is the root view itself, so it and
 * getRoot return the same object.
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

public final class FragmentVpChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cellList;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout fragmentPasimpleConnectionsMainContainer;

  /**
   * Nested binding wrapping the view found under R.id.fragment_progress_bar; its inner views are
   * resolved by ProgressBarBinding.bind.
   */
  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final TextView header;

  @NonNull
  public final Toolbar toolbar;

  private FragmentVpChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cellList, @NonNull ImageView closeButton,
      @NonNull RelativeLayout fragmentPasimpleConnectionsMainContainer,
      @NonNull ProgressBarBinding fragmentProgressBar, @NonNull TextView header,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cellList = cellList;
    this.closeButton = closeButton;
    this.fragmentPasimpleConnectionsMainContainer = fragmentPasimpleConnectionsMainContainer;
    this.fragmentProgressBar = fragmentProgressBar;
    this.header = header;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVpChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVpChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vp_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVpChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups use ViewBindings.findChildViewById, which searches beneath rootView, not rootView
      // itself, and returns null when no view has the id.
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

      // The root is cast rather than searched for, since the child search skips rootView; the cast
      // runs before the remaining lookups, so a non-RelativeLayout root throws ClassCastException
      // before any later id is checked.
      RelativeLayout fragmentPasimpleConnectionsMainContainer = (RelativeLayout) rootView;

      id = R.id.fragment_progress_bar;
      View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentVpChangePasswordBinding((RelativeLayout) rootView, cellList, closeButton,
          fragmentPasimpleConnectionsMainContainer, binding_fragmentProgressBar, header, toolbar);
    }
    // Only the failure path gets here; getResourceName turns the int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, carrying the resolved name after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

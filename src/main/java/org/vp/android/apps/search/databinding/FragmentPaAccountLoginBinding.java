/*
 * Binds fragment_pa_account_login: a RelativeLayout root with a list, an included progress bar and
 * an image view. bind looks up the three children in declaration order, wraps the progress bar in
 * its own binding, and throws naming the first id not found. The root is also stored as
 * fragmentPaaccountLoginMainContainer, so that field and getRoot refer to the same view.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class FragmentPaAccountLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cellList;

  /**
   * Same instance as rootView, taken from the cast root in bind rather than located by id.
   */
  @NonNull
  public final RelativeLayout fragmentPaaccountLoginMainContainer;

  /**
   * Comes from an included layout, so it is reached through ProgressBarBinding and not as a View.
   */
  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final ImageView ivBuildInfo;

  private FragmentPaAccountLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cellList,
      @NonNull RelativeLayout fragmentPaaccountLoginMainContainer,
      @NonNull ProgressBarBinding fragmentProgressBar, @NonNull ImageView ivBuildInfo) {
    this.rootView = rootView;
    this.cellList = cellList;
    this.fragmentPaaccountLoginMainContainer = fragmentPaaccountLoginMainContainer;
    this.fragmentProgressBar = fragmentProgressBar;
    this.ivBuildInfo = ivBuildInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null; the inflater never attaches, so
   * addView here adds the view exactly once.
   */
  @NonNull
  public static FragmentPaAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pa_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaAccountLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cell_list;
      RecyclerView cellList = ViewBindings.findChildViewById(rootView, id);
      if (cellList == null) {
        break missingId;
      }

      // No lookup happens here and id keeps the cell_list value, which the progress bar lookup
      // replaces before any further break.
      RelativeLayout fragmentPaaccountLoginMainContainer = (RelativeLayout) rootView;

      id = R.id.fragment_progress_bar;
      View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }
      // Runs only after the null check, so ProgressBarBinding.bind always receives the found
      // include root.
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

      id = R.id.ivBuildInfo;
      ImageView ivBuildInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBuildInfo == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentPaAccountLoginBinding((RelativeLayout) rootView, cellList,
          fragmentPaaccountLoginMainContainer, binding_fragmentProgressBar, ivBuildInfo);
    }
    // For example, if ivBuildInfo is absent, id is R.id.ivBuildInfo at the break, and the message
    // names it after the list and progress bar were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_my_account: a RelativeLayout root with a login/sign-up button and text, a list,
 * and two included layouts, a progress bar and a toolbar, each wrapped in its own binding class.
 * inflate builds the view tree and passes it to bind, which finds the five children in declaration
 * order and wraps the included ones. It then either returns the finished binding or throws, naming
 * the first missing id. All fields are final and set once, so the binding keeps the views found at
 * bind time.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class FragmentMyAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLoginSignUp;

  /**
   * Comes from an included layout, so it is exposed through ProgressBarBinding instead of as a raw
   * View.
   */
  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The toolbar is also an included layout; callers reach its widgets through
   * ToolbarMyAccountBinding.
   */
  @NonNull
  public final ToolbarMyAccountBinding toolbar;

  @NonNull
  public final TextView tvLoginSignUp;

  private FragmentMyAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnLoginSignUp, @NonNull ProgressBarBinding fragmentProgressBar,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarMyAccountBinding toolbar,
      @NonNull TextView tvLoginSignUp) {
    this.rootView = rootView;
    this.btnLoginSignUp = btnLoginSignUp;
    this.fragmentProgressBar = fragmentProgressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvLoginSignUp = tvLoginSignUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it after
   * inflating with attach off.
   */
  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btnLoginSignUp;
      AppCompatButton btnLoginSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginSignUp == null) {
        break missingId;
      }

      id = R.id.fragment_progress_bar;
      // Found as a plain View first; only a non-null result reaches ProgressBarBinding.bind, so a
      // missing include reports fragment_progress_bar.
      View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The same pattern as the progress bar: the null check runs before
      // ToolbarMyAccountBinding.bind is given the view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMyAccountBinding binding_toolbar = ToolbarMyAccountBinding.bind(toolbar);

      id = R.id.tvLoginSignUp;
      TextView tvLoginSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginSignUp == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentMyAccountBinding((RelativeLayout) rootView, btnLoginSignUp,
          binding_fragmentProgressBar, recyclerView, binding_toolbar, tvLoginSignUp);
    }
    // For example, if recyclerView is absent, id is still R.id.recyclerView at the break, so the
    // toolbar and tvLoginSignUp are never searched and the message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

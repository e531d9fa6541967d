/*
 * Wraps the views of one inflated layout in typed final fields so callers reach them without their
 * own lookups. The inflate overloads build the view tree and pass it to bind. bind resolves each
 * required child by id, wraps the included progress-bar view in a nested ProgressBarBinding, and
 * returns the binding. A missing child stops it with a NullPointerException naming that id. The
 * root RelativeLayout is exposed both through getRoot and through vpUpdatesFragmentMainContainer,
 * so the two refer to the same view.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

@SuppressWarnings("CanBeFinal")
public final class FragmentVpUpdatesBinding implements ViewBinding {
  /**
   * Holds the view that bind was given, cast to RelativeLayout, and is returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cellList;

  @NonNull
  public final ImageButton closeButton;

  /**
   * Holds a nested binding over the included progress-bar view, not the view itself; the inner
   * views are reached through its own fields.
   */
  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final RelativeLayout vpUpdatesFragmentMainContainer;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null.
   */
  private FragmentVpUpdatesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cellList, @NonNull ImageButton closeButton,
      @NonNull ProgressBarBinding fragmentProgressBar, @NonNull TextView header,
      @NonNull LinearLayout headerContainer,
      @NonNull RelativeLayout vpUpdatesFragmentMainContainer) {
    this.rootView = rootView;
    this.cellList = cellList;
    this.closeButton = closeButton;
    this.fragmentProgressBar = fragmentProgressBar;
    this.header = header;
    this.headerContainer = headerContainer;
    this.vpUpdatesFragmentMainContainer = vpUpdatesFragmentMainContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVpUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVpUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attaching is done separately below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_vp_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVpUpdatesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and id holds the one being tried, so the first missing view is
    // the one reported. For example, with cell_list present and close_button absent, the break
    // leaves id at R.id.close_button.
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
      // Runs only after the null check, so the nested bind always receives a real view.
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // There is no lookup here because the main container is the root itself. This cast and the
      // one below throw ClassCastException if the root is not a RelativeLayout.
      RelativeLayout vpUpdatesFragmentMainContainer = (RelativeLayout) rootView;

      return new FragmentVpUpdatesBinding((RelativeLayout) rootView, cellList, closeButton,
          binding_fragmentProgressBar, header, headerContainer, vpUpdatesFragmentMainContainer);
    }
    // Reached only through a break; the resource name turns the numeric id into readable text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

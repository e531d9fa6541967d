/*
 * Binds the fragment_map_config layout: a RelativeLayout root with a list, clear and done text
 * buttons, an included progress bar, a header with its container, and a count label. Inflation
 * goes through bind, which checks each required id in declaration order, wraps the included
 * progress bar in its own ProgressBarBinding, and stops at the first missing view with an
 * exception that names it. The root is also stored as mapConfigFragmentMainContainer, so that
 * field, rootView and getRoot all refer to one view.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class FragmentMapConfigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cellList;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final TextView doneButton;

  /**
   * A nested binding rather than a View, because the progress bar comes from an included layout
   * with its own binding class; its inner views are reached through this object.
   */
  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout headerContainer;

  /**
   * Not found by id: bind assigns the root itself here, so it is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout mapConfigFragmentMainContainer;

  @NonNull
  public final TextView propCount;

  private FragmentMapConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cellList, @NonNull TextView clearButton, @NonNull TextView doneButton,
      @NonNull ProgressBarBinding fragmentProgressBar, @NonNull TextView header,
      @NonNull RelativeLayout headerContainer, @NonNull RelativeLayout mapConfigFragmentMainContainer,
      @NonNull TextView propCount) {
    this.rootView = rootView;
    this.cellList = cellList;
    this.clearButton = clearButton;
    this.doneButton = doneButton;
    this.fragmentProgressBar = fragmentProgressBar;
    this.header = header;
    this.headerContainer = headerContainer;
    this.mapConfigFragmentMainContainer = mapConfigFragmentMainContainer;
    this.propCount = propCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always passed as false to the inflater; when attachToParent is true the parent must
   * be non-null, since addView is called on it right after inflation.
   */
  @NonNull
  public static FragmentMapConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapConfigBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.cell_list;
      RecyclerView cellList = ViewBindings.findChildViewById(rootView, id);
      if (cellList == null) {
        break missingId;
      }

      id = R.id.clear_button;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.fragment_progress_bar;
      // Looked up as a plain View and handed to ProgressBarBinding.bind only after the null check,
      // so a missing include is reported with this id.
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

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      // This step performs no lookup and leaves id unchanged, so if propCount is missing next, id
      // already points at propCount and the error names it.
      RelativeLayout mapConfigFragmentMainContainer = (RelativeLayout) rootView;

      id = R.id.propCount;
      TextView propCount = ViewBindings.findChildViewById(rootView, id);
      if (propCount == null) {
        break missingId;
      }

      // Reached only once all seven id lookups returned views; the cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new FragmentMapConfigBinding((RelativeLayout) rootView, cellList, clearButton,
          doneButton, binding_fragmentProgressBar, header, headerContainer,
          mapConfigFragmentMainContainer, propCount);
    }
    // For example, with header absent the break leaves id at R.id.header, so headerContainer and
    // propCount are never searched, and getResourceName turns that id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

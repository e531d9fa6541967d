/*
 * Gives typed access to the views of the keyword search-field layout: cancel and done buttons, a
 * title in a header container, an EditText for the keyword, a RecyclerView list and a nested
 * progress-bar binding. inflate builds the tree from R.layout.fragment_vp_ls_keyword_field and
 * forwards it to bind. bind resolves seven child ids in order and builds the holder only when all
 * are present; no field here aliases the root, which is reached only through getRoot.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class FragmentVpLsKeywordFieldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView cellList;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final ProgressBarBinding fragmentProgressBar;

  @NonNull
  public final RelativeLayout headerContainer;

  /**
   * Typed as EditText, so the view under R.id.keywordSearchField must be an EditText or bind fails
   * with ClassCastException at its assignment.
   */
  @NonNull
  public final EditText keywordSearchField;

  @NonNull
  public final TextView title;

  private FragmentVpLsKeywordFieldBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelButton, @NonNull RecyclerView cellList, @NonNull TextView doneButton,
      @NonNull ProgressBarBinding fragmentProgressBar, @NonNull RelativeLayout headerContainer,
      @NonNull EditText keywordSearchField, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cellList = cellList;
    this.doneButton = doneButton;
    this.fragmentProgressBar = fragmentProgressBar;
    this.headerContainer = headerContainer;
    this.keywordSearchField = keywordSearchField;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVpLsKeywordFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVpLsKeywordFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without attaching; the explicit addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.fragment_vp_ls_keyword_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVpLsKeywordFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // This lookup uses R.id.cellList, a different id from R.id.cell_list, so the layout must
      // declare the camel-case name for the list to be found.
      id = R.id.cellList;
      RecyclerView cellList = ViewBindings.findChildViewById(rootView, id);
      if (cellList == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.fragment_progress_bar;
      View fragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProgressBar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so ProgressBarBinding.bind receives a found view.
      ProgressBarBinding binding_fragmentProgressBar = ProgressBarBinding.bind(fragmentProgressBar);

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.keywordSearchField;
      EditText keywordSearchField = ViewBindings.findChildViewById(rootView, id);
      if (keywordSearchField == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached once all seven lookups return non-null; rootView is cast to RelativeLayout here,
      // the only point where the root's type is checked.
      return new FragmentVpLsKeywordFieldBinding((RelativeLayout) rootView, cancelButton, cellList,
          doneButton, binding_fragmentProgressBar, headerContainer, keywordSearchField, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

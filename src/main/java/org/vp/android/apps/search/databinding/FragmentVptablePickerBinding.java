/*
 * Binds a layout whose LinearLayout root holds a done button, a list, a search view and a search
 * container. The inflate overloads build the tree and pass it to bind. bind looks up the four
 * children by id, in that order. It either returns the binding or throws a NullPointerException
 * naming the first missing id.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

@SuppressWarnings("CanBeFinal")
public final class FragmentVptablePickerBinding implements ViewBinding {
  /**
   * Holds the view bind was given, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ListView list;

  @NonNull
  public final SearchView search;

  @NonNull
  public final LinearLayout searchContainer;

  /**
   * Private; bind is its only caller and passes only views it has checked non-null.
   */
  private FragmentVptablePickerBinding(@NonNull LinearLayout rootView, @NonNull Button doneButton,
      @NonNull ListView list, @NonNull SearchView search, @NonNull LinearLayout searchContainer) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.list = list;
    this.search = search;
    this.searchContainer = searchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVptablePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVptablePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only shapes the root's layout params. When
    // attaching is asked for, addView does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vptable_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVptablePickerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // id is updated before each lookup. If list is found but search is not, the break leaves id at
    // R.id.search and the message names that view.
    missingId: {
      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentVptablePickerBinding((LinearLayout) rootView, doneButton, list, search,
          searchContainer);
    }
    // Only a break reaches this point, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

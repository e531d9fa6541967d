/*
 * Binds a cell layout with a RelativeLayout root holding a ComposeView, a favorite icon, two text
 * lines and an overlay text. bind finds the five children by id, in that order. It reuses the root
 * as rootLayout instead of looking it up, then returns the binding. The inflate overloads create
 * the tree and delegate to bind. A missing child throws a NullPointerException naming its id.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

@SuppressWarnings("CanBeFinal")
public final class GalleryTableViewCellRBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ComposeView is an Android View that hosts Jetpack Compose content; it shows nothing until
   * content is set on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView overlayText;

  /**
   * Not looked up: bind sets it to the root itself, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Private; bind passes only views it has found non-null.
   */
  private GalleryTableViewCellRBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView composeView, @NonNull ImageView favoriteIcon, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull TextView overlayText, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.favoriteIcon = favoriteIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.overlayText = overlayText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryTableViewCellRBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryTableViewCellRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, and the parent only supplies layout params.
    // attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_table_view_cell_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryTableViewCellRBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // composeView is checked first, then favoriteIcon, line1, line2, overlayText. Because id is
    // reassigned before each lookup, a missing overlayText leaves id at R.id.overlayText for the
    // message.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.overlayText;
      TextView overlayText = ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      // The same root cast as in the return below; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new GalleryTableViewCellRBinding((RelativeLayout) rootView, composeView, favoriteIcon,
          line1, line2, overlayText, rootLayout);
    }
    // Only a break reaches this point, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

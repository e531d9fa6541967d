/*
 * Wraps an inflated poi_view layout whose root is a LinearLayout, and exposes four slots as final
 * fields, each slot made of a container, an icon and a label. Callers either inflate the layout
 * through one of the two inflate overloads or pass an existing view to bind. Both paths end in
 * bind, which looks up all twelve children by id and calls the private constructor only after
 * every lookup succeeds. So an instance never holds a missing child, and its fields never change
 * after construction.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class PoiViewBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, held as a LinearLayout because bind casts it.
   * getRoot hands it out so callers can add it to a hierarchy or set it as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final LinearLayout item1Container;

  @NonNull
  public final LinearLayout item2Container;

  @NonNull
  public final LinearLayout item3Container;

  @NonNull
  public final LinearLayout item4Container;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  /**
   * Private, so bind is the only way to build an instance. It stores the references without
   * checking them and relies on bind to have resolved each one.
   */
  private PoiViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull LinearLayout item1Container, @NonNull LinearLayout item2Container,
      @NonNull LinearLayout item3Container, @NonNull LinearLayout item4Container,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull TextView label4) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.item1Container = item1Container;
    this.item2Container = item2Container;
    this.item3Container = item3Container;
    this.item4Container = item4Container;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller has to add getRoot() itself.
   */
  @NonNull
  public static PoiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the given parent but with attachToRoot false, so the parent only supplies layout
   * params. Attaching happens afterwards through addView, which keeps root, not the parent, as the
   * view passed to bind. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static PoiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order inside the labeled block. The first one that is missing
   * jumps past the return to the throw, so later ids are never checked. Throws ClassCastException
   * if rootView is not a LinearLayout.
   */
  @NonNull
  public static PoiViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so after a break it names the missing view. For
    // example, if icon1 and icon2 resolve but icon3 does not, the break leaves id at R.id.icon3
    // and the message names it.
    missingId: {
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.item1Container;
      LinearLayout item1Container = ViewBindings.findChildViewById(rootView, id);
      if (item1Container == null) {
        break missingId;
      }

      id = R.id.item2Container;
      LinearLayout item2Container = ViewBindings.findChildViewById(rootView, id);
      if (item2Container == null) {
        break missingId;
      }

      id = R.id.item3Container;
      LinearLayout item3Container = ViewBindings.findChildViewById(rootView, id);
      if (item3Container == null) {
        break missingId;
      }

      id = R.id.item4Container;
      LinearLayout item4Container = ViewBindings.findChildViewById(rootView, id);
      if (item4Container == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.label4;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      return new PoiViewBinding((LinearLayout) rootView, icon1, icon2, icon3, icon4,
          item1Container, item2Container, item3Container, item4Container, label1, label2, label3,
          label4);
    }
    // Resolves the numeric id to its resource name so the exception text can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

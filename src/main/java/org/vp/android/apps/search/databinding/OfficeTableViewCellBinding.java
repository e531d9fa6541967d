/*
 * Holds typed references to the ten child views of the office list cell, which sit under a
 * RelativeLayout root: a drop shadow container, three images, five text fields and a button.
 * inflate builds the tree from R.layout.office_table_view_cell and delegates to bind. bind
 * resolves each child by id in a fixed order, casts the root, and passes everything to the private
 * constructor. As a result, every public field is assigned once and never holds null. If any id is
 * not found, no binding is returned and a NullPointerException carrying that id's resource name is
 * thrown.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

public final class OfficeTableViewCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dropShadow;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final TextView officeAddress;

  @NonNull
  public final TextView officeCity;

  @NonNull
  public final TextView officeMisc;

  @NonNull
  public final TextView officeName;

  @NonNull
  public final TextView officePhone;

  @NonNull
  public final ImageView officePhoto;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final Button viewAgents;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private OfficeTableViewCellBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dropShadow, @NonNull ImageView mapIcon,
      @NonNull TextView officeAddress, @NonNull TextView officeCity, @NonNull TextView officeMisc,
      @NonNull TextView officeName, @NonNull TextView officePhone, @NonNull ImageView officePhoto,
      @NonNull ImageView phoneIcon, @NonNull Button viewAgents) {
    this.rootView = rootView;
    this.dropShadow = dropShadow;
    this.mapIcon = mapIcon;
    this.officeAddress = officeAddress;
    this.officeCity = officeCity;
    this.officeMisc = officeMisc;
    this.officeName = officeName;
    this.officePhone = officePhone;
    this.officePhoto = officePhoto;
    this.phoneIcon = phoneIcon;
    this.viewAgents = viewAgents;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment. The returned root is detached and has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, and parent is only used to compute layout
    // parameters. The manual addView below needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.office_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeTableViewCellBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if both mapIcon and
    // officeAddress are absent, id still holds R.id.mapIcon when the break happens, so only that
    // id is reported.
    missingId: {
      id = R.id.dropShadow;
      LinearLayout dropShadow = ViewBindings.findChildViewById(rootView, id);
      if (dropShadow == null) {
        break missingId;
      }

      id = R.id.mapIcon;
      ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.officeAddress;
      TextView officeAddress = ViewBindings.findChildViewById(rootView, id);
      if (officeAddress == null) {
        break missingId;
      }

      id = R.id.officeCity;
      TextView officeCity = ViewBindings.findChildViewById(rootView, id);
      if (officeCity == null) {
        break missingId;
      }

      id = R.id.officeMisc;
      TextView officeMisc = ViewBindings.findChildViewById(rootView, id);
      if (officeMisc == null) {
        break missingId;
      }

      id = R.id.officeName;
      TextView officeName = ViewBindings.findChildViewById(rootView, id);
      if (officeName == null) {
        break missingId;
      }

      id = R.id.officePhone;
      TextView officePhone = ViewBindings.findChildViewById(rootView, id);
      if (officePhone == null) {
        break missingId;
      }

      id = R.id.officePhoto;
      ImageView officePhoto = ViewBindings.findChildViewById(rootView, id);
      if (officePhoto == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.viewAgents;
      // findChildViewById is generic, so the declared type here decides the cast. A view with this
      // id that is not a Button fails with ClassCastException on assignment.
      Button viewAgents = ViewBindings.findChildViewById(rootView, id);
      if (viewAgents == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a RelativeLayout. A different root type fails
      // here instead of producing the missing-view message.
      return new OfficeTableViewCellBinding((RelativeLayout) rootView, dropShadow, mapIcon,
          officeAddress, officeCity, officeMisc, officeName, officePhone, officePhoto, phoneIcon,
          viewAgents);
    }
    // Reached only through a break, when id is the first id that was not found. getResourceName
    // turns the number into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

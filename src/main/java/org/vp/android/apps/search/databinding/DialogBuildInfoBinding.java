/*
 * Binds the views of the build-info dialog layout to typed fields so callers avoid repeated
 * lookups. A caller either inflates the layout through inflate, which then calls bind, or passes
 * an inflated view to bind directly. bind looks up each child by ID in field order, and the first
 * one it cannot find stops the lookup and raises a NullPointerException naming that resource. The
 * root must be a LinearLayout.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.vp.android.apps.search.R;

/**
 * Holds the views of R.layout.dialog_build_info.
 */
public final class DialogBuildInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseUrl;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView buildVersion;

  @NonNull
  public final TextView buildVersionCode;

  @NonNull
  public final TextView tvBuildType;

  @NonNull
  public final TextView tvSite;

  private DialogBuildInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView baseUrl, @NonNull Button btnOk, @NonNull TextView buildVersion, @NonNull TextView buildVersionCode, @NonNull TextView tvBuildType, @NonNull TextView tvSite) {
    this.rootView = rootView;
    this.baseUrl = baseUrl;
    this.btnOk = btnOk;
    this.buildVersion = buildVersion;
    this.buildVersionCode = buildVersionCode;
    this.tvBuildType = tvBuildType;
    this.tvSite = tvSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout params of the layout's root element,
    // and the caller has to attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, because inflating with
    // true would return the parent instead of the layout's own root, and bind needs the layout's
    // root.
    View root = inflater.inflate(R.layout.dialog_build_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuildInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    // The lookup order only affects which ID is reported when several are missing; binding
    // succeeds only if all six views are found.
    missingId: {
      id = R.id.baseUrl;
      TextView baseUrl = ViewBindings.findChildViewById(rootView, id);
      if (baseUrl == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.buildVersion;
      TextView buildVersion = ViewBindings.findChildViewById(rootView, id);
      if (buildVersion == null) {
        break missingId;
      }

      id = R.id.buildVersionCode;
      TextView buildVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (buildVersionCode == null) {
        break missingId;
      }

      id = R.id.tvBuildType;
      TextView tvBuildType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildType == null) {
        break missingId;
      }

      id = R.id.tvSite;
      TextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new DialogBuildInfoBinding((LinearLayout) rootView,
          baseUrl,
          btnOk,
          buildVersion,
          buildVersionCode,
          tvBuildType,
          tvSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

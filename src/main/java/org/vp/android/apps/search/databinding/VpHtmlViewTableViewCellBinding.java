/*
 * Wraps a cell whose whole layout is a single WebView, so the root and the webView field are the
 * same object. inflate loads the layout, and bind only checks and casts the root, with no child
 * lookups and no missing-view error.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.vp.android.apps.search.R;

public final class VpHtmlViewTableViewCellBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private VpHtmlViewTableViewCellBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static VpHtmlViewTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpHtmlViewTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vp_html_view_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpHtmlViewTableViewCellBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a WebView fails here with ClassCastException; the same object is then
    // stored as both root and webView.
    WebView webView = (WebView) rootView;

    return new VpHtmlViewTableViewCellBinding((WebView) rootView, webView);
  }
}

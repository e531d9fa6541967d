/*
 * Wraps a statistics row layout with a LinearLayout root, first-row and label-row text views, and
 * a text view, image and label for each of the second and third rows. The inflate overloads feed
 * bind, which resolves all eight children in a fixed order and builds the binding only when every
 * one is present. The first absent child ends the search with an exception that names it. The
 * fields then give typed access, so callers set texts and images without further lookups.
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

public final class VpStatsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstRow;

  @NonNull
  public final TextView labelRow;

  @NonNull
  public final TextView secondRow;

  /**
   * ImageView paired with secondRow and secondRowLabel; thirdRowImage follows the same pattern for
   * the third row.
   */
  @NonNull
  public final ImageView secondRowImage;

  @NonNull
  public final TextView secondRowLabel;

  @NonNull
  public final TextView thirdRow;

  @NonNull
  public final ImageView thirdRowImage;

  @NonNull
  public final TextView thirdRowLabel;

  private VpStatsRowBinding(@NonNull LinearLayout rootView, @NonNull TextView firstRow,
      @NonNull TextView labelRow, @NonNull TextView secondRow, @NonNull ImageView secondRowImage,
      @NonNull TextView secondRowLabel, @NonNull TextView thirdRow,
      @NonNull ImageView thirdRowImage, @NonNull TextView thirdRowLabel) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.labelRow = labelRow;
    this.secondRow = secondRow;
    this.secondRowImage = secondRowImage;
    this.secondRowLabel = secondRowLabel;
    this.thirdRow = thirdRow;
    this.thirdRowImage = thirdRowImage;
    this.thirdRowLabel = thirdRowLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpStatsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpStatsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives parent-based layout params without attaching. The branch
    // below attaches only if asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.vp_stats_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpStatsRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; a missing one breaks out to report its ID.
    int id;
    // Lookups run in field order. For example, a layout lacking secondRowImage and thirdRowLabel
    // reports secondRowImage, and the later lookups never run.
    missingId: {
      id = R.id.firstRow;
      TextView firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.labelRow;
      TextView labelRow = ViewBindings.findChildViewById(rootView, id);
      if (labelRow == null) {
        break missingId;
      }

      id = R.id.secondRow;
      TextView secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.secondRowImage;
      ImageView secondRowImage = ViewBindings.findChildViewById(rootView, id);
      if (secondRowImage == null) {
        break missingId;
      }

      id = R.id.secondRowLabel;
      TextView secondRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLabel == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      TextView thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.thirdRowImage;
      ImageView thirdRowImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowImage == null) {
        break missingId;
      }

      id = R.id.thirdRowLabel;
      TextView thirdRowLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all eight children
      // were found.
      return new VpStatsRowBinding((LinearLayout) rootView, firstRow, labelRow, secondRow,
          secondRowImage, secondRowLabel, thirdRow, thirdRowImage, thirdRowLabel);
    }
    // id holds the ID that failed, and the resource name it resolves to goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the vp_poi_map_table_view_cell layout, a RelativeLayout with a map image, a ViewPager and
 * an included progress bar layout. bind looks up the first two as plain views. The progress bar's
 * view is wrapped in its own ProgressBarBinding, so its inner views are reached through
 * vpPoiMapTableViewCellProgressBar rather than through fields here. All inflate paths converge on
 * bind.
 */
package org.vp.android.apps.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import org.vp.android.apps.search.R;

public final class VpPoiMapTableViewCellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mapImage;

  @NonNull
  public final ViewPager poiCollectionView;

  /**
   * Nested binding for the included layout; its root is the view found under the id
   * vp_poi_map_table_view_cell_progress_bar.
   */
  @NonNull
  public final ProgressBarBinding vpPoiMapTableViewCellProgressBar;

  private VpPoiMapTableViewCellBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mapImage, @NonNull ViewPager poiCollectionView,
      @NonNull ProgressBarBinding vpPoiMapTableViewCellProgressBar) {
    this.rootView = rootView;
    this.mapImage = mapImage;
    this.poiCollectionView = poiCollectionView;
    this.vpPoiMapTableViewCellProgressBar = vpPoiMapTableViewCellProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpPoiMapTableViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpPoiMapTableViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vp_poi_map_table_view_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpPoiMapTableViewCellBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.mapImage;
      ImageView mapImage = ViewBindings.findChildViewById(rootView, id);
      if (mapImage == null) {
        break missingId;
      }

      id = R.id.poiCollectionView;
      // findChildViewById is generic, so a view with this id that is not a ViewPager fails at this
      // assignment with ClassCastException.
      ViewPager poiCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (poiCollectionView == null) {
        break missingId;
      }

      id = R.id.vp_poi_map_table_view_cell_progress_bar;
      // Typed as View because only its presence is checked here; ProgressBarBinding.bind then
      // works on it.
      View vpPoiMapTableViewCellProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (vpPoiMapTableViewCellProgressBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never gets a null view. Any exception
      // it throws passes straight out of this method rather than through the missingId path below.
      ProgressBarBinding binding_vpPoiMapTableViewCellProgressBar = ProgressBarBinding.bind(vpPoiMapTableViewCellProgressBar);

      return new VpPoiMapTableViewCellBinding((RelativeLayout) rootView, mapImage, poiCollectionView,
          binding_vpPoiMapTableViewCellProgressBar);
    }
    // id is the first of mapImage, poiCollectionView and the progress bar id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

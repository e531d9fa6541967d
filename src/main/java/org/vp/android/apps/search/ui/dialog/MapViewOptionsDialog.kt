/*
 * Shows a full-screen dialog with a transparent background that does not dim the screen behind it,
 * where the user picks a map type or asks for the current location. Each option label passes its
 * choice to the matching constructor callback and then dismisses the dialog. The label for the map
 * type passed in is tinted with the accent color and the other map-type labels are shown in black.
 */
package org.vp.android.apps.search.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import org.vp.android.apps.search.R
import org.vp.android.apps.search.databinding.FragmentLocateMeOptionsBinding

/**
 * Both callbacks default to doing nothing, so callers pass only the ones they need. The binding is
 * inflated with the fragment's layout inflater before it is handed to BaseDialog.
 */
class MapViewOptionsDialog(fragment : Fragment, activity: Activity, selectedMapType: SelectedMapType, onMapTypeSelected:(mapType:SelectedMapType) ->Unit = {}, onSelectedCurrentLocation : () -> Unit ={}) : BaseDialog<FragmentLocateMeOptionsBinding>(activity, viewBinding = FragmentLocateMeOptionsBinding.inflate(fragment.layoutInflater)){
    init{
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable ( ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Clearing FLAG_DIM_BEHIND leaves the content behind the dialog undimmed.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        // Close dismisses the dialog without calling either callback.
        viewBinding.lblClose.setOnClickListener{
            dialog.dismiss()
        }
        viewBinding.lblMap.setOnClickListener{
            // The callback runs before dismiss, so the caller handles the choice while the dialog
            // is still showing.
            onMapTypeSelected(SelectedMapType.map)
            dialog.dismiss()
        }
        viewBinding.lblSatellite.setOnClickListener{
            onMapTypeSelected(SelectedMapType.satelight)
            dialog.dismiss()
        }
        viewBinding.lblHybrid.setOnClickListener{
            onMapTypeSelected(SelectedMapType.hybrid)
            dialog.dismiss()
        }
        viewBinding.lblCurrentLocation.setOnClickListener{
            onSelectedCurrentLocation()
            dialog.dismiss()
        }
        // A `when` on the sealed class must cover every case, so adding a new map type needs a new
        // branch here.
        when(selectedMapType){
            SelectedMapType.map->{
                setSelected(viewBinding.lblMap)
            }
            SelectedMapType.satelight->{
                setSelected(viewBinding.lblSatellite)
            }
            SelectedMapType.hybrid->{
                setSelected(viewBinding.lblHybrid)
            }
        }
    }

    // All three map-type labels are reset to black before the given one is tinted, so only one
    // stays highlighted. The current-location label is left as it is.
    private fun setSelected(textView : TextView){
            viewBinding.lblMap.setTextColor ( ContextCompat.getColor(activity,android.R.color.black) )
            viewBinding.lblSatellite.setTextColor ( ContextCompat.getColor(activity,android.R.color.black) )
            viewBinding.lblHybrid.setTextColor ( ContextCompat.getColor(activity,android.R.color.black) )
            textView.setTextColor ( ContextCompat.getColor(activity,R.color.colorAccent) )
    }

    // Lets callers replace the cancelable value of true that init sets.
    fun setCancelable(cancelable: Boolean) {
        dialog.setCancelable(cancelable)
    }


}

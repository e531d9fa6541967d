package org.vp.android.apps.search

import android.os.Parcel
import androidx.appcompat.app.AppCompatActivity
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.vp.android.apps.search.data.model.others.FilterOption
import org.vp.android.apps.search.data.utils.UIFiltersData
import org.vp.android.apps.search.databinding.ProgressBarBinding
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildTest {
    @Test
    fun appThemedActivityInflatesAFirstCommitBindingAndReadsAnAppString() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = ProgressBarBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)

        // The layout's root view is the one with id progressBar, so the binding hands out the same
        // view under both names.
        assertSame(binding.root, binding.progressBar)
        assertSame(binding.spinner, activity.findViewById(R.id.spinner))
        assertEquals("Property Search", activity.getString(R.string.app_name))
    }

    @Test
    fun parcelizeGeneratesTheParcelableCodeOfTheFiltersThatTravelInIntents() {
        val filters = UIFiltersData(mutableMapOf("L_LISTINGSTATUS" to FilterOption("Active", "1")))
        val parcel = Parcel.obtain()
        parcel.writeParcelable(filters, 0)
        // Rewinds to the start, so the read sees the bytes just written rather than the end of the
        // parcel.
        parcel.setDataPosition(0)

        // The read builds a new object from the bytes, so this holds only if equals compares
        // contents.
        assertEquals(filters, parcel.readParcelable<UIFiltersData>(UIFiltersData::class.java.classLoader))
    }
}

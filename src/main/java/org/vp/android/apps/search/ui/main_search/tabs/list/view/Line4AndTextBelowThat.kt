package org.vp.android.apps.search.ui.main_search.tabs.list.view

import android.text.Html

import androidx.compose.runtime.MutableState

import org.vp.android.apps.search.data.model.ui.UIProperty
import org.vp.android.apps.search.listingsearch.helpers.MushParser

private suspend fun line4AndTextBelowThat(data: UIProperty, trackerHistoryMushText: MutableState<String>) {
    // A null or empty tracker history leaves the previous text in place rather than clearing it.
    data.listing?.getTRACKERHISTORY()?.let { trackerHistory ->
        if (trackerHistory.isNotEmpty()) {
            // HTML is stripped to plain text before mush parsing, and the parsed result is then
            // flattened to a string.
            trackerHistoryMushText.value = MushParser.attributedStringFromMush(
                Html.fromHtml(data.listing?.getTRACKERHISTORY()).toString()
            ).toString()
        }
    }
}

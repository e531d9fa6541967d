package org.vp.android.apps.search.ui.main_search.tabs.list.view

import android.text.Html

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import org.vp.android.apps.search.data.model.ui.UIProperty
import org.vp.android.apps.search.listingsearch.helpers.MushParser

/**
 * Writes the state only when TRACKERHISTORY is present and non-empty; otherwise the state keeps
 * its value, which is the empty string for a freshly keyed property.
 */
private suspend fun line4AndTextBelowThat(data: UIProperty, trackerHistoryMushText: MutableState<String>) {
    data.listing?.TRACKERHISTORY?.let { trackerHistory ->
        if (trackerHistory.isNotEmpty()) {
            // HTML markup is reduced to text first, then the result goes through MushParser and
            // its string form is stored.
            trackerHistoryMushText.value = MushParser.attributedStringFromMush(
                Html.fromHtml(data.listing?.TRACKERHISTORY).toString()
            ).toString()
        }
    }
}

/**
 * The row's line 4 and, below it, the listing's price tracker history as plain text.
 */
@Composable
fun Line4AndTextBelowThat(property: UIProperty) {
    // Keyed on the property, so a new property starts from empty text instead of showing the
    // previous row's history.
    val trackerHistoryMushText = remember(property) { mutableStateOf("") }
    // Relaunches whenever the property changes and cancels the run for the old one.
    LaunchedEffect(property) {
        line4AndTextBelowThat(property, trackerHistoryMushText)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 2.dp)
    ) {
        Text(
            property.line4 ?: "",
            style = TextStyle(color = Color.DarkGray, fontSize = 12.sp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        if (trackerHistoryMushText.value.isNotEmpty()) {
            Text(
                trackerHistoryMushText.value,
                style = TextStyle(color = Color.Gray, fontSize = 11.sp),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

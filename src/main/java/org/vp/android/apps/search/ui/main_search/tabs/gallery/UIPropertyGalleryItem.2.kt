package org.vp.android.apps.search.ui.main_search.tabs.gallery

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

/**
 * Shows one page per photo URL; an empty list yields a pager with no pages, so nothing is drawn.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun GalleryPager(photoUrls: List<String>, onItemClick: () -> Unit) {
    val pagerState = rememberPagerState(0)

    HorizontalPager(
        count = photoUrls.size,
        state = pagerState
    ) {
        // Every page shares the same click callback, so the handler cannot tell which photo was
        // tapped.
        Image(
            modifier = Modifier
                .height(180.dp)
                .clickable(onClick = onItemClick),
            painter = rememberAsyncImagePainter(photoUrls[it]),
            contentScale = ContentScale.FillWidth,
            contentDescription = null,
        )
    }
}

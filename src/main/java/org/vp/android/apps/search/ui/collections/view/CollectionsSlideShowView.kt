package org.vp.android.apps.search.ui.collections.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

import coil.compose.rememberAsyncImagePainter
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import org.vp.android.apps.search.data.utils.MyDispatchers
import org.vp.android.apps.search.interactors.CollectionsInteractor
import org.vp.android.apps.search.ui.base.theme.MyApplicationTheme

import timber.log.Timber

private const val TAG = "CollectionSlideShowView"

@Composable
fun CollectionsSlideShowView(collectionsInteractor: CollectionsInteractor) {
    val listImages = ArrayList<String> ()
    collectionsInteractor.selectedCollectionCell?.listings?.forEach{ pLC->
        if (!pLC.LP_PHOTO_URL.isNullOrEmpty()
            && !pLC.L_MLS_NUMBER.isNullOrEmpty()) {
            // Each listing with both photo host and number adds three URLs, suffixes "ax", "bx"
            // and "cx", so two such listings give six slides. Listings missing either value add
            // none.
            listImages += "https://" + pLC.LP_PHOTO_URL + pLC.L_MLS_NUMBER + "ax.jpg"
            listImages += "https://" + pLC.LP_PHOTO_URL + pLC.L_MLS_NUMBER + "bx.jpg"
            listImages += "https://" + pLC.LP_PHOTO_URL + pLC.L_MLS_NUMBER + "cx.jpg"
        }
    }
    CollectionSlideShowContent(listImages)
}

@Composable
fun CollectionSlideShowContent(listImages: List<String>) {

    val currentPageImageUrl = rememberSaveable {
        mutableStateOf(listImages.firstOrNull())
    }

    val imageIndex = rememberSaveable {
        mutableStateOf(0)
    }

    val delayTime = 2000L
    // The key is a constant, so the loop starts once and is not restarted when listImages changes;
    // it keeps using the list captured on first composition.
    LaunchedEffect( key1 = "test") {
        // Nothing to cycle through without images
        if (listImages.isEmpty()) return@LaunchedEffect
        withContext(MyDispatchers.IO) {
            while (true) {
                // The index advances before the first delay, so with three images the shown order
                // after the initial one is 1, 2, 0, 1.
                imageIndex.value++
                if (imageIndex.value == listImages.size) {
                    imageIndex.value = 0
                }
                // Each image stays for delayTime, 2000 ms, before the next URL is published.
                delay(delayTime)

                currentPageImageUrl.value = listImages[imageIndex.value]
                Timber.tag(TAG).v("currentPageImageUrl : %s", currentPageImageUrl.value)
            }
        }
    }

    val modifier = Modifier
        .fillMaxSize()

    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current).data(currentPageImageUrl.value)
            .apply(
                block = fun ImageRequest.Builder.() {
                    crossfade(true)
                    listener(
                        object : ImageRequest.Listener {
                            override fun onCancel(request: ImageRequest) {
                            }

                            // A failed load moves straight to the next URL without waiting for the
                            // timer, and the timer loop then advances again from that index.
                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                Timber.tag(TAG).v("onError()")
                                // Guards the modulo-style wrap below, which would index into an
                                // empty list.
                                if (listImages.isEmpty()) return
                                // Skip to the next image when loading fails
                                imageIndex.value++
                                if (imageIndex.value == listImages.size) {
                                    imageIndex.value = 0
                                }
                                currentPageImageUrl.value = listImages[imageIndex.value]
                            }

                            override fun onStart(request: ImageRequest) {
                            }

                            override fun onSuccess(
                                request: ImageRequest,
                                result: SuccessResult
                            ) {
                            }

                        }
                    )
                }).build()
    )
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.FillWidth
    )
}


@Preview(name = "Light Mode", showBackground = true)
@Composable
fun CollectionSlideShowViewPreview() {
    MyApplicationTheme {
        CollectionSlideShowContent(listImages = emptyList())
    }
}

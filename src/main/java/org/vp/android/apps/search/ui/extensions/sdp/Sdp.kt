package org.vp.android.apps.search.ui.extensions.sdp

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

/**
 * This many sdp as Compose dp: the sdp library's dimension `_<n>sdp` (`_minus<n>sdp` below zero),
 * which scales with the screen's smallest width.
 */
@SuppressLint("DiscouragedApi")
@Composable
fun Int.getSdp(): Dp {
    val context = LocalContext.current
    // For example 12 gives "_12sdp" and -4 gives "_minus4sdp"; a name with no such dimen yields id
    // 0, which dimensionResource cannot resolve.
    val name = if (this < 0) "_minus${-this}sdp" else "_${this}sdp"
    return dimensionResource(context.resources.getIdentifier(name, "dimen", context.packageName))
}

/**
 * Both functions would compile to a static getSdp(int) in one file class; the JVM name keeps the
 * signatures apart.
 */
@JvmName("getSdpOf")
@Composable
fun getSdp(value: Int): Dp = value.getSdp()

/*
 * Draws a cluster bubble: the count picks one of three oval sizes, two concentric ovals are
 * painted, and the count is written in white at the centre. Sizes are chosen in dp and turned into
 * pixels with VPUtil.dpToPx, and one Paint is reused, so each colour change must come before its
 * draw.
 */
@file:JvmName("ImageUtilsKt")

package org.vp.android.apps.search.ui.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import org.vp.android.apps.search.data.utils.VPUtil

fun drawBubbleMarker(
    r: Resources,
    smallBubbleSizeMax: Int,
    medBubbleSizeMax: Int,
    lbl: Int
): Bitmap {

    var widthDP = 50
    var heightDP = 50


    // Non-positive limits fall back to the smallest bubble, 50 by 25 dp. A count above
    // smallBubbleSizeMax, up to medBubbleSizeMax, gives 64 by 31 dp, and one above
    // medBubbleSizeMax gives 100 by 50 dp. Example: limits 10 and 100 with lbl 42 give 64 by 31.
    when {
        ((smallBubbleSizeMax <= 0) || (medBubbleSizeMax <= 0)) -> {
            widthDP = 50
            heightDP = 25
        }

        ((lbl > smallBubbleSizeMax) && (lbl <= medBubbleSizeMax)) -> {
            widthDP = 64
            heightDP = 31
        }

        (lbl > medBubbleSizeMax) -> {
            widthDP = 100
            heightDP = 50
        }

        else -> {
            widthDP = 50
            heightDP = 25
        }
    }

    val width: Int = VPUtil.dpToPx(widthDP, r)
    val height: Int = VPUtil.dpToPx(heightDP, r)

    // Sizing by dimensions yields a mutable bitmap, which the Canvas below needs.
    val immutableBitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(immutableBitmap)

    var paint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.argb(120, 19, 152, 35)
        style = Paint.Style.FILL
    }

    var border = RectF(0f, 0f, width.toFloat(), height.toFloat())
    canvas.drawOval(border, paint)

    paint.color = Color.argb(170, 41, 90, 38)
    border =
        RectF(
            VPUtil.dpToPx(5, r).toFloat(),
            VPUtil.dpToPx(5, r).toFloat(),
            width.toFloat() - VPUtil.dpToPx(5, r),
            height.toFloat() - VPUtil.dpToPx(5, r)
        )
    canvas.drawOval(border, paint)

    paint.textSize = VPUtil.dpToPx(11, r).toFloat()
    paint.textAlign = Paint.Align.CENTER
    paint.style = Paint.Style.FILL_AND_STROKE
    paint.typeface = Typeface.SANS_SERIF
    paint.color = Color.WHITE
    paint.isFakeBoldText = true

    // The baseline is 4 dp below the integer half height, so the 11 dp text sits near the vertical
    // centre.
    canvas.drawText(
        "" + lbl,
        width / 2f,
        height / 2 + VPUtil.dpToPx(4, r).toFloat(),
        paint
    )

    return immutableBitmap
}

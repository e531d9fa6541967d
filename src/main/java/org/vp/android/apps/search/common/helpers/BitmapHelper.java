/*
 * Blurs a bitmap with RenderScript's intrinsic Gaussian blur. The input is first copied into a
 * fresh ARGB_8888 bitmap, because the blur uses a four-byte-per-pixel element; the result is
 * written to a new bitmap of the same size.
 */
package org.vp.android.apps.search.common.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BitmapHelper {

	private static final String _TAG = "org.vp.android.apps.search.common.helpers.BitmapHelper";

	/**
	 * Returns a new blurred bitmap; ScriptIntrinsicBlur accepts radius only in the range above 0
	 * up to 25.
	 */
	public static Bitmap blur(Context context, Bitmap image, int radius) {
		try {
			// If the copy fails, the stack trace is printed and the original bitmap is blurred as
			// it is.
			image = RGB565toARGB888(image);
		} catch (Exception e) {
			e.printStackTrace();
		}

		Bitmap outputBitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);

		RenderScript renderScript = RenderScript.create(context);

		Allocation input = Allocation.createFromBitmap(renderScript, image);
		Allocation output = Allocation.createFromBitmap(renderScript, outputBitmap);
		ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

		intrinsicBlur.setInput(input);
		intrinsicBlur.setRadius(radius);
		intrinsicBlur.forEach(output);

		output.copyTo(outputBitmap);

		// Frees the RenderScript context created for this call; a new one is created on every
		// blur.
		renderScript.destroy();

		return outputBitmap;
	}

	/**
	 * Copies any bitmap into a new ARGB_8888 one through an int array of packed ARGB pixels, using
	 * width times height ints of memory.
	 */
	private static Bitmap RGB565toARGB888(Bitmap img) throws Exception {
		int numPixels = img.getWidth() * img.getHeight();
		int[] pixels = new int[numPixels];

		// Get pixels. Each int is the color values for one pixel.
		img.getPixels(pixels, 0, img.getWidth(), 0, 0, img.getWidth(), img.getHeight());

		// Create a Bitmap of the appropriate format.
		Bitmap result = Bitmap.createBitmap(img.getWidth(), img.getHeight(), Bitmap.Config.ARGB_8888);

		// Set RGB pixels.
		result.setPixels(pixels, 0, result.getWidth(), 0, 0, result.getWidth(), result.getHeight());
		return result;
	}
}

/*
 * Parses color strings into Android color ints, adding a missing "#" and reordering eight-digit
 * RRGGBBAA values into the AARRGGBB order that Color.parseColor expects. Unparseable input logs a
 * warning and yields a default color, white unless given.
 */
package org.vp.android.apps.search.common.helpers;

import android.graphics.Color;

import org.vp.android.apps.search.data.utils.StringHelper;

public class ColorHelper {

	private static final String _TAG = "org.vp.android.apps.search.common.helpers.ColorHelper";

	public static int parseColor(String colorCodeString) {
		return ColorHelper.parseColor(colorCodeString, Color.WHITE);
	}

	/**
	 * colorCodeString must not be null, because startsWith is called on it first.
	 */
	public static int parseColor(String colorCodeString, int defaultColor) {
		if (!colorCodeString.startsWith("#"))
			colorCodeString = "#" + colorCodeString;

		// Nine characters means an iOS-style color with the alpha at the end
		if (colorCodeString.length() == 9)
			colorCodeString = "#" + ColorHelper.translateiOSColor(colorCodeString.substring(1, colorCodeString.length()));

		// Color.parseColor throws IllegalArgumentException for unknown formats or names; that case
		// falls back to defaultColor.
		try {
			return Color.parseColor(colorCodeString);
		} catch (IllegalArgumentException e) {
			VPLog.w(_TAG, "Could not parse color: " + e.toString());
		}
		return defaultColor;
	}

	/**
	 * Moves the last two characters to the front: "FF000080" becomes "80FF0000". Strings of two
	 * characters or fewer are returned unchanged.
	 */
	private static String translateiOSColor(String color) {
		if (StringHelper.isStringValid(color) && color.length() > 2)
			return color.substring(color.length() - 2) + (color.substring(0, color.length() - 2));

		VPLog.w(_TAG, "Could not translate iOS color " + color);

		return color;

	}
}

/*
 * Static helpers for an Android search app: compact number and numeric-text formatting, lookups in
 * the section and cell lists built from nested HashMaps, dp-to-pixel and resource-name conversion,
 * building postback arguments from cells, map-envelope and distance checks, and rendering a View
 * to a Bitmap or PNG file. Every method is static and keeps no state between calls except the
 * logging tag. The section helpers all read the same map layout: cells carry a "KEYS" map from
 * postback names to column names, and sections carry their cells under "CELLS".
 */
package org.vp.android.apps.search.data.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.widget.ScrollView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.vp.android.apps.search.data.helpers.AppDefaults;

import timber.log.Timber;

public class VPUtil {
	/**
	 * Fully qualified class name, used as the Timber tag for every log line in this class.
	 */
	private static final String _TAG = VPUtil.class.getName();

	/**
	 * Values below 1000, negatives included, come back as plain integers. Thousands use integer
	 * division, so 1500 gives "1k" with no decimals. Only the millions branch uses the
	 * NumberFormat, with exactly intDecimalPlaces fraction digits and the default locale's decimal
	 * separator: 2,340,000 with 1 place gives "2.3M".
	 */
	public static String SIFormat(int number, int intDecimalPlaces) {
		String strReturn = "";

		NumberFormat nf = NumberFormat.getInstance();
		nf.setGroupingUsed(false);
		nf.setMaximumFractionDigits(intDecimalPlaces);
		nf.setMinimumFractionDigits(intDecimalPlaces);

		if (number < 1000) {
			strReturn = "" + number;
		} else {
			if (number >= 1000 && number < 1000000) {
				strReturn = "" + (number / 1000) + "k";
			} else {
				strReturn = nf.format((double) number / 1000000.0) + "M";
			}
		}
		return strReturn;
	}

	public static String SIFormat(String number) {
		// Converts the text to an int through StringHelper and always formats millions with one
		// decimal place.
		return SIFormat(StringHelper.intValue(number), 1);
	}

	public static double formatThis(Object textValue) {
		String res = StringHelper.strSafe(textValue);
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMaximumFractionDigits(6);
		nf.setMinimumFractionDigits(6);
		Number number = null;

		try {
			// Parses in the default locale's format and reads only the leading number, so "12abc"
			// yields 12. Text that does not start with a number throws and leaves number null.
			number = nf.parse(res);
		} catch (ParseException e) {
			Timber.tag(_TAG).w("Could not parse " + res + ": " + e.toString());
		}
		// Text that cannot be parsed comes back as 0.0, so a caller cannot tell it apart from a
		// real zero.
		double doubleVal = 0.0;
		if (number != null) {
			doubleVal = number.doubleValue();
		}
		return doubleVal;
	}

	/**
	 * Search for a cell whose KEYS map contains the given key
	 *
	 * @param itemSections
	 * @return The row index of the matching cell, or -1
	 */

	public static int indexOfCellKey(ArrayList<HashMap<String, Object>> itemSections, String key) {
		int rowIndex = -1;
		Timber.tag(_TAG).w("--- Start indexOfCellKey ---");
		for (int i = 0; i < itemSections.size(); i++) {
			HashMap<String, Object> checkCell = itemSections.get(i);
			// Cells with no "KEYS" entry are skipped. The value under "KEYS" must be a HashMap for
			// the cast below.
			if (checkCell.containsKey("KEYS")) {
				HashMap<String, Object> checkKeys = (HashMap<String, Object>) checkCell.get("KEYS");
				if (checkKeys.containsKey(key)) {
					rowIndex = i;
					// Stops at the first match, so the lowest row index wins when several cells
					// share the key.
					break;
				}
			}
		}

		return rowIndex;
	}

	/**
	 * Search for hash map in ItemSection list
	 *
	 * @param itemSections
	 * @return Section and cell index of the first match, or null
	 */

	public static int[] indexOfCellValues(HashMap<String, Object> compareValue,
			ArrayList<HashMap<String, Object>> itemSections) {
		int[] retVal = null;
		int rowIndex = 0;
		// rowIndex counts sections and colIndex counts cells within one section, so the result is
		// {sectionIndex, cellIndex}.
		for (HashMap<String, Object> checkMap : itemSections) {
			ArrayList<HashMap<String, Object>> checkCells = HashMapHelper.getArrayList(checkMap, "CELLS");
			if (checkCells.size() > 0) {
				int colIndex = 0;
				for (HashMap<String, Object> chv : checkCells) {
					// HashMap.equals compares contents, so any cell with the same keys and values
					// matches, not only the same instance.
					if (compareValue.equals(chv)) {
						retVal = new int[2];
						retVal[0] = rowIndex;
						retVal[1] = colIndex;
						return retVal;
					}
					colIndex++;
				}
			}

			rowIndex++;
		}

		return retVal;
	}

	/**
	 * Search for hashmap in ArrayList of HashMaps
	 *
	 * @return Row index of search value, or the list size if not found
	 */

	public static int indexOfCellInFlattenedCells(HashMap<String, Object> value,
			ArrayList<HashMap<String, Object>> cells) {
		int rowIndex = 0;
		for (HashMap<String, Object> checkMap : cells) {
			// Compares by content, and the loop stops at the first equal map.
			if (checkMap.equals(value)) {
				break;
			}
			rowIndex++;
		}

		return rowIndex;
	}

	public static int dpToPx(int dp, Resources r) {
		// The cast truncates rather than rounds: on a density of 1.5, 3dp becomes 4.5 and then 4
		// pixels.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
	}

	public static int dpToPx(float dp, Resources r) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
	}

	/**
	 * Get a resource identifier
	 *
	 * @param name
	 * @param defType
	 * @return The associated resource identifier. Returns 0 if no such
	 *         resource was found. (0 is not a valid resource ID.)
	 */

	public static int getIdentifierWithString(Context appContext, String name, String defType) {
		String localName = name;
		// Drops everything from the first dot on, so "icon.png" looks up "icon" and "a.b.c" looks
		// up "a".
		if (name.contains(".")) {
			localName = name.substring(0, name.indexOf("."));
		}

		Resources res = appContext.getResources();
		return res.getIdentifier(localName, defType, appContext.getPackageName());
	}

	/**
	 * Takes the value of an item collection and builds out post back arguments
	 * to send to VP
	 *
	 * @param cells
	 * @return Hash map of key values
	 */

	@SuppressWarnings("rawtypes")
	public static HashMap<String, Object> grabPostBackArgumentsFromSections(ArrayList<HashMap<String, Object>> cells, HashMap<String, Object> additionalParameters) {
		Timber.tag(_TAG).w("--- Start grabPostBackArgumentsFromSections ---");
		HashMap<String, Object> postBackValues = new HashMap<String, Object>();
		HashMap<String, Object> postbackItemArrays = new HashMap<String, Object>();

		// Each cell's KEYS map names postback keys. A String value is the column in the cell to
		// read, and a HashMap value builds an array entry instead. A later cell that writes the
		// same plain key overwrites the earlier value.
		for (HashMap<String, Object> cell : cells) {
			// Loop through all keys and find all the values
			// Everything must map to a heading
			HashMap<String, Object> keys = HashMapHelper.getHashMap(cell, "KEYS");
			if (keys.size() > 0) {
				Set<String> setKeys = keys.keySet();

				for (String keyName : setKeys) {
					Object keyCheck = keys.get(keyName);
					if (keyCheck instanceof HashMap) {
						// A nested key map is posted as an array
						if (!postbackItemArrays.containsKey(keyName)) {
							// The key is registered up front, so it appears in the result with an
							// empty list even if nothing is added under it.
							postbackItemArrays.put(keyName, new ArrayList<HashMap<String, String>>());
						}

						HashMap subKeys = (HashMap) keyCheck;
						Set subKeySet = subKeys.keySet();
						boolean subKeyAdded = false;
						HashMap<String, Object> subKeyValuePairs = new HashMap<String, Object>();
						for (Object subKeyName : subKeySet) {
							Object subKeyCheck = subKeys.get(subKeyName);
							if (subKeyCheck instanceof String)

							{
								// Pull a value from the column
								String itemValue = HashMapHelper.getString(cell, (String) subKeyCheck);
								if (StringHelper.isStringValid(itemValue)
										&& StringHelper.isStringValid((String) subKeyName))

								{
									subKeyValuePairs.put((String) subKeyName, itemValue);
								}
								// Set even when the value or name was invalid, so an empty pairs
								// map can still be appended below.
								subKeyAdded = true;
							} else if (subKeyCheck instanceof HashMap) {
								HashMap subKeyDetails = (HashMap) subKeyCheck;
								// A HashMap sub-key names a list of item maps held in the cell
								// under that sub-key's name. Its own map gives output names mapped
								// to columns inside each item.
								ArrayList<HashMap<String, Object>> subsectionItems = HashMapHelper
										.getArrayList(cell, (String) subKeyName);
								if (subsectionItems != null
										&& subsectionItems.size() > 0) {
									for (HashMap itemHash : subsectionItems) {
										if (itemHash != null) {
											if (itemHash != null
													&& itemHash.size() > 0) {
												Set subKeys2 = subKeyDetails
														.keySet();
												for (Object subKeyName2 : subKeys2) {
													// A fresh one-entry map is made for each field of
													// each item, so an item with two valid fields adds
													// two separate maps to the array, not one combined
													// map.
													HashMap<String, Object> subItem = new HashMap<String, Object>();
													Object subKeyCheck2 = subKeyDetails
															.get(subKeyName2);
													if (subKeyCheck2 instanceof String) {
														// Pull a value from the
														// column
														String itemValue = HashMapHelper
																.getString(
																		itemHash,
																		(String) subKeyCheck2);
														if (StringHelper
																.isStringValid(itemValue)
																&& StringHelper
																.isStringValid((String) subKeyName2)) {
															subItem.put(
																	(String) subKeyName2,
																	itemValue);
															ArrayList<HashMap<String, Object>> keyValue = (ArrayList<HashMap<String, Object>>) postbackItemArrays
																	.get(keyName);
															if (keyValue == null) {
																keyValue = new ArrayList<HashMap<String, Object>>();
															}
															keyValue.add(subItem);
															postbackItemArrays
																	.put(keyName,
																			keyValue);
														}
													}
												}
											}
										}
									}
								}
							}
						}

						if (subKeyAdded) {
							ArrayList<HashMap<String, Object>> keyValue = (ArrayList<HashMap<String, Object>>) postbackItemArrays
									.get(keyName);
							if (keyValue == null) {
								keyValue = new ArrayList<HashMap<String, Object>>();
							}

							// All String sub-keys of one nested key go into a single map, so each
							// cell adds at most one such map per key.
							keyValue.add(subKeyValuePairs);
							postbackItemArrays.put(keyName, keyValue);
						}
					} else {
						String keyLookupName = StringHelper.strSafe(keyCheck);

						// Pull a value from the column
						String itemValue = HashMapHelper.getString(cell, keyLookupName);

						// The name is the key when list components
						// Otherwise occasional checks are the name to tell if
						// a
						// column needs to be ID'ed
						// for the server
						if (keyName.contains("FG_")) {
							// Clean up Y or No value - this will have the value
							// named as
							// the key above
							String cleanupValue = itemValue;
							if (StringHelper.isStringValid(itemValue)) {
								cleanupValue = itemValue.substring(0, 1);
								postBackValues.put(keyName, cleanupValue);
							} else {
								postBackValues.put(keyName, "N");
							}
						} else {
							if (StringHelper.isStringValid(itemValue)
									&& StringHelper.isStringValid(keyName))

							{
								postBackValues.put(keyName, itemValue);
							}
						}
					}
				}
			}
		}

		Set<String> postVals = postbackItemArrays.keySet();
		// Array entries are merged after all plain values, so an array wins over a plain value
		// with the same key.
		for (String postKey : postVals) {
			ArrayList<HashMap<String, Object>> postItems = HashMapHelper.getArrayList(postbackItemArrays,
					postKey);
			postBackValues.put(postKey, postItems);
		}

		// Push the addition information
		if (additionalParameters != null && additionalParameters.size() > 0) {
			// Merged last, so the extra parameters overwrite any key built from the cells.
			postBackValues.putAll(additionalParameters);
		}

		Timber.tag(_TAG).w("Postback values are " + postBackValues);

		return postBackValues;
	}

	public static String photoLetter(int index) {
		// Indexes 0 to 25 map to "a" through "z". From 26 on, the one-based number gets a dash
		// prefix, so 26 gives "-27".
		if (index < 26) {
			int start = 'a';
			char character = (char) (start + index);
			return Character.toString(character);
		} else {
			return "-" + (index + 1);
		}
	}

	public static LatLngBounds getDefaultBounds(AppDefaults appDefaults) {
		double maxX = StringHelper.doubleValue(appDefaults.getAppValue("MAXX"));
		double maxY = StringHelper.doubleValue(appDefaults.getAppValue("MAXY"));
		double minX = StringHelper.doubleValue(appDefaults.getAppValue("MINX"));
		double minY = StringHelper.doubleValue(appDefaults.getAppValue("MINY"));

		// X values are longitudes and Y values are latitudes, so the minimums form the southwest
		// corner and the maximums the northeast corner.
		LatLngBounds bounds = new LatLngBounds(new LatLng(minY, minX), new LatLng(maxY, maxX));

		return bounds;
	}

	public static boolean isInsideDefaultEnvelope(double lat, double lon, AppDefaults appDefaults) {
		Timber.tag(_TAG).w("--- Start isInsideDefaultEnvelope ---");
		Timber.tag(_TAG).w("lat: " + lat + " lon: " + lon);

		LatLngBounds defaultBounds = getDefaultBounds(appDefaults);
		double defaultMaxX = defaultBounds.northeast.longitude;
		double defaultMaxY = defaultBounds.northeast.latitude;
		double defaultMinX = defaultBounds.southwest.longitude;
		double defaultMinY = defaultBounds.southwest.latitude;

		// The comparisons are strict, so a point lying exactly on an edge counts as inside.
		if (lat < defaultMinY || lat > defaultMaxY || lon < defaultMinX || lon > defaultMaxX) {
			Timber.tag(_TAG).w("isInsideDefaultEnvelope: false");
			return false;
		} else {
			Timber.tag(_TAG).w("isInsideDefaultEnvelope: true");
			return true;
		}
	}

	/**
	 * Haversine great-circle distance on a sphere of radius 6371 km, returned in meters. Points
	 * one degree of latitude apart on the same meridian give about 111,195 meters.
	 */
	public static double caclRadiusMeters(double centerLat, double centerLng, double boundingLat, double boundingLng) {
		double earthRadius = 6371; // in kilometers
		double centerLatRadians = Math.toRadians(centerLat);
		double centerLngRadians = Math.toRadians(centerLng);
		double boundingLatRadians = Math.toRadians(boundingLat);
		double boundingLngRadians = Math.toRadians(boundingLng);
		double dLat = (centerLatRadians - boundingLatRadians) / 2.0;
		double dLng = (centerLngRadians - boundingLngRadians) / 2.0;

		double a = Math.sin(dLat) * Math.sin(dLat) + Math.cos(centerLatRadians) * Math.cos(boundingLatRadians)
				* Math.sin(dLng) * Math.sin(dLng);
		double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
		double dist = earthRadius * c;

		return dist * 1000;
	}

	public static Bitmap bitmapFromView(View view, float scale) {
		int height = view.getHeight();
		if (view instanceof ScrollView) {
			// For a ScrollView the first child's height is used, so the full scrollable content is
			// captured rather than only the visible part.
			height = ((ScrollView) view).getChildAt(0).getHeight();
		}

		Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.ARGB_8888);
		// Bind a canvas to it
		Canvas canvas = new Canvas(returnedBitmap);
		// Render the root view on the canvas - this will capture all the
		// children as well
		canvas.drawColor(Color.TRANSPARENT);
		view.draw(canvas);

		// Check if we need to scale the image
		if (scale > -1) {
			Matrix m = new Matrix();
			m.setRectToRect(new RectF(0, 0, returnedBitmap.getWidth(), returnedBitmap.getHeight()), new RectF(0, 0,
					returnedBitmap.getWidth() * scale, returnedBitmap.getHeight() * scale), Matrix.ScaleToFit.CENTER);
			returnedBitmap = Bitmap.createBitmap(returnedBitmap, 0, 0, returnedBitmap.getWidth(),
					returnedBitmap.getHeight(), m, true);
		}

		return returnedBitmap;
	}

	public static File writeViewToFile(View view, String path, String fileName, float scale)
			throws FileNotFoundException {
		if (view == null) {
			Timber.tag(_TAG).w("Warn: view is null");
			// A null view is reported as FileNotFoundException, the only checked exception this
			// method declares.
			throw new FileNotFoundException();
		}

		int height = view.getHeight();
		if (view instanceof ScrollView) {
			height = ((ScrollView) view).getChildAt(0).getHeight();
		}

		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), height, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmap);
		// A white fill gives the saved PNG an opaque background wherever the view itself draws
		// nothing.
		canvas.drawColor(Color.WHITE);
		view.draw(canvas);

		File file = new File(path, fileName);

		// The stream is opened before scaling, so the file is created or truncated before any
		// pixels are written.
		FileOutputStream fos = new FileOutputStream(file);

		// Check if we need to scale the image
		if (scale > -1) {
			Matrix m = new Matrix();
			m.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(0, 0,
					bitmap.getWidth() * scale, bitmap.getHeight() * scale), Matrix.ScaleToFit.CENTER);
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
		}

		try {
			// PNG is lossless, so the quality value of 100 has no effect. The stream is closed in
			// finally even if compress throws, and a failed close is only logged.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
		} finally {
			try {
				fos.close();
			} catch (IOException e) {
				Timber.tag(_TAG).w("Could not close " + file + ": " + e.toString());
			}
		}

		Timber.tag(_TAG).w("File wrote to: " + path + fileName);

		return file;
	}

	public static boolean validateEmail(String value) {
		return value.matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}");
	}
}

/*
 * Turns org.json trees into plain Java maps and lists, and reads single fields with fallback
 * values. jsonObjectToHashMap guards against null and JSONObject.NULL and then calls toMap. toMap
 * and toList recurse into each other through nested objects and arrays, so the result holds only
 * HashMap, List and leaf values.
 */
package org.vp.android.apps.search.common.helpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper
{
    private final static String _TAG = JsonHelper.class.getName();

    public static HashMap<String, Object> jsonObjectToHashMap(JSONObject jsonObject)
    {
        VPLog.d(_TAG, "--- Start JSONObjectToHashMap ---");
        HashMap<String, Object> returnObject = new HashMap<String, Object>();

        // An empty map is returned for null or JSONObject.NULL input and when toMap throws, so
        // callers never get null.
        if (jsonObject != null && jsonObject != JSONObject.NULL)
        {
            try
            {
                returnObject = toMap(jsonObject);
            }
            catch (JSONException e)
            {
                VPLog.w(_TAG, "Warn: could not parse json: " + e.toString());
            }
        }

        return returnObject;
    }

    public static HashMap<String, Object> toMap(JSONObject object) throws JSONException
    {
        HashMap<String, Object> map = new HashMap<String, Object>();

        Iterator keysItr = object.keys();
        while (keysItr.hasNext())
        {
            String key = (String) keysItr.next();
            Object value = object.get(key);

            if (value instanceof JSONArray)
            {
                value = toList((JSONArray) value);
            }

            else if (value instanceof JSONObject)
            {
                value = toMap((JSONObject) value);
            }
            else if (value == JSONObject.NULL)
            {
                // Keys holding JSONObject.NULL stay present in the map but with a Java null value.
                VPLog.d(_TAG, "value is null, setting to empty String");
                value = null;
            }

            map.put(key, value);
        }
        return map;
    }

    /**
     * Unlike toMap, this adds JSONObject.NULL elements unchanged instead of turning them into
     * null.
     */
    public static List<Object> toList(JSONArray array) throws JSONException
    {
        List<Object> list = new ArrayList<Object>();

        for (int i = 0; i < array.length(); i++)
        {
            Object value = array.get(i);

            if (value instanceof JSONArray)
            {
                value = toList((JSONArray) value);
            }

            else if (value instanceof JSONObject)
            {
                value = toMap((JSONObject) value);
            }
            list.add(value);
        }
        return list;
    }

    /**
     * Returns an empty string when jo is null, the key is missing or getString throws.
     */
    public static String getString(JSONObject jo, String key)
    {
        if(jo != null && jo.has(key))
        {
            try
            {
                return jo.getString(key);
            }
            catch (JSONException e){}
        }

        return "";
    }

    /**
     * Returns 0 when jo is null, the key is missing or the value cannot be read as an int, so a
     * stored 0 and a missing key look the same.
     */
    public static int getInt(JSONObject jo, String key)
    {
        if(jo != null && jo.has(key))
        {
            try
            {
                return jo.getInt(key);
            }
            catch (JSONException e){}
        }

        return 0;
    }


}

/*
 * Saves and restores values under a pair of keys, an instance key and an item key, by turning them
 * into JSON text held in InstanceStateItem records; bitmaps go instead to JPEG files in the app's
 * external cache directory. Each save method serializes its input and passes the text with a date
 * to persistInstanceStateItem, which fills and saves one record. Each restore method opens a
 * DataHelper, looks records up by both keys, closes it and parses only the first match. When none
 * exists or parsing fails, restore returns an empty collection, an empty string or null.
 * generateInstanceKey supplies fresh instance keys, and the purge and delete methods remove
 * records through DataHelper.
 */
package org.vp.android.apps.search.common.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.vp.android.apps.search.common.interfaces.SerializableInstanceStateItem;
import org.vp.android.apps.search.common.model.InstanceStateItem;
import org.vp.android.apps.search.data.utils.HashMapHelper;

public class InstanceStateHelper
{
    private static final String TAG = InstanceStateHelper.class.getName();
    public static final String INSTANCE_STATE_KEY = "INSTANCE_STATE_KEY";

    public static void saveHashMap(final Context c, String instanceKey, String itemKey, HashMap<String, Object> hm)
    {
        // Saves with the current time as the record's date.
        saveHashMap(c, instanceKey, itemKey, hm, new Date());
    }

    public static void saveHashMap(final Context c, String instanceKey, String itemKey, HashMap<String, Object> hm, Date expirationDate)
    {
        try
        {
            // A JSONException from the conversion is logged, and the item is not written.
            persistInstanceStateItem(c, instanceKey, itemKey, HashMapHelper.hashMapToJsonObject(hm).toString(), expirationDate);
        }
        catch (JSONException e)
        {
            VPLog.w(TAG, "Error saving " + itemKey + ": " + e.toString());
        }
    }

    public static void saveArrayList(final Context c, String instanceKey, String itemKey, ArrayList<HashMap<String, Object>> al)
    {
        VPLog.d(TAG, "--- Start saveArrayList ---" + instanceKey + " " + itemKey);

        try
        {
            persistInstanceStateItem(c, instanceKey, itemKey, HashMapHelper.toJsonArray(al).toString(), new Date());
        }
        catch (JSONException e)
        {
            VPLog.w(TAG, "Error saving " + itemKey + ": " + e.toString());
        }
    }

    /**
     * Each element contributes the JSON from its own serialize method, so the list is stored as
     * one JSON array. restoreSerializableInstanceStateItemArrayList reverses this.
     */
    public static void saveSerializableInstanceStateItemArrayList(final Context c, String instanceKey, String itemKey, ArrayList<? extends SerializableInstanceStateItem> al)
    {
        JSONArray jsonArray = new JSONArray();

        for(SerializableInstanceStateItem item : al)
        {
            jsonArray.put(item.serialize());
        }

        persistInstanceStateItem(c, instanceKey, itemKey, jsonArray.toString(), new Date());
    }

    public static void saveSerializableInstanceStateItem(final Context c, String instanceKey, String itemKey, SerializableInstanceStateItem item)
    {
        persistInstanceStateItem(c, instanceKey, itemKey, item.serialize().toString(), new Date());
    }

    public static void saveStringHashSet(Context c, String instanceKey, String itemKey, HashSet<String> set)
    {
        // A null set writes nothing and leaves any earlier record for these keys untouched.
        if(set != null)
        {
            JSONArray jsonArray = new JSONArray();

            for(Object item : set)
            {
                jsonArray.put(item);
            }

            persistInstanceStateItem(c, instanceKey, itemKey, jsonArray.toString(), new Date());
        }
    }

    /**
     * The date argument is stored as the record's created value. Callers pass the current time or,
     * as MainAppDefaults does, a far-future date.
     */
    private static void persistInstanceStateItem(final Context c, final String instanceKey, String itemKey, String itemValue, Date expirationDate)
    {
        InstanceStateItem isi = new InstanceStateItem();

        isi.setInstanceKey(instanceKey);
        isi.setKey(itemKey);
        isi.setCreated(expirationDate);
        isi.setValue(itemValue);

        isi.save(c);
    }

    /**
     * Returns a raw ArrayList built by HashMapHelper from the first matching record. Text that is
     * not a JSON array is replaced by an empty array before conversion, and no matching record
     * gives a new empty list.
     */
    public static ArrayList restoreArrayList(final Context context, String instanceKey, String itemKey)
    {
        VPLog.d(TAG, "--- Start restoreArrayList --- " + instanceKey + " " + itemKey);

        DataHelper dh = new DataHelper(context);
        List<InstanceStateItem> results = dh.selectInstanceStateItemsBy(instanceKey, itemKey);
        // The helper is closed right after the query; everything below works only on the returned
        // list.
        dh.close();

        if(results != null && results.size() > 0)
        {
            VPLog.d(TAG, "results size is " + results.size());
            InstanceStateItem item = results.get(0);
            VPLog.d(TAG, "item value is " + item.getValue());

            JSONArray jsonArray;
            try
            {
                jsonArray = new JSONArray(item.getValue());
            }
            catch (JSONException e)
            {
                VPLog.w(TAG, "Error loading " + itemKey + ": " + e.toString());
                jsonArray = new JSONArray();
            }

            return HashMapHelper.jsonArrayToArrayList(jsonArray);
        }

        VPLog.d(TAG, "results is null");
        return new ArrayList();
    }

    public static HashMap<String, Object> restoreHashMap(final Context context, String instanceKey, String itemKey)
    {
        DataHelper dh = new DataHelper(context);
        List<InstanceStateItem> results = dh.selectInstanceStateItemsBy(instanceKey, itemKey);
        dh.close();

        if(results != null && results.size() > 0)
        {
            InstanceStateItem item = results.get(0);

            // On a parse failure jsonObject stays null and is still handed to
            // HashMapHelper.jsonObjectToHashMap.
            JSONObject jsonObject = null;
            try
            {
                jsonObject = new JSONObject(item.getValue());
            }
            catch (JSONException e)
            {
                VPLog.w(TAG, "Error loading " + itemKey + ": " + e.toString());
            }

            return HashMapHelper.jsonObjectToHashMap(jsonObject);
        }

        return new HashMap<>();
    }

    /**
     * clazz must have a public no-argument constructor and implement
     * SerializableInstanceStateItem. An element whose construction or deserialize throws is
     * skipped with a stack trace. Stored text that is not a JSON array, or an element that is not
     * an object, ends the loop but keeps the items already added: for [{a},{b},5] the result holds
     * the first two.
     */
    public static ArrayList restoreSerializableInstanceStateItemArrayList(final Context c, Class clazz, String instanceKey, String itemKey)
    {
        DataHelper dh = new DataHelper(c);
        ArrayList al = new ArrayList();
        List<InstanceStateItem> results = dh.selectInstanceStateItemsBy(instanceKey, itemKey);
        dh.close();

        if (results != null && results.size() > 0)
        {
            InstanceStateItem item = results.get(0);

            try
            {
                JSONArray jsonArray = new JSONArray(item.getValue());

                for(int i = 0; i < jsonArray.length(); i++)
                {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    try
                    {
                        Object obj = clazz.getConstructor().newInstance();
                        ((SerializableInstanceStateItem) obj).deserialize(jsonObject);
                        al.add(obj);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }
            }
            catch (JSONException e)
            {
                VPLog.w(TAG, "Error loading " + itemKey + ": " + e.toString());
            }
        }

        return al;
    }

    /**
     * Returns null when no record matches, or when building or deserializing the instance throws,
     * for example when the stored text is not a JSON object.
     */
    public static SerializableInstanceStateItem restoreSerializableInstanceStateItem(final Context c, Class clazz, String instanceKey, String itemKey)
    {
        DataHelper dh = new DataHelper(c);
        List<InstanceStateItem> results = dh.selectInstanceStateItemsBy(instanceKey, itemKey);
        dh.close();

        if (results != null && results.size() > 0)
        {
            InstanceStateItem instanceStateItem = results.get(0);
            SerializableInstanceStateItem returnValue;

            try
            {
                returnValue = (SerializableInstanceStateItem)clazz.getConstructor().newInstance();

                if(instanceStateItem != null)
                {
                    returnValue.deserialize(new JSONObject(instanceStateItem.getValue()));
                }

                return returnValue;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Reads each array element with getString, so a failure part way through keeps the strings
     * read before it. Duplicates collapse into one entry.
     */
    public static HashSet<String> restoreStringHashSet(final Context c, String instanceKey, String itemKey)
    {
        DataHelper dh = new DataHelper(c);
        HashSet<String> returnValue = new HashSet<>();
        List<InstanceStateItem> results = dh.selectInstanceStateItemsBy(instanceKey, itemKey);
        dh.close();

        if (results != null && results.size() > 0)
        {
            InstanceStateItem item = results.get(0);

            try
            {
                JSONArray jsonArray = new JSONArray(item.getValue());

                for(int i = 0; i < jsonArray.length(); i++)
                {
                    returnValue.add(jsonArray.getString(i));
                }
            }
            catch (JSONException e)
            {
                VPLog.w(TAG, "Error loading " + itemKey + ": " + e.toString());
            }
        }

        return returnValue;
    }


    /**
     * Returns the first matching record's raw value, or an empty string when none matches.
     */
    public static String restoreString(Context c, String instanceKey, String itemKey)
    {
        DataHelper dh = new DataHelper(c);
        List<InstanceStateItem> results = dh.selectInstanceStateItemsBy(instanceKey, itemKey);
        dh.close();

        if(results != null && results.size() > 0)
        {
            return results.get(0).getValue();
        }

        return "";
    }

    /**
     * Deletes records with this key pair before saving the new one through saveString. The
     * DataHelper stays open until after that save.
     */
    public static void saveUniqueString(final Context c, String instanceKey, String itemKey, String itemValue, Date expirationDate)
    {
        DataHelper dh = new DataHelper(c);
        dh.deleteInstanceStateItemsWith(instanceKey, itemKey);
        saveString(c, instanceKey, itemKey, itemValue, expirationDate);

        dh.close();
    }

    public static void saveString(Context c, String instanceKey, String itemKey, String itemValue, Date expirationDate)
    {
        InstanceStateItem instanceStateItem = new InstanceStateItem();
        instanceStateItem.setInstanceKey(instanceKey);
        instanceStateItem.setKey(itemKey);
        instanceStateItem.setValue(itemValue);
        instanceStateItem.setCreated(expirationDate);

        instanceStateItem.save(c);
    }

    // --- Bitmap management ---
    public static void saveBitmap(Context context, String instanceKey, String itemKey, Bitmap bitmap)
    {
        // The file name joins the two keys directly, so instance key abc and item key photo give
        // abcphoto.jpg. JPEG quality 100 is the highest setting, and an IOException is logged
        // rather than rethrown.
        File f = new File(context.getExternalCacheDir(), instanceKey + itemKey + ".jpg");

        try
        {
            FileOutputStream outStream = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();
        }
        catch (IOException e)
        {
            VPLog.e(TAG, "error saving bitmap: " + e.toString());
        }
    }

    /**
     * Decodes the file that saveBitmap wrote under the same joined name into an ARGB_8888 bitmap.
     * BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
     */
    public static Bitmap restoreBitmap(Context context, String instanceKey, String itemKey)
    {
        File f = new File(context.getExternalCacheDir(), instanceKey + itemKey + ".jpg");
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(f.getAbsolutePath(), bmOptions);
    }

    /**
     * Returns a random UUID in its 36-character text form, suited as a fresh instance key.
     */
    public static String generateInstanceKey()
    {
        return UUID.randomUUID().toString();
    }

    public static void purgeItems(Context c)
    {
        DataHelper dh = new DataHelper(c);

        // keep 7 days
        dh.deleteInstanceStateItemsOlderThan(7);

        dh.close();
    }


    public static void deleteWithInstanceStateKey(Context c, String instanceStateKey)
    {

        DataHelper dh = new DataHelper(c);
        // The one-argument DataHelper call takes only the instance key, so no item key narrows the
        // deletion.
        dh.deleteInstanceStateItemsWith(instanceStateKey);
        dh.close();
    }

    public static void deleteWithInstanceStateKeyAndItemKey(Context c, String instanceStateKey, String itemKey)
    {
        DataHelper dh = new DataHelper(c);
        dh.deleteInstanceStateItemsWith(instanceStateKey, itemKey);
        dh.close();
    }
}

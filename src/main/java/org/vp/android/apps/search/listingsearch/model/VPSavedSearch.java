/*
 * Holds one saved search record as flat fields and moves it between a HashMap read through
 * HashMapHelper and a JSONObject. loadSavedSearchFromMap, and refreshSavedSearchOptions through
 * it, fill the fields from the map. serialize writes those fields under their own names, plus the
 * parameter map a second time under 'parameters', and deserialize reads the same names back. Each
 * JSON key is handled in its own try block, so a missing or badly typed entry only prints a stack
 * trace and leaves that one field as it was while the rest still load.
 */
package org.vp.android.apps.search.listingsearch.model;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.vp.android.apps.search.common.interfaces.SerializableInstanceStateItem;
import org.vp.android.apps.search.data.utils.HashMapHelper;

public class VPSavedSearch implements Serializable, SerializableInstanceStateItem {
    //region Definitions

    private static final String _TAG = VPSavedSearch.class.getName();

    //endregion

    //region Member variables/properties

    private int MS_CD_SEARCHID;
    /**
     * Fields are named after the map and JSON keys they are loaded from and saved under.
     */
    private String MS_DS_SEARCHNAME;
    private String MS_DS_SQL;
    private String MS_DS_SEARCHDISPLAY;
    private String MS_DT_CREATED;
    private String MS_DT_EXPIRE;
    /**
     * Both this and parameters are filled from the same MS_DS_PARAMETERPAIRS map entry, but
     * serialize writes them under two keys, MS_DS_PARAMETERPAIRS and parameters.
     */
    private HashMap<String, Object> MS_DS_PARAMETERPAIRS;
    /**
     * Exposed by getParameters; after deserialize it comes from the 'parameters' JSON key, not
     * from MS_DS_PARAMETERPAIRS.
     */
    private HashMap<String, Object> parameters;
    private String MS_DT_LASTUPDATED;
    private String MS_FG_1;
    private String MS_FG_2;
    private String MS_FG_3;
    private String MS_FG_4;
    private String MS_DS_ARGS1;
    private String MS_DS_ARGS2;
    private String MS_DS_ARGS3;
    private String MS_DS_ARGS4;
    private String MS_NM_SEARCH;
    private String MS_FG_RECEIVESTATS;
    private String MS_FG_STATSFREQ;
    private String MS_FG_EMAIL;
    private String MS_FG_AGENTNOTIFICATION;
    private String MS_FG_USERNOTIFICATION;
    private String MS_FG_FREQ;
    private int MS_CD_CONTACT;
    private String MS_USERID_LASTUPDATED;
    private String MS_TP_SEARCH;
    private String MS_SOURCE;

    //endregion

    //region Life cycle

    @SuppressWarnings("unchecked")
    public void loadSavedSearchFromMap(final HashMap<String, Object> savedSearch) {

        // Ints go through HashMapHelper.getInt and strings through getString with no checks here,
        // so what a missing or mistyped key yields is decided by HashMapHelper.
        this.MS_CD_SEARCHID = HashMapHelper.getInt(savedSearch, "MS_CD_SEARCHID");
        this.MS_DS_SEARCHNAME = HashMapHelper.getString(savedSearch, "MS_DS_SEARCHNAME");
        this.MS_DS_SQL = HashMapHelper.getString(savedSearch, "MS_DS_SQL");
        this.MS_DS_SEARCHDISPLAY = HashMapHelper.getString(savedSearch, "MS_DS_SEARCHDISPLAY");
        this.MS_DT_CREATED = HashMapHelper.getString(savedSearch, "MS_DT_CREATED");
        this.MS_DT_EXPIRE = HashMapHelper.getString(savedSearch, "MS_DT_EXPIRE");
        this.MS_DS_PARAMETERPAIRS = HashMapHelper.getHashMap(savedSearch, "MS_DS_PARAMETERPAIRS");
        this.parameters = HashMapHelper.getHashMap(savedSearch, "MS_DS_PARAMETERPAIRS");
        this.MS_DT_LASTUPDATED = HashMapHelper.getString(savedSearch, "MS_DT_LASTUPDATED");
        this.MS_FG_1 = HashMapHelper.getString(savedSearch, "MS_FG_1");
        this.MS_FG_2 = HashMapHelper.getString(savedSearch, "MS_FG_2");
        this.MS_FG_3 = HashMapHelper.getString(savedSearch, "MS_FG_3");
        this.MS_FG_4 = HashMapHelper.getString(savedSearch, "MS_FG_4");
        this.MS_DS_ARGS1 = HashMapHelper.getString(savedSearch, "MS_DS_ARGS1");
        this.MS_DS_ARGS2 = HashMapHelper.getString(savedSearch, "MS_DS_ARGS2");
        this.MS_DS_ARGS3 = HashMapHelper.getString(savedSearch, "MS_DS_ARGS3");
        this.MS_DS_ARGS4 = HashMapHelper.getString(savedSearch, "MS_DS_ARGS4");
        this.MS_NM_SEARCH = HashMapHelper.getString(savedSearch, "MS_NM_SEARCH");
        this.MS_FG_RECEIVESTATS = HashMapHelper.getString(savedSearch, "MS_FG_RECEIVESTATS");
        this.MS_FG_STATSFREQ = HashMapHelper.getString(savedSearch, "MS_FG_STATSFREQ");
        this.MS_FG_EMAIL = HashMapHelper.getString(savedSearch, "MS_FG_EMAIL");
        this.MS_FG_AGENTNOTIFICATION = HashMapHelper.getString(savedSearch, "MS_FG_AGENTNOTIFICATION");
        this.MS_FG_FREQ = HashMapHelper.getString(savedSearch, "MS_FG_FREQ");
        this.MS_CD_CONTACT = HashMapHelper.getInt(savedSearch, "MS_CD_CONTACT");
        this.MS_TP_SEARCH = HashMapHelper.getString(savedSearch, "MS_TP_SEARCH");
        this.MS_SOURCE = HashMapHelper.getString(savedSearch, "MS_SOURCE");
    }

    //endregion

    //region Data consumption

    public void refreshSavedSearchOptions(final HashMap<String, Object> savedSearchOptions) {
        // Every field that loadSavedSearchFromMap assigns is reassigned from the new map, so a
        // refresh is a full reload of those fields.
        this.loadSavedSearchFromMap(savedSearchOptions);
    }

    //endregion

    //region Properties

    public HashMap<String, Object> getParameters() {
        // Returns the field itself, so a caller that changes the map changes this search's
        // parameters too.
        return parameters;
    }

    /**
     * Returns 0 until a load or deserialize sets the id, since that is the int default.
     */
    public int MS_CD_SEARCHID() {
        return this.MS_CD_SEARCHID;
    }

    //endregion

    //region Serialization

    @Override
    public JSONObject serialize() {
        // Built fresh on each call; keys match the names deserialize reads.
        JSONObject obj = new JSONObject();

        try {
            // With org.json, putting a null value removes the key instead of storing null, so a
            // String field that was never set is absent from the output rather than written as
            // null.
            obj.put("MS_CD_SEARCHID", MS_CD_SEARCHID);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            obj.put("MS_DS_SEARCHNAME", MS_DS_SEARCHNAME);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            obj.put("MS_DS_SQL", MS_DS_SQL);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            obj.put("MS_DS_SEARCHDISPLAY", MS_DS_SEARCHDISPLAY);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            obj.put("MS_DT_CREATED", MS_DT_CREATED);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            obj.put("MS_DT_EXPIRE", MS_DT_EXPIRE);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            // The map becomes a nested JSONObject through HashMapHelper.hashMapToJsonObject;
            // deserialize reverses this with jsonObjectToHashMap.
            obj.put("MS_DS_PARAMETERPAIRS", HashMapHelper.hashMapToJsonObject(MS_DS_PARAMETERPAIRS));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            // Written from the parameters field under a key the source map does not use; only
            // serialized output carries it, and deserialize reads it back into parameters.
            obj.put("parameters", HashMapHelper.hashMapToJsonObject(parameters));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            obj.put("MS_DT_LASTUPDATED", MS_DT_LASTUPDATED);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            obj.put("MS_FG_1", MS_FG_1);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            obj.put("MS_FG_2", MS_FG_2);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            obj.put("MS_FG_3", MS_FG_3);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            obj.put("MS_FG_4", MS_FG_4);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            obj.put("MS_DS_ARGS1", MS_DS_ARGS1);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            obj.put("MS_DS_ARGS2", MS_DS_ARGS2);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            obj.put("MS_DS_ARGS3", MS_DS_ARGS3);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            obj.put("MS_DS_ARGS4", MS_DS_ARGS4);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            obj.put("MS_NM_SEARCH", MS_NM_SEARCH);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            obj.put("MS_FG_RECEIVESTATS", MS_FG_RECEIVESTATS);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            obj.put("MS_FG_STATSFREQ", MS_FG_STATSFREQ);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            obj.put("MS_FG_EMAIL", MS_FG_EMAIL);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            obj.put("MS_FG_AGENTNOTIFICATION", MS_FG_AGENTNOTIFICATION);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            obj.put("MS_FG_FREQ", MS_FG_FREQ);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            // Stored as a JSON number, which getInt reads back in deserialize.
            obj.put("MS_CD_CONTACT", MS_CD_CONTACT);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            obj.put("MS_TP_SEARCH", MS_TP_SEARCH);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            obj.put("MS_SOURCE", MS_SOURCE);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // May hold fewer keys than fields when a put failed or a value was null, because failures
        // are only printed.
        return obj;
    }

    /**
     * Reverses serialize over the same keys. Each getter throws JSONException when its key is
     * missing or its value cannot be coerced, and the catch then leaves that field untouched, so a
     * String that was null at serialize time keeps whatever value this object already had. Calling
     * this on a loaded object therefore overwrites only the fields whose keys are present and
     * valid.
     */
    @Override
    public void deserialize(final JSONObject object) {

        try {
            // getInt also accepts a numeric string, so "42" and 42 both load as 42; a non-numeric
            // value throws and the id stays as before, 0 on a new object.
            this.MS_CD_SEARCHID = object.getInt("MS_CD_SEARCHID");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            // getString turns a stored number or boolean into its text, so a type mismatch does
            // not stop a string field from loading.
            this.MS_DS_SEARCHNAME = object.getString("MS_DS_SEARCHNAME");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            this.MS_DS_SQL = object.getString("MS_DS_SQL");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            this.MS_DS_SEARCHDISPLAY = object.getString("MS_DS_SEARCHDISPLAY");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            this.MS_DT_CREATED = object.getString("MS_DT_CREATED");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            this.MS_DT_EXPIRE = object.getString("MS_DT_EXPIRE");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            // getJSONObject throws when the key is missing or holds something other than an
            // object, leaving this map field as it was.
            this.MS_DS_PARAMETERPAIRS = HashMapHelper.jsonObjectToHashMap(object.getJSONObject("MS_DS_PARAMETERPAIRS"));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            // Read from its own 'parameters' key, so after deserialize the two map fields come
            // from two separate JSON entries.
            this.parameters = HashMapHelper.jsonObjectToHashMap(object.getJSONObject("parameters"));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            this.MS_DT_LASTUPDATED = object.getString("MS_DT_LASTUPDATED");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            this.MS_FG_1 = object.getString("MS_FG_1");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            this.MS_FG_2 = object.getString("MS_FG_2");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            this.MS_FG_3 = object.getString("MS_FG_3");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            this.MS_FG_4 = object.getString("MS_FG_4");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            this.MS_DS_ARGS1 = object.getString("MS_DS_ARGS1");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            this.MS_DS_ARGS2 = object.getString("MS_DS_ARGS2");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            this.MS_DS_ARGS3 = object.getString("MS_DS_ARGS3");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            this.MS_DS_ARGS4 = object.getString("MS_DS_ARGS4");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            this.MS_NM_SEARCH = object.getString("MS_NM_SEARCH");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            this.MS_FG_RECEIVESTATS = object.getString("MS_FG_RECEIVESTATS");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            this.MS_FG_STATSFREQ = object.getString("MS_FG_STATSFREQ");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            this.MS_FG_EMAIL = object.getString("MS_FG_EMAIL");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            this.MS_FG_AGENTNOTIFICATION = object.getString("MS_FG_AGENTNOTIFICATION");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            this.MS_FG_FREQ = object.getString("MS_FG_FREQ");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            // Same coercion and fallback as MS_CD_SEARCHID.
            this.MS_CD_CONTACT = object.getInt("MS_CD_CONTACT");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            this.MS_TP_SEARCH = object.getString("MS_TP_SEARCH");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        try {
            this.MS_SOURCE = object.getString("MS_SOURCE");
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

    }

    //endregion
}

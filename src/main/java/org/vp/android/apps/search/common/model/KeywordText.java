/*
 * Holds one keyword record and converts it to and from JSON for saved instance state. The
 * constructors take the time as epoch milliseconds, as database columns hold it. serialize and
 * deserialize use the same five keys, so a round trip keeps each field, except that a missing date
 * comes back as the epoch start.
 */
package org.vp.android.apps.search.common.model;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.vp.android.apps.search.common.interfaces.SerializableInstanceStateItem;

/**
 * A keyword the user searched for in one criteria field, as stored in the keywords table: how
 * often it was used and when last. Also saved with a fragment's instance state.
 */
public class KeywordText implements SerializableInstanceStateItem {

    private long id;
    private String text;
    private String field;
    private Date lastUpdated;
    private int frequency;

    public KeywordText() {
    }

    public KeywordText(long id, String text, String field, long lastUpdated, int frequency) {
        // Chains to the four-argument constructor, so only the id is set here.
        this(text, field, lastUpdated, frequency);
        this.id = id;
    }

    public KeywordText(String text, String field, long lastUpdated, int frequency) {
        this.text = text;
        this.field = field;
        // lastUpdated arrives as epoch milliseconds, the unit Date takes.
        this.lastUpdated = new Date(lastUpdated);
        this.frequency = frequency;
    }

    public long getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getField() {
        return field;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    @Override
    public JSONObject serialize() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("text", text);
            json.put("field", field);
            // A null date is written as 0, which deserialize turns into Date(0) rather than null.
            json.put("lastUpdated", lastUpdated != null ? lastUpdated.getTime() : 0);
            json.put("frequency", frequency);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public void deserialize(JSONObject json) {
        id = json.optLong("id");
        // The null fallback keeps an absent text or field null; absent numbers read back as 0.
        text = json.optString("text", null);
        field = json.optString("field", null);
        lastUpdated = new Date(json.optLong("lastUpdated"));
        frequency = json.optInt("frequency");
    }
}

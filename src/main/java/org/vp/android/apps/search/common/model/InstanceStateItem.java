package org.vp.android.apps.search.common.model;

import android.content.Context;

import java.util.Date;

import org.vp.android.apps.search.common.helpers.DataHelper;

/**
 * One row of the instance_state_item table: a string value stored under an instance key and an
 * item key, with the time it was created (or the expiry date the caller chose).
 */
public class InstanceStateItem {

    /**
     * The id stays 0 until save() stores the id of the inserted row.
     */
    private long id;
    private String instanceKey;
    private String key;
    private String value;
    private Date created;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getInstanceKey() {
        return instanceKey;
    }

    public void setInstanceKey(String instanceKey) {
        this.instanceKey = instanceKey;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    /**
     * Seconds since the epoch, the unit DataHelper's purge compares with; no date counts as now.
     */
    public long getCreatedAsEpoch() {
        Date date = created != null ? created : new Date();
        // Milliseconds are divided by 1000 and truncated, so 5999 ms gives 5 s.
        return date.getTime() / 1000;
    }

    /**
     * Inserts this item as a new row and keeps the row id it was given.
     */
    public void save(Context c) {
        // A new helper is made per call and closed even when the insert throws; in that case id
        // keeps its old value. Each call inserts another row.
        DataHelper dh = new DataHelper(c);
        try {
            id = dh.saveInstanceStateItem(this);
        } finally {
            dh.close();
        }
    }
}

package org.vp.android.apps.search.common.interfaces;

import org.json.JSONObject;

/**
 * An object that InstanceStateHelper can store as JSON and rebuild; implementations need a public
 * no-argument constructor.
 */
public interface SerializableInstanceStateItem {

    /**
     * The returned object must hold everything deserialize needs to rebuild the item.
     */
    JSONObject serialize();

    /**
     * This is called on a fresh instance made with the no-argument constructor.
     */
    void deserialize(JSONObject json);
}

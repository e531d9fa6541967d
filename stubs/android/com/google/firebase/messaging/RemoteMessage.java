// Stand-in for firebase-messaging's RemoteMessage (the real artifact cannot run under Robolectric): a push
// message; its data are the string extras of the delivery, less the delivery's own keys.
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(@NonNull Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            boolean ownKey = key.startsWith("google.") || key.startsWith("gcm.")
                    || key.equals("from") || key.equals("message_type") || key.equals("collapse_key");
            if (value instanceof String && !ownKey) data.put(key, (String) value);
        }
    }

    @NonNull
    public Map<String, String> getData() {
        return data;
    }
}

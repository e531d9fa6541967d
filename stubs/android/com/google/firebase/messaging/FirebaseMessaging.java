// Stand-in for firebase-messaging's FirebaseMessaging (the real one needs a FirebaseApp and Google's servers,
// and under Robolectric cannot even load): the token is made on this device, once per process.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /**
     * Fresh each process; real tokens survive restarts.
     */
    private final String token = "local-" + UUID.randomUUID();

    private FirebaseMessaging() {
    }

    @NonNull
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    @NonNull
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}

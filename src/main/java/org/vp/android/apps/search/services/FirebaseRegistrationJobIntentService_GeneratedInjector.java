/*
 * Declares the single method a component uses to fill a FirebaseRegistrationJobIntentService's
 * injected fields.
 */
package org.vp.android.apps.search.services;

public interface FirebaseRegistrationJobIntentService_GeneratedInjector {
  void injectFirebaseRegistrationJobIntentService(
      FirebaseRegistrationJobIntentService firebaseRegistrationJobIntentService);
}

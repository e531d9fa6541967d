/*
 * Declares the method a component uses to inject a VPFirebaseMessagingService.
 */
package org.vp.android.apps.search.services;

public interface VPFirebaseMessagingService_GeneratedInjector {
  void injectVPFirebaseMessagingService(VPFirebaseMessagingService vpFirebaseMessagingService);
}

/*
 * Forwards lifecycle events to a BaseFragment by calling its onCreated when ON_CREATE arrives.
 * Other events and the onAny pass do nothing.
 */
package org.vp.android.apps.search.ui.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

@SuppressWarnings({ "deprecation", "unused" })
public class BaseFragment_LifecycleAdapter implements GeneratedAdapter {
  final BaseFragment mReceiver;

  BaseFragment_LifecycleAdapter(BaseFragment receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // Only the pass for a specific event acts. Returning on the onAny pass limits onCreated to the
    // ON_CREATE match.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logger.approveCall("onCreated", 1)) {
        mReceiver.onCreated();
      }
    }
  }
}

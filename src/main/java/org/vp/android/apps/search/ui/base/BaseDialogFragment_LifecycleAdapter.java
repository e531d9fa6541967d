/*
 * Forwards lifecycle events to a BaseDialogFragment. callMethods ignores the catch-all onAny pass
 * and calls onCreated only for ON_CREATE.
 */
package org.vp.android.apps.search.ui.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

@SuppressWarnings({ "deprecation", "unused" })
public class BaseDialogFragment_LifecycleAdapter implements GeneratedAdapter {
  final BaseDialogFragment mReceiver;

  BaseDialogFragment_LifecycleAdapter(BaseDialogFragment receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // If a logger is given, onCreated runs only when the logger approves the name with call type
      // 1. With no logger, the call always goes through.
      if (!hasLogger || logger.approveCall("onCreated", 1)) {
        mReceiver.onCreated();
      }
    }
  }
}

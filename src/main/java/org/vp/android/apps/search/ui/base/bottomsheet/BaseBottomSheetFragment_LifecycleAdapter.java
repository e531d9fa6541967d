/*
 * Relays lifecycle events to a BaseBottomSheetFragment. Only ON_CREATE, outside the onAny pass,
 * reaches its onCreated.
 */
package org.vp.android.apps.search.ui.base.bottomsheet;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

@SuppressWarnings({ "deprecation", "unused" })
public class BaseBottomSheetFragment_LifecycleAdapter implements GeneratedAdapter {
  final BaseBottomSheetFragment mReceiver;

  BaseBottomSheetFragment_LifecycleAdapter(BaseBottomSheetFragment receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    // Any other event, such as ON_START or ON_DESTROY, falls through without calling the fragment.
    // A logger that refuses approval also skips the call.
    if (event == Lifecycle.Event.ON_CREATE) {
      if (!hasLogger || logger.approveCall("onCreated", 1)) {
        mReceiver.onCreated();
      }
    }
  }
}

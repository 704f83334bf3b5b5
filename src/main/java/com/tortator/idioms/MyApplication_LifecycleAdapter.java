/*
 * Forwards lifecycle events to the held MyApplication. Only a specific ON_START dispatch calls
 * onMoveToForeground, and when a MethodCallsLogger is supplied, the call runs only if the logger
 * approves it.
 */
package com.tortator.idioms;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApplication_LifecycleAdapter implements GeneratedAdapter {
    public final MyApplication app;

    public MyApplication_LifecycleAdapter(MyApplication receiver) {
        this.app = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Dispatches for the any-event pass are ignored, since no handler here listens to every
        // event.
        if (onAny) return;
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                this.app.onMoveToForeground();
            }
        }
    }
}

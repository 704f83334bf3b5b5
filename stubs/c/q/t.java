// Stand-in for ProcessLifecycleOwner, which is its own Lifecycle here: when the application's first
// activity starts, and each time one starts again after all had stopped, it delivers ON_START to
// each observer through the observer's generated adapter (its class name plus "_LifecycleAdapter").
package c.q;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MethodCallsLogger;

import java.util.ArrayList;
import java.util.List;

public class t extends Lifecycle implements Application.ActivityLifecycleCallbacks {
    public static t instance;
    public final Application application;
    public final List<GeneratedAdapter> adapters = new ArrayList<>();
    public int started;

    public t(Application application) {
        this.application = application;
    }

    public static t f() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.application != application) {
            instance = new t(application);
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public Lifecycle b() {
        return this;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        try {
            // Needs a generated adapter class, and an observer added after start gets no catch-up
            // events, unlike the library's registry, which syncs it to the current state.
            adapters.add((GeneratedAdapter) Class.forName(observer.getClass().getName() + "_LifecycleAdapter")
                    .getConstructor(observer.getClass()).newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated adapter for " + observer, e);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        // Throws here, whereas the library removes the observer.
        throw new UnsupportedOperationException("The app never removes its observer");
    }

    @Override
    public State getCurrentState() {
        return started > 0 ? State.STARTED : State.CREATED;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only ON_START is ever sent; the library also sends ON_CREATE, ON_RESUME, ON_PAUSE and
        // ON_STOP.
        if (started++ == 0) {
            MethodCallsLogger logger = new MethodCallsLogger();
            for (GeneratedAdapter adapter : adapters) {
                adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
                adapter.callMethods(null, Lifecycle.Event.ON_START, true, logger);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

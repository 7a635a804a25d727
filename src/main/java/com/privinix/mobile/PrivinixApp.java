package com.privinix.mobile;

import android.app.Application;

import unnamed.ActivityLifecycleTracker;
import unnamed.ObjectUtils;
import unnamed.StartupCoroutine;
import unnamed.AnimationVectors;
import unnamed.LifecycleRegistration;
import unnamed.Coroutines;
import unnamed.AppGraph;

/**
 * Application entry point. Owns the [AppGraph], created once in onCreate.
 */
public final class PrivinixApp extends Application {
    public AppGraph graph;

    /**
     * Throws rather than returning null, so any access before onCreate fails loudly instead of
     * propagating a null graph.
     */
    public final AppGraph getGraph() {
        AppGraph value = graph;
        if (value == null) {
            ObjectUtils.throwUninitializedProperty("graph");
            throw null;
        }
        return value;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The graph must exist before the calls below, since each goes through getGraph.
        graph = new AppGraph(this);

        getGraph().notifications.start();

        // Startup work runs in the graph's scope, which lives as long as the process.
        Coroutines.launch(getGraph().scope, null, null, new StartupCoroutine(this, null, (byte) 1), 3);

        // Register the lifecycle observer.
        ActivityLifecycleTracker tracker = ActivityLifecycleTracker.INSTANCE;
        tracker.registry.register(new LifecycleRegistration(this));
    }

    @Override
    public final void onTerminate() {
        // Cancels every coroutine still running in the graph's scope, including the startup work
        // launched in onCreate.
        AnimationVectors.cancel(getGraph().scope, null);
        super.onTerminate();
    }
}

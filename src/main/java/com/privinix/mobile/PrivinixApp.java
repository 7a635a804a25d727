package com.privinix.mobile;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.StartupCoroutine;
import unnamed.LifecycleRegistration;
import unnamed.AppGraph;

/**
 * Application entry point. Owns the [AppGraph], created once in onCreate.
 */
public final class PrivinixApp extends Application implements Configuration.Provider {
    public AppGraph graph;

    /**
     * Throws rather than returning null, so any access before onCreate fails loudly instead of
     * propagating a null graph.
     */
    public final AppGraph getGraph() {
        AppGraph value = graph;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("graph");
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
        BuildersKt.launch(getGraph().scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupCoroutine(this, null, (byte) 1));

        // Register the lifecycle observer.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleRegistration(this));
    }

    /** WorkManager starts on first use with this configuration; it runs CatchUpWorker and the widgets' sessions. */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override
    public final void onTerminate() {
        // Cancels every coroutine still running in the graph's scope, including the startup work
        // launched in onCreate.
        CoroutineScopeKt.cancel(getGraph().scope, null);
        super.onTerminate();
    }
}

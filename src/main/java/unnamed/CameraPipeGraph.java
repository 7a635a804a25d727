/*
 * Wraps a cache-state configuration and hands out its processor and metadata through lock-guarded
 * getters that refuse to run once closed is set. It also builds camera graph sessions inside a
 * trace section.
 */
package unnamed;

import android.os.Trace;

public final class CameraPipeGraph {
    public boolean closed;
    public final CacheState config;
    public final int id;
    public final Object lock;

    public CameraPipeGraph(CacheState cacheState) {
        this.config = cacheState;
        IdCounter counter = CameraPipeIds.counter;
        // Each instance takes the next value from the shared counter, so every instance gets its
        // own id, which toString shows as CameraPipe-<id>.
        this.id = IdCounter.updater.incrementAndGet(counter);
        this.lock = new Object();
    }

    public final PipeProcessor getProcessor() {
        synchronized (this.lock) {
            // The double negation makes this throw exactly when closed is true.
            if (!(!this.closed)) {
                throw new IllegalStateException("Check failed.");
            }
            return (PipeProcessor) this.config.processorProvider.get();
        }
    }

    public final PipeMetadata getMetadata() {
        synchronized (this.lock) {
            if (!(!this.closed)) {
                throw new IllegalStateException("Check failed.");
            }
            return (PipeMetadata) this.config.metadataProvider.get();
        }
    }

    public final GraphSession createGraph(GraphConfig graphConfig, GraphRequest request) {
        String sectionName = "CXCP#CameraGraph-" + PipeEntry.format(graphConfig.camera);
        try {
            Trace.beginSection(sectionName);
            CacheState parent = this.config.parent;
            // The graph config and request reach the component through this module. The finally
            // block ends the trace section even when building the graph throws.
            BackoffPolicy module = new BackoffPolicy(graphConfig, request, (byte) 9);
            return (GraphSession) new GraphComponent(parent, module).graph.get();
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public final String toString() {
        return "CameraPipe-" + this.id;
    }
}

/*
 * Creates a camera capture session from the surfaces in the given map and reports the outcome. The
 * map's values are copied into a list in iteration order and handed to the builder. A false result
 * logs a warning, aborts the callback and returns the shared failed result. On success, an empty
 * mapping is paired with a map built from the input map and the stream graph.
 */
package unnamed;

import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ConstrainedHighSpeedSessionFactory implements ProviderFactory {
    public final StreamGraphConfig streamGraph;

    public ConstrainedHighSpeedSessionFactory(StreamGraphConfig streamGraphConfig, CameraThreads cameraThreads) {
        // The thread object is only null-checked and not kept; the factory holds just the stream
        // graph.
        cameraThreads.getClass();
        this.streamGraph = streamGraphConfig;
    }

    @Override
    public final SessionResult create(SessionBuilder sessionBuilder, Map map, SessionCallback sessionCallback) {
        sessionCallback.getClass();
        ArrayList arrayList = new ArrayList(map.size());
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            arrayList.add((Surface) ((Map.Entry) it.next()).getValue());
        }
        if (!sessionBuilder.createSession(arrayList, sessionCallback)) {
            Log.w("CXCP", "Failed to create ConstrainedHighSpeedCaptureSession from " + sessionBuilder + " for " + sessionCallback + '!');
            sessionCallback.abort();
            return SessionResults.FAILED;
        }
        IconMapBuilder map2 = Surface2.buildMap(map, this.streamGraph);
        return new ConstrainedSessionResult(EmptyMapping.INSTANCE, map2);
    }
}

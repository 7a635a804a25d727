/*
 * Maintains tile caches for a Scene: one main TileCache, plus a map from slice key to TileCache
 * for each layer id. Frames go on through a CloseableRegistry. Listener2 callbacks drive it:
 * updateTiles refreshes the main cache and each listed slice cache and then starts a render job.
 * renderTile and clearUnused schedule timeouts on the main cache, and releaseLayer and clearUnused
 * touch layer caches with a time. close shuts down the registry and every cache held.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class TileLayerRenderer implements AutoCloseable, Listener2 {
    public final CloseableRegistry listener;
    public final TileCache mainCache;
    public final Scene scene;
    public final LinkedHashMap layerCaches;
    public final Set activeKeys;

    public TileLayerRenderer(Scene scene, CloseableRegistry closeableRegistry) {
        this.scene = scene;
        this.listener = closeableRegistry;
        this.mainCache = new TileCache(CacheSpec.DEFAULT);
        IconMapBuilder iconMapBuilder = scene.layers;
        // Sized from the scene's layer entry count so it can hold one map per layer.
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapBuilders.capacity(iconMapBuilder.entries));
        Iterator it = iconMapBuilder.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            entry.getKey();
            LayerId layerId = (LayerId) entry.getKey();
            int i = layerId.id;
            ManagedCloseable managedCloseable = (ManagedCloseable) entry.getValue();
            if (this.scene.findLayer(i) == null) {
                Logger2.fail("Required value was null.");
                throw null;
            }
            this.scene.getLayer(i).getClass();
            throw null;
        }
        this.layerCaches = linkedHashMap;
        // activeKeys holds the scene's Layer object for every key of layerCaches, failing when the
        // scene has no layer for an id. TileUpdate receives this set.
        Iterable keys = (Iterable) this.layerCaches.keySet();
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(keys, 10));
        Iterator it2 = keys.iterator();
        while (it2.hasNext()) {
            Layer findLayer = this.scene.findLayer(((LayerId) it2.next()).id);
            if (findLayer == null) {
                Logger2.fail("Required value was null.");
                throw null;
            }
            arrayList.add(findLayer);
        }
        this.activeKeys = CollectionUtils.toSet(arrayList);
    }

    @Override // unnamed.Listener2
    public final void renderTile(Session session, long j, Timeout timeout) {
        this.mainCache.scheduleTimeout(j, timeout);
    }

    @Override // unnamed.Listener2
    public final void submitRequest(Frame frame) {
        // getClass throws NullPointerException on a null frame before anything is dispatched.
        frame.getClass();
        this.listener.dispatch(frame);
    }

	@Override
	public final void close() {
		this.listener.close();
		this.mainCache.close();
		Iterator it = this.layerCaches.values().iterator();
		while (true) {
			if (it.hasNext()) {
				Map map = (Map) it.next();
				for (Object obj : map.values()) {
					((TileCache) obj).close();
				}
			} else {
				return;
			}
		}
	}

    @Override // unnamed.Listener2
    public final void releaseLayer(Session session, long j, int i, int i2) {
        LayerId layerId = new LayerId(i);
        Map map = (Map) this.layerCaches.get(layerId);
        // An unknown layer id is ignored. A known layer must still exist in the scene and hold the
        // slice key, or the call fails. When both hold, every cache of that layer, not only the
        // slice's, is touched with j.
        if (map != null) {
            if (this.scene.getLayer(i) == null) {
                Logger2.fail("Required value was null.");
                return;
            }
            SliceKey sliceKey = new SliceKey(i2);
            if (!map.containsKey(sliceKey)) {
                Logger2.fail("Check failed.");
                return;
            } else {
                for (TileCache tileCache : (Collection<TileCache>) map.values()) {
                    tileCache.touch(j);
                }
            }
        }
    }

    @Override // unnamed.Listener2
    public final void updateTiles(Session session, long j, long j2) {
        session.getClass();
        // getClass throws NullPointerException on a null session. TileUpdate supplies the dirty
        // range, tiles and timestamp used below.
        TileUpdate tileUpdate = new TileUpdate(session, j, j2, this.activeKeys);
        this.mainCache.updateSlice(j, j2, j, tileUpdate.dirtyRange);
        TileList tileList = tileUpdate.tiles;
        int size = tileList.size();
        for (int i = 0; i < size; i++) {
            TileSlice tileSlice = (TileSlice) tileList.get(i);
            LayerId layerId = new LayerId(tileSlice.layerId);
            Map map = (Map) this.layerCaches.get(layerId);
            // A slice whose layer or slice key has no cache ends the whole update at once, so
            // later slices and the render job are skipped.
            if (map == null) {
                Logger2.fail("Required value was null.");
                return;
            }
            SliceKey sliceKey = new SliceKey(tileSlice.tileKey);
            TileCache tileCache = (TileCache) map.get(sliceKey);
            if (tileCache == null) {
                Logger2.fail("Required value was null.");
                return;
            }
            tileCache.updateSlice(j, j2, j2, tileSlice);
            Set keySet = session.getLayers().keySet();
            LayerId sliceLayerId = new LayerId(tileSlice.layerId);
            // Slices whose layer is not among the session's layers are also touched with the
            // update's timestamp.
            if (!keySet.contains(sliceLayerId)) {
                tileCache.touch(tileUpdate.timestamp);
            }
        }
        TileRenderJob tileRenderJob = new TileRenderJob(tileUpdate);
        // When the session is not ready, its next frame is dispatched before the job starts.
        if (!session.isReady()) {
            this.listener.dispatch(session.nextFrame());
        }
        tileRenderJob.start();
    }

    @Override // unnamed.Listener2
    public final void clearUnused(Session session, long j, RequestFailure requestFailure) {
        // A ClearMarker is scheduled on the main cache at j on every call. Layer caches are
        // touched only when no image was captured, and only for session layers that have a cache
        // map.
        this.mainCache.scheduleTimeout(j, new ClearMarker(10));
        if (!requestFailure.wasImageCaptured()) {
            Iterator it = session.getLayers().keySet().iterator();
            while (it.hasNext()) {
                LayerId layerId = (LayerId) it.next();
                int id = layerId.id;
                Map map = (Map) this.layerCaches.get(layerId);
                if (map != null) {
                    for (Object obj : map.values()) {
                        ((TileCache) obj).touch(j);
                    }
                }
            }
        }
    }
}

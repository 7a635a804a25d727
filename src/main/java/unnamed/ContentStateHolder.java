/*
 * Joins a key-value save registry with an inner Style that provides content per key. register,
 * canSave, consume and saveAll go to the KeyedRegistry store, which is built from the given map
 * and a callback wrapping the outer registry. provide and remove go to the inner Style. provide
 * also attaches a keyed effect for each name. saveAll first removes from the inner Style every key
 * held in the slots set, then returns the store's map.
 */
package unnamed;

import java.util.Map;

public final class ContentStateHolder implements ContentRegistry, Style {
    public final KeyedRegistry store;
    public final Style inner;
    public final ScatterKeys slots;

    public ContentStateHolder(ContentRegistry contentRegistry, Map map, Style style) {
        StartCache registryCallback = new StartCache(contentRegistry, (byte) 24);
        LocalKey related = Defaults.LOCAL;
        KeyedRegistry keyedRegistry = new KeyedRegistry(map, registryCallback);
        this.store = keyedRegistry;
        this.inner = style;
        ScatterKeys refs = Lookups.EMPTY;
        // Starts empty. saveAll walks its hash-table metadata to find keys to remove.
        this.slots = new ScatterKeys();
    }

    @Override
    public final RegistryEntry register(String name, ValueSource provider) {
        return this.store.register(name, provider);
    }

    @Override
    public final void provide(Object name, ContentLambda content, UiComposer composer, int i) {
        composer.startScope(-858296452);
        int flags;
        // Each parameter has a group of changed bits. When the caller left a group at zero, it is
        // filled by comparing with the last value: 4 or 2 for name, 32 or 16 for content, 256 or
        // 128 for this.
        if ((i & 6) == 0) {
            flags = (composer.changed(name) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer.changed(content) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            flags |= composer.changed(this) ? 256 : 128;
        }
        // For example, when none of the three changed the flags are 2|16|128 = 146, and 146 & 147
        // = 146, so skipping is allowed. A changed name gives 148, and 148 & 147 = 144, which
        // forces a render.
        if (!composer.shouldRender(flags & 1, (flags & 147) != 146)) {
            composer.skipGroup();
        } else {
            // Masking with 126 hands the inner provider only the bits for name and content.
            this.inner.provide(name, content, composer, flags & 126);
            boolean changed = composer.changed(this) | composer.changed(name);
            Object remembered = composer.rememberedValue();
            // A new dispose callback is remembered only on first use or when this or the name
            // changed. Otherwise the stored one is reused.
            if (changed || remembered == ComposerEmpty.EMPTY) {
                remembered = new DisposeLambda(this, name, (byte) 13);
                composer.remember(remembered);
            }
            Effects.keyedEffect(name, (Callback) remembered, composer);
        }
        ScopeHandle scope = composer.endScope();
        if (scope != null) {
            // The restart block captures the original i, not the computed flags, so a
            // recomposition reruns with the caller's own flags.
            scope.block = new RestartLambda(this, name, content, i, (byte) 2);
        }
    }

    @Override
    public final void remove(Object name) {
        this.inner.remove(name);
    }

    @Override
    public final boolean canSave(Object name) {
        return this.store.canSave(name);
    }

    @Override
    public final Map saveAll() {
        ScatterKeys keys = this.slots;
        Object[] elements = keys.elements;
        long[] metadata = keys.metadata;
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                // a metadata byte below 0x80 marks an occupied slot
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives 8 slots for every group except the last, where i equals length and the
                    // expression gives 7. For example, when length is 0 only 7 slots are scanned.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & j) < 128) {
                            // Slot index is group × 8 plus the byte position. Shifting j by 8
                            // moves to the next byte.
                            Object key = elements[(i << 3) + i3];
                            this.inner.remove(key);
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // Tracked keys are removed from the inner Style before the store's map is returned.
        return this.store.saveAll();
    }

    @Override
    public final Object consume(String name) {
        return this.store.consume(name);
    }
}

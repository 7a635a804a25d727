/*
 * Composition helpers: a static local created from a LocalFactory with tag 3, a modifier extension
 * that appends a DefaultsElement, and a function that remembers a SelectionSnapshot built from the
 * SelectionSettings read through that local. rememberSelection returns null when the local holds
 * no settings.
 */
package unnamed;

public abstract class TextUtils2 {
    public static final StaticLocal defaultLocal;

    static {
        LocalFactory factory = new LocalFactory((byte) 3);
        defaultLocal = new StaticLocal(factory);
    }

    public static final ComposeModifier applyDefaults(ComposeModifier modifier) {
        // A new DefaultsElement is appended on every call and chained with then after the given
        // modifier.
        return modifier.then(new DefaultsElement());
    }

    public static final SelectionSnapshot rememberSelection(Composer composer) {
        composer.c0(282942128);
        SelectionSettings settings = (SelectionSettings) composer.k(defaultLocal);
        // With no settings, null is returned after the same q(false) call that ends the normal
        // path, so both paths stay balanced with the c0 call above.
        if (settings == null) {
            composer.q(false);
            return null;
        }
        boolean changed = composer.g(settings);
        Object rememberedValue = composer.P();
        // A new snapshot is built only when changed is true or the remembered value is
        // ComposerEmpties.EMPTY. Otherwise the earlier instance is reused, so callers get the same
        // object until the settings change.
        if (changed || rememberedValue == ComposerEmpties.EMPTY) {
            // The snapshot copies selectableId, offset, source and subselectionsEnabled from the
            // settings at the time it is built.
            SelectionSnapshot selection = new SelectionSnapshot(settings.selectableId, settings.offset, settings.source, settings.subselectionsEnabled);
            composer.m0(selection);
            rememberedValue = selection;
        }
        SelectionSnapshot popup = (SelectionSnapshot) rememberedValue;
        composer.q(false);
        return popup;
    }
}

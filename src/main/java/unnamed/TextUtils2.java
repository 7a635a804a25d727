package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public abstract class TextUtils2 {
    public static final StaticLocal defaultLocal;

    static {
        LocalFactory factory = new LocalFactory((byte) 3);
        defaultLocal = new StaticLocal(factory);
    }

    public static final Modifier applyDefaults(Modifier modifier) {
        return modifier.then(new DefaultsElement());
    }

    /**
     * Both exits call composer.endReplaceGroup() after the opening c0, including the early null return when
     * no settings are provided.
     */
    public static final SelectionSnapshot rememberSelection(Composer composer) {
        composer.startReplaceGroup(282942128);
        SelectionSettings settings = (SelectionSettings) composer.consume(defaultLocal);
        if (settings == null) {
            composer.endReplaceGroup();
            return null;
        }
        boolean changed = composer.changed(settings);
        Object rememberedValue = composer.rememberedValue();
        // The snapshot is rebuilt only when the settings object changed or nothing is remembered
        // yet. Otherwise the remembered snapshot is reused.
        if (changed || rememberedValue == ComposerEmpties.EMPTY) {
            SelectionSnapshot selection = new SelectionSnapshot(settings.selectableId, settings.offset, settings.source, settings.subselectionsEnabled);
            composer.updateRememberedValue(selection);
            rememberedValue = selection;
        }
        SelectionSnapshot popup = (SelectionSnapshot) rememberedValue;
        composer.endReplaceGroup();
        return popup;
    }
}

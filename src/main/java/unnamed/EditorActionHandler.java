/*
 * Composable-style callback that takes a composer and changed flags and renders the editor for the
 * captured session and model. Both kind values take the same path. The incoming flags are only
 * null-checked, and ChangedFlags.update(1) is passed on instead.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class EditorActionHandler implements BinaryFunction {
    public final byte kind;
    public final EditorSession session;
    public final EditorModel editor;

    /**
     * The flags argument is accepted but not stored.
     */
    public EditorActionHandler(EditorSession sessionValue, EditorModel editorValue, int flags, byte kindValue) {
        kind = kindValue;
        session = sessionValue;
        editor = editorValue;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
        byte selector = kind;
        Unit done = Unit.INSTANCE;
        EditorModel editorModel = editor;
        EditorSession editorSession = session;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (selector) {
            case 0:
                EditorViews.editor(editorSession, editorModel, composer, ChangedFlags.update(1));
                return done;

            default:
                EditorViews.editor(editorSession, editorModel, composer, ChangedFlags.update(1));
                return done;
        }
    }
}

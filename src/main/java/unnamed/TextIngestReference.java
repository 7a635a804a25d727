/*
 * Function-reference object for a one-argument ingest method of CardRenderer. Invoking it
 * null-checks the list, then hands it to ChatComposer.addPickedUris along with the captured list,
 * scope, two states, context and text field channel.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class TextIngestReference extends FunctionReferenceBase implements Callback {

    public final ErrorHandler snapshotList;

    public final StateProvider2 scope;

    public final MutableState focusState;

    public final Context context;

    public final Channel textFieldState;
    public final MutableState selectionState;

    public TextIngestReference(ErrorHandler snapshotList, StateProvider2 scope, MutableState focusState, Context context, Channel textFieldState, MutableState selectionState) {
        // The superclass receives arity 1, the owner class, the name "ingest" and a JVM
        // descriptor; invoke itself does not read them.
        super(1, CardRenderer.class, "ingest", "Composer_64tZuiE$ingest(Landroidx/compose/runtime/snapshots/SnapshotStateList;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Landroidx/compose/foundation/text/input/TextFieldState;Landroidx/compose/runtime/MutableState;Ljava/util/List;)V", 0);

        this.snapshotList = snapshotList;
        this.scope = scope;
        this.focusState = focusState;

        this.context = context;
        this.textFieldState = textFieldState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object arg) {
        List list = (List)arg;
        // A null list throws NullPointerException here, before any captured state is used.
        list.getClass();
        Channel textFieldState = this.textFieldState;

        MutableState mutableState = this.selectionState;
        // focusState fills the third slot and selectionState the sixth, the same positions where
        // TextIngestHandler passes its sizeState and focusState.
        ChatComposer.addPickedUris(snapshotList, scope, focusState, context, textFieldState, mutableState, list);
        return Unit.INSTANCE;
    }
}

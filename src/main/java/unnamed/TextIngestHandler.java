/*
 * Callback that passes a list of picked items, together with the captured list, scope, states,
 * context and text field channel, to ChatComposer.addPickedUris, then returns Unit.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class TextIngestHandler implements Callback {
    public final byte kind;
    public final ErrorHandler snapshotList;
    public final StateProvider2 scope;
    public final MutableState sizeState;
    public final Context context;
    public final Channel textFieldState;
    public final MutableState focusState;


    public TextIngestHandler(
            ErrorHandler snapshotList, StateProvider2 scope, MutableState sizeState, Context context,
            Channel textFieldState, MutableState focusState, byte kind
    ) {

        this.kind = kind;

        this.snapshotList = snapshotList;
        this.scope = scope;
        this.sizeState = sizeState;
        this.context = context;
        this.textFieldState = textFieldState;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object obj) {
        // every kind ingests the picked items the same way
        List list = (List)obj;
        // Arguments go in constructor order, so sizeState fills the third slot and focusState the
        // sixth.
        ChatComposer.addPickedUris(snapshotList, scope, sizeState, context, textFieldState, focusState, list);
        Unit unit = Unit.INSTANCE;
        return unit;


    }
}

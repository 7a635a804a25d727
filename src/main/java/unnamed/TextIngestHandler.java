package unnamed;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import java.util.List;

/**
 * Hands the picked-item List, plus the captured holders, to ChatComposer.addPickedUris and returns
 * Unit.
 */
public final class TextIngestHandler implements Function1 {
    public final byte kind;
    public final ErrorHandler snapshotList;
    public final CoroutineScope scope;
    public final MutableState sizeState;
    public final Context context;
    public final TextFieldState textFieldState;
    public final MutableState focusState;


    public TextIngestHandler(
            ErrorHandler snapshotList, CoroutineScope scope, MutableState sizeState, Context context,
            TextFieldState textFieldState, MutableState focusState, byte kind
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
        // sizeState goes in the third slot and focusState last. This order differs from
        // TextIngestReference's fields.
        ChatComposer.addPickedUris(snapshotList, scope, sizeState, context, textFieldState, focusState, list);
        Unit unit = Unit.INSTANCE;
        return unit;


    }
}

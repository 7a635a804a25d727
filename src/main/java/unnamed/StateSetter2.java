/*
 * Function1 that branches on its kind byte to update one MutableState from the argument it
 * receives: text, booleans, focus, selections, offsets, layout coordinates, floats and domain
 * objects. Most branches check the argument for null and store it. Others transform it first,
 * derive a value from it, or call a function held in the state. Two branches return a
 * WebViewDisposer for a DisposableEffect instead of Unit.
 */
package unnamed;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.privinix.mobile.protocol.RuleThen;

import java.util.List;
import java.util.Set;

public final class StateSetter2 implements Function1 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 28 falls to the default branch.
     */
    public final byte kind;
    public final MutableState state;

    public StateSetter2(MutableState mutableState, byte b) {
        this.kind = b;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object objectValue) {
        // Each branch casts the argument to the type it expects, so a kind paired with the wrong
        // argument type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                String value = (String) objectValue;
                // getClass() acts only as a null check: a null argument throws
                // NullPointerException before the state is touched.
                value.getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 1: {
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver) objectValue;
                scope.getClass();
                // Reads the state as a Boolean and passes On when it is true and Off when it is
                // false.
                ComposeHelpers.describeState(scope, ((Boolean) this.state.getValue()).booleanValue() ? "On" : "Off");
                return Unit.INSTANCE;
            }
            case 2: {
                String value = (String) objectValue;
                value.getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 3: {
                RuleThen item = (RuleThen) objectValue;
                item.getClass();
                // Builds a new RuleDraft from the current one through RuleDraft.copy, passing the
                // RuleThen argument, four nulls and 191.
                this.state.setValue(RuleDraft.copy(
                        (RuleDraft) this.state.getValue(), null, null, null, null, item, 191));
                return Unit.INSTANCE;
            }
            case 4:
                // Only true clears the state to EmptyList; false leaves the state unchanged.
                if (((Boolean) objectValue).booleanValue()) {
                    this.state.setValue(EmptyList.INSTANCE);
                }
                return Unit.INSTANCE;
            case 5: {
                String value = (String) objectValue;
                value.getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 6: {
                String value = (String) objectValue;
                value.getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 7: {
                WorkspaceInfo item = (WorkspaceInfo) objectValue;
                Set retryableCodes = WorkspacePickerKt.getRetryableCodes();
                this.state.setValue(item);
                return Unit.INSTANCE;
            }
            case 8: {
                String value = (String) objectValue;
                value.getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 9:
                ((DisposableEffectScope) objectValue).getClass();
                // Returns a disposer bound to this state instead of Unit; this branch uses variant
                // 0 and kind 17 uses variant 1.
                return new WebViewDisposer(this.state, (byte) 0);
            case 10: {
                String value = (String) objectValue;
                value.getClass();
                // Wraps the text in a StepLink and hands it to PairingHelper.setStep instead of
                // writing the state directly.
                PairingHelper.setStep(this.state, new StepLink(value));
                return Unit.INSTANCE;
            }
            case 11: {
                String value = (String) objectValue;
                value.getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 12: {
                InstallSource item = (InstallSource) objectValue;
                item.getClass();
                this.state.setValue(item);
                return Unit.INSTANCE;
            }
            case 13:
                // true becomes CodeState.Looking and false becomes CodeState.NoCamera.
                this.state.setValue(((Boolean) objectValue).booleanValue()
                        ? CodeState.Looking
                        : CodeState.NoCamera);
                return Unit.INSTANCE;
            case 14: {
                String value = (String) objectValue;
                value.getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 15: {
                String value = (String) objectValue;
                value.getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 16: {
                Boolean item = (Boolean) objectValue;
                item.getClass();
                this.state.setValue(item);
                return Unit.INSTANCE;
            }
            case 17:
                ((DisposableEffectScope) objectValue).getClass();
                return new WebViewDisposer(this.state, (byte) 1);
            case 18: {
                Selection item = (Selection) objectValue;
                item.getClass();
                this.state.setValue(item);
                return Unit.INSTANCE;
            }
            case 19: {
                Selection item = (Selection) objectValue;
                item.getClass();
                this.state.setValue(item);
                return Unit.INSTANCE;
            }
            case 20: {
                String value = (String) objectValue;
                value.getClass();
                // Stores the text with spaces changed to hyphens through StringHelper.replaceAll;
                // for example, "a b" becomes "a-b".
                this.state.setValue(StringHelper.replaceAll(value, " ", "-"));
                return Unit.INSTANCE;
            }
            case 21: {
                Boolean item = (Boolean) objectValue;
                // Unboxing acts as the null check here: a null argument throws before the store.
                item.booleanValue();
                this.state.setValue(item);
                return Unit.INSTANCE;
            }
            case 22: {
                Offset item = (Offset) objectValue;
                ((Function1) this.state.getValue()).invoke(item);
                return Unit.INSTANCE;
            }
            case 23: {
                FocusState item = (FocusState) objectValue;
                item.getClass();
                // Stores only the focus flag, so the state tracks focus being gained and lost;
                // kind 24 does the same.
                this.state.setValue(item.isFocused());
                return Unit.INSTANCE;
            }
            case 24: {
                FocusState item = (FocusState) objectValue;
                item.getClass();
                this.state.setValue(item.isFocused());
                return Unit.INSTANCE;
            }
            case 25:
                ((DecideItem) objectValue).getClass();
                // Any non-null DecideItem sets the state to true; the item's contents are not
                // read.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26: {
                LayoutCoordinates item = (LayoutCoordinates) objectValue;
                // Stored with no null check, unlike most branches.
                this.state.setValue(item);
                return Unit.INSTANCE;
            }
            case 27: {
                String value = (String) objectValue;
                value.getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            case 28: {
                String value = (String) objectValue;
                value.getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                // Appends the float to the list in the state and keeps only the last 15 entries,
                // so once the list holds 15 the oldest entry drops off on each call.
                Float item = (Float) objectValue;
                item.getClass();
                this.state.setValue(
                        CollectionUtils.takeLast(
                                CollectionUtils.plus((List) this.state.getValue(), item), 15));
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Dispatches one callback on the byte kind. Kind 10 marks an accessibility scope as a heading and
 * sets its content description from a navigator title plus two strings. Every other kind reacts to
 * a selected workspace tab by launching a tab switch in the captured coroutine scope. The three
 * arg fields hold the captured values, which each branch casts to its own types.
 */
package unnamed;

import android.content.Context;
import android.view.Surface;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import com.privinix.mobile.protocol.WorkspaceTab;

import java.util.List;

public final class ActionHandler implements Callback {
    public final byte kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public ActionHandler(Object arg1, Object arg2, Object arg3, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object first = this.arg1;
        Object second = this.arg2;
        Object third = this.arg3;
        switch (kind) {
            case 10: {
                Navigator2 navigator = (Navigator2) first;
                String description = (String) second;
                String label = (String) third;
                AccessibilityScope collapseScope = (AccessibilityScope) input;
                // getClass throws a NullPointerException on a null scope before any semantics are
                // set.
                collapseScope.getClass();
                ComposeHelpers.setRole(collapseScope, 0);
                ComposeHelpers.markHeading(collapseScope);
                // The parts go in this order: title, comma, description, period, label.
                ComposeHelpers.setContentDescription(collapseScope, BuilderHelpers.concat(navigator.title, ", ", description, ". ", label));
                return unit;
            }
            default: {
                CoroutineScope tabScope = (CoroutineScope) first;
                State workspace = (State) second;
                ViewModelRef viewModelRef = (ViewModelRef) third;
                WorkspaceTab tab = (WorkspaceTab) input;
                // A null tab fails here, before the workspace list is read.
                tab.getClass();
                // Tabs missing from the current workspace list are ignored, so no switch is
                // launched for them.
                if (((List) workspace.getValue()).contains(tab)) {
                    Launchers.launch(tabScope, null, null, new WorkspaceTabSwitch(viewModelRef, tab, null, (byte) 0), 3);
                }
                return unit;
            }
        }
    }

    // The third argument is accepted but not stored.
    public ActionHandler(Object arg1, Object arg2, Object ignored, Object arg3, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}

/*
 * A Function2 that carries six captured objects and a kind byte and dispatches on the kind when
 * invoked. Kind 2 casts the captures to a string, two lists, two Function1 callbacks and a
 * Function0, then calls RuleScreens.AgentProjectPicker with the Composer taken from the first
 * invoke argument and a constant changed-flags value. Every other kind throws
 * IllegalStateException naming the kind. The two constructors differ only in the declared type of
 * the sixth parameter.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.privinix.mobile.protocol.TestSummary;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaInvoker implements Function2 {
    public final byte switchingField;
    public final Object sixth;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * The sixth parameter is typed as kotlin.Function here. The int parameter is not stored, and b
     * selects the branch in invoke.
     */
    public LambdaInvoker(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, kotlin.Function<Object> obj6, int i, byte b) {
        this.switchingField = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.switchingField;
        Object unit = Unit.INSTANCE;
        Object obj3 = this.sixth;
        Object obj4 = this.fifth;
        Object obj5 = this.fourth;
        Object obj6 = this.third;
        Object obj7 = this.second;
        Object obj8 = this.first;
        switch (b) {
            case 2:
                // The captures map to the picker's parameters in capture order, first through
                // sixth. A capture of the wrong type fails here with ClassCastException.
                String str2 = (String) obj8;
                List list2 = (List) obj7;
                List list3 = (List) obj6;
                Function1 callback = (Function1) obj5;
                Function1 callback2 = (Function1) obj4;
                Function0 function0 = (Function0) obj3;
                // Kind 2 never reads the second invoke argument.
                Composer composer3 = (Composer) obj;
                RuleScreens.AgentProjectPicker(str2, list2, list3, callback, callback2, function0, composer3, BitUtil.updateChangedFlags(199687));
                return unit;
            // Kinds 0, 1 and 3 and the default (the crew's agent panel, a timeline row, the checkout screen and a card) wait in
            // LambdaInvoker.2.java (out of the build) for their names.
            default:
                throw new IllegalStateException("LambdaInvoker kind " + b);
        }
    }

    /**
     * The rule editor's picker restart (kind 2) hands the picker's Function0 dismiss as the sixth object.
     */
    public LambdaInvoker(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, byte b) {
        this.switchingField = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }
}

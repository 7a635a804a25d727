/*
 * Packs many small one-argument lambdas into one Callback class: the byte kind fixed at
 * construction selects a branch of invoke, which casts arg to the type that branch expects.
 * Branches act on arg and return Unit, read a field, build a value, or return a Boolean test.
 * Kinds 0 to 28 have their own cases, and every other kind falls to the default, which treats arg
 * as AppSettings.
 */
package unnamed;

import androidx.glance.appwidget.MyPackageReplacedReceiver;

import com.privinix.mobile.protocol.LaunchAgent;

public final class MultiplexedFunction implements Callback {
    public final byte kind;

    public MultiplexedFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        AppSettings settings;
        Unit unit = Unit.INSTANCE;
        Callbacks result = null;
        // Only the default branch uses this, where XOR with true negates quietHours.
        boolean toggle = true;
        switch (this.kind) {
            case 0:
                Semantics.heading((ColumnScope)arg);
                return unit;
            case 1:
                // Passes the paragraph's start and end index to formatRange, with "[" before, ", "
                // between and ")" after.
                return BuilderHelpers.formatRange("[", ", ", ((ParagraphInfo)arg).startIndex, ((ParagraphInfo)arg).endIndex, ")");
            case 2:
                return ((ValueBox)arg).value;
            case 3:
                int receiverState = MyPackageReplacedReceiver.a;
                // The request is built first; copyOnWrite then runs on the node before setRequest
                // writes into its instance, so the write goes to whatever instance the node holds
                // after that call.
                RequestBuilder request = (RequestBuilder)RequestBuilder.newBuilder().build();
                ((MarkerNode)arg).copyOnWrite();
                ((ProtoMessage)((MarkerNode)arg).instance).setRequest(request);
                return unit;
            case 4:
                return new SourceAdapter(RowKt.wrap((Ref)arg));
            case 5:
                return ((Callbacks)arg).info.id;
            case 6:
                ((StateHolder9)arg).restoreState = true;
                return unit;
            case 7:
                Callbacks destination = (Callbacks)arg;
                // Returns the parent only when the parent's children.blendMode equals this node's
                // info.id, and otherwise null; case 8 applies the same test.
                if (destination.parent != null && (((Parley9)destination.parent).children.blendMode == destination.info.id)) {
                    result = destination.parent;
                }
                return result;
            case 8:
                Callbacks target = (Callbacks)arg;
                if (target.parent != null && (((Parley9)target.parent).children.blendMode == target.info.id)) {
                    result = target.parent;
                }
                return result;
            case 9:
                Callbacks node = (Callbacks)arg;
                if (node instanceof Parley9) {
                    // For a Parley9 node, returns the child found at index children.blendMode; any
                    // other node yields null.
                    result = ((Parley9)node).children.getNodeAt(((Parley9)node).children.blendMode);
                }
                return result;
            case 10:
                ((StateHolder9)arg).launchSingleTop = true;
                return unit;
            // Cases 11, 13, 23, 24 and 25 only cast and call getClass, which throws on null or the
            // wrong type, then return Unit.
            case 11:
                ((String)arg).getClass();
                return unit;
            case 12:
                return StringHelpers.stripCodeSuffix(((LaunchAgent)arg).getLabel());
            case 13:
                ((ColumnScope)arg).getClass();
                return unit;
            case 14:
                Semantics.setContentDescription((ColumnScope)arg, "Back");
                return unit;
            case 15:
                Semantics.heading((ColumnScope)arg);
                return unit;
            case 16:
                Semantics.setContentDescription((ColumnScope)arg, "First message for the agent");
                return unit;
            case 17:
                Semantics.setContentDescription((ColumnScope)arg, "New branch name");
                return unit;
            case 18:
                Semantics.setContentDescription((ColumnScope)arg, "Remove link");
                return unit;
            case 19:
                Semantics.heading((ColumnScope)arg);
                return unit;
            case 20:
                Semantics.setContentDescription((ColumnScope)arg, "Close");
                return unit;
            case 21:
                return ((Token3)arg).text;
            case 22:
                return ProtocolUiKt.formatResetTimeNow((String)arg);
            case 23:
                ((Integer)arg).getClass();
                return unit;
            case 24:
                ((Integer)arg).getClass();
                return unit;
            case 25:
                ((Long)arg).getClass();
                return unit;
            case 26:
                // Cases 26 and 27 return true only for a TextElement; the boolean is boxed as the
                // Object result.
                return ((Element)arg) instanceof TextElement ? true : false;
            case 27:
                return ((Element)arg) instanceof TextElement ? true : false;
            case 28:
                // True for a BlockElement, ContainerElement or SpanElement, and false for any
                // other element.
                return ((Element)arg) instanceof BlockElement || ((Element)arg) instanceof ContainerElement || ((Element)arg) instanceof SpanElement ? true : false;
            default:
                settings = (AppSettings)arg;
                // Copies settings with only quietHours computed, as its negation; every other
                // argument is the constant shown.
                return AppSettings.copy(settings, null, 0.0F, false, null, false, false, false, false, false, false, false, false, false, false, false, false, settings.quietHours ^ toggle, 0, 0, 0.0F, null, 0, null, null, false, false, false, false, false, null, false, false, 0.0F, 0.0F, null, false, false, -65537, 31);
        }
    }
}

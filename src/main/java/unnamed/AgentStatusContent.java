/*
 * Wraps the arguments of a composable content body in a two-argument function, and the kind byte
 * picks which body invoke runs. Kind 0 renders a crew status. With no crew or no agents it shows a
 * prompt message. Otherwise it picks one of three layouts by comparing the size packed in bits
 * against width and height breakpoints. Any other kind draws an icon from the stored image vector,
 * bits and modifier. The constructor sets the fields once, and every invoke reads them with the
 * composer and changed flags it is given.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.time.Instant;

public final class AgentStatusContent
implements BinaryFunction {
    public final byte kind;
    public final Object input;
    public final long bits;
    public final Object arg;

    /**
     * Builds the icon variant. Kind is forced to 2, so invoke takes the default branch, and the
     * changed argument is not stored.
     */
    public AgentStatusContent(ImageVector imageVector, long bits, Modifier composeModifier, int changed) {
        this.kind = (byte) 2;
        this.input = imageVector;
        this.bits = bits;
        this.arg = composeModifier;
    }

    /**
     * invoke casts input and arg without checks, so they must match the kind: kind 0 needs a
     * CrewState (or null) and an Instant, and other kinds need an ImageVector and a Modifier.
     */
    public AgentStatusContent(byte kind, long bits, Object input, Object arg) {
        this.kind = kind;
        this.input = input;
        this.bits = bits;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object arg = this.arg;
        Object input = this.input;
        switch (kind) {
            case 0: {
                CrewState crew = (CrewState) input;
                Instant instant = (Instant) arg;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping. For example, changed = 2 with skipping on goes to skipToGroupEnd,
                // while changed = 3 always runs the body.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Each branch wraps its content in its own replace group with a distinct key,
                    // so the composer keeps the branches apart when the crew state moves between
                    // them.
                    if (crew == null) {
                        composer.startReplaceGroup(-1809463907);
                        CrewWidgets.message("Open Droidtty to load your crew", composer, 6);
                        composer.endReplaceGroup();
                    } else if (crew.agents.isEmpty()) {
                        composer.startReplaceGroup(-1809461368);
                        // The message depends on whether any computers exist: an empty computers
                        // list gives the pairing prompt, and otherwise it says there are no
                        // agents.
                        CrewWidgets.message(crew.computers.isEmpty() ? "Pair a computer in Droidtty" : "No agents yet", composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // The high half of bits is tested against the width breakpoint and the low
                        // half against the height breakpoint. A size narrower than the narrow
                        // breakpoint gets the narrow layout at any height. Only sizes that are
                        // both wide and tall get the full layout.
                        long size = this.bits;
                        // pick the layout from the available width first, then the height
                        if (Dps.compare(PackedFloats.high(size), PackedFloats.high(CrewLayout.narrowBreakpoint)) < 0) {
                            composer.startReplaceGroup(-1809457083);
                            CrewStateCompanion companion = CrewState.Companion;
                            CrewWidgets.narrowLayout(crew, instant, composer, 0);
                            composer.endReplaceGroup();
                        } else if (Dps.compare(PackedFloats.low(size), PackedFloats.low(CrewLayout.shortBreakpoint)) < 0) {
                            composer.startReplaceGroup(-1809454812);
                            CrewStateCompanion companion = CrewState.Companion;
                            CrewWidgets.shortLayout(crew, instant, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1809453660);
                            CrewStateCompanion companion = CrewState.Companion;
                            CrewWidgets.fullLayout(crew, instant, composer, 0);
                            composer.endReplaceGroup();
                        }
                    }
                } else {
                    // When skipped, the group emitted last time stays in place, and the method
                    // still returns Unit.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 1 (content in a scope, ScopedContent.render) is in AgentStatusContent.2.java, out of the build.
            default: {
                ImageVector imageVector = (ImageVector) input;
                Modifier modifier = (Modifier) arg;
                Composer composer = (Composer) first;
                // The flags passed on come from updateFlags(1), not from the changed value in
                // second, which this branch never reads.
                int flags = BitUtil.updateFlags(1);
                DeviceUtils.renderIcon(imageVector, this.bits, modifier, composer, flags);
                return unit;
            }
        }
    }
}

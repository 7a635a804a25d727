/*
 * A restart lambda that, when invoked with a Composer, calls TournamentViews.ScreenHeader again
 * with the stored texts, callback and bits. The first constructor fixes switchId at 2 and the
 * second takes it as given; invoke's switch has only a default branch, so every switchId takes the
 * same path.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeLambda2 implements BinaryFunction {
    public final byte switchId;
    public final Object second;
    public final Object first;
    public final Function0 modifier;
    public final int changedBits;
    /**
     * Held as a byte, so only the low eight bits of the int given to a constructor survive; for
     * example, 0x101 keeps 1.
     */
    public final byte defaultBits;

    public ComposeLambda2(String statusDetail, Function0 onResume, String title, int changedBits, int defaultBits) {
        this.switchId = 2;
        // statusDetail goes into second and title into first, and invoke passes second before
        // first, so ScreenHeader receives statusDetail, onResume and title in that order.
        this.second = statusDetail;
        this.modifier = onResume;
        this.first = title;
        this.changedBits = changedBits;
        this.defaultBits = (byte) defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte switchValue = this.switchId;
        Unit unit = Unit.INSTANCE;
        int updatedCount = this.changedBits;
        Object localContext = this.first;
        Object onHelp = this.second;
        Function0 onClick = this.modifier;
        switch (switchValue) {
            default:
                String linesList = (String) onHelp;
                String description = (String) localContext;
                Composer currentValue = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is ORed into the stored changed bits before they pass through
                // BitUtil.updateFlags.
                TournamentViews.ScreenHeader(linesList, onClick, description, currentValue, BitUtil.updateFlags(updatedCount | 1), this.defaultBits);
                return unit;
        }
    }

    public ComposeLambda2(Function0 modifier, Object first, Object second, int changedBits, int defaultBits, byte switchId) {
        this.switchId = switchId;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.changedBits = changedBits;
        this.defaultBits = (byte) defaultBits;
    }
}

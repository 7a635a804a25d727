/*
 * Each call with a composer calls PreviewComponents.a again with the stored style, selected and
 * filled values, and returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComponentsRestart implements Function2
{

    public final boolean filled;

    public final byte style;

    public final boolean selected;

    public PreviewComponentsRestart(int style, int selectedFlag, boolean filled) {
        this.filled = filled;
        // style is narrowed to a byte, so only its low 8 bits survive; for example, 300 becomes
        // 44.
        this.style = (byte)style;
        selected = selectedFlag != 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        a52 composer = (a52)obj;
        ((Integer)obj1).getClass();
        // The lowest bit of style is set before BitUtil.updateChangedFlags, and selected is passed
        // as 1 or 0.
        PreviewComponents.a(BitUtil.updateChangedFlags(style | 1), selected ? 1 : 0, composer, filled);
        return Unit.INSTANCE;
    }
}

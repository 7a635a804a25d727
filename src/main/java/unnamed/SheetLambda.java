/*
 * Callback tied to one SheetState2. Kind 0 shows the sheet and returns a SheetEffectResult of kind
 * 0 for it. Any other kind asks for dismissal only while back handling is enabled.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SheetLambda implements Function1 {
    public final byte kind;
    public final SheetState2 sheet;

    public SheetLambda(SheetState2 sheet, byte kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        SheetState2 sheet = this.sheet;
        switch (b) {
            case 0:
                // The argument is cast but not otherwise used, so a value of the wrong type still
                // fails the cast.
                pe1 scope = (pe1) obj;
                sheet.show();
                return new SheetEffectResult(sheet, (byte) 0);
            default:
                ProducerSet producer = (ProducerSet) obj;
                // When back handling is disabled, the call has no effect beyond returning Unit.
                if (sheet.backHandling.enabled) {
                    sheet.onDismissRequest.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}

package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import java.util.Locale;

public final class TextSectionLambda implements Function3 {
    public final byte kind;
    public final String text;

    /**
     * The kind picks which text block is drawn; any value from 6 upward takes the default body
     * text branch.
     */
    public TextSectionLambda(String str, byte b) {
        this.kind = b;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        String str = this.text;
        kotlin.Unit unit = c76.a;
        switch (b) {
            default: {
                LazyItemScope scope2 = (LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue = (Integer) obj3;
                if ((intValue & 6) == 0) {
                    intValue |= composer7.changed(scope2) ? 4 : 2;
                }
                if ((intValue & 19) != 18 || !composer7.getSkipping()) {
                    Modifier modifier = AnimationHolder.create(scope2, 7);
                    ComposeComponents.BodyText(this.text, null, null, modifier, composer7, 0, 6);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

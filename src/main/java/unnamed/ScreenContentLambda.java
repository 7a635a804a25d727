package unnamed;
import androidx.compose.ui.text.TextStyle;
import unnamed.PairingScreen.HostDetailModel;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.Shape;

import android.content.Context;
import android.graphics.Bitmap;

import com.privinix.mobile.protocol.DiffFile;
import com.privinix.mobile.protocol.ForemanRule;
import com.privinix.mobile.protocol.LaunchAgent;
import com.privinix.mobile.protocol.LaunchOption;
import com.privinix.mobile.protocol.Line;
import com.privinix.mobile.protocol.Mold;
import com.privinix.mobile.protocol.Rationale;
import com.privinix.mobile.protocol.RuleWhen;
import com.privinix.mobile.protocol.Station;
import com.privinix.mobile.protocol.Task;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Composable content shared by several screens. {@link #tag} selects which body {@link #apply} draws,
 * using the three captured values.
 */
public final class ScreenContentLambda implements Function3 {
    /**
     * Selects the body drawn by apply: values 1 to 28 each have their own branch, 0 draws two
     * side-by-side panes, and any other value falls through to the default branch, which draws a
     * mold list.
     */
    public final byte tag;
    /**
     * The three captures have no fixed type; each tag branch casts them to what it expects, so
     * building an instance with a tag and captures that don't match fails with a
     * ClassCastException when it is drawn.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Draws the onboarding text and a full-width Continue button. The text names the host
     * computer.
     */
    private final Object renderNotificationPrompt(Object scope, Object composerArg, Object changedArg) {
        HostDetailModel host = (HostDetailModel) firstCapture;
        Palette palette = (Palette) secondCapture;
        Function0 onContinue = (Function0) thirdCapture;
        ColumnScope column = (ColumnScope) scope;
        Composer ui = (Composer) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        if ((changed & 0x11) != 16 || !ui.getSkipping()) {
            // Example: computer name "laptop" gives "Agents run on your laptop. They keep going
            // when your phone is locked."
            String text = UiHelpers.concat3("Agents run on your ", host.label, ". They keep going when your phone is locked.");
            TextStyle bodyStyle = TextLook.copy(((AppTheme) ui.consume(ThemeLocals.APP_THEME)).typography.body, 0L, TextUnits.sp(14), null, null, null, 0L, TextUnits.sp(18), null, null, 16646141);
            long secondary = palette.secondaryText;
            Modifier root = ModifierCompanion.INSTANCE;
            TextComposable.text(text, LayoutUtils.paddingSymmetric(root, 12.0F, 6.0F), secondary, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, ui, 48, 0,
                    130040);
            ButtonsKt.PrimaryButton("Continue", onContinue, ModifierSizing.fillMaxWidth(root, 1.0F), false, null, 52.0F, ui, 196998, 24);
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Object renderNotificationButtons(Object scope, Object composerArg, Object changedArg) {
        Function0 onAllow = (Function0) firstCapture;
        Function0 onLater = (Function0) secondCapture;
        Palette palette = (Palette) thirdCapture;
        ColumnScope column = (ColumnScope) scope;
        Composer ui = (Composer) composerArg;
        int changed = (Integer) changedArg;
        column.getClass();
        if ((changed & 0x11) != 16 || !ui.getSkipping()) {
            ButtonsKt.PrimaryButton("Allow notifications", onAllow, ModifierSizing.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), false, null, 52.0F, ui, 196998, 24);
            PairingWidgets.textButton("Not now", onLater, palette.primaryText, TextWeight.SEMI_BOLD, 15, ui, 27654, 0);
        } else {
            ui.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object scope, final Object composer, final Object $changed) {
        byte which = tag;
        switch (which) {
            case 26 -> {
                return renderNotificationPrompt(scope, composer, $changed);
            }
            case 27 -> {
                return renderNotificationButtons(scope, composer, $changed);
            }
            // The other tags' bodies wait in ScreenContentLambda.2.java (out of the build) for their names.
            default -> throw new IllegalStateException("ScreenContentLambda tag " + which);
        }
    }

    /**
     * General constructor. The tag must match the types of the three captures that its branch in
     * apply casts them to.
     */
    public ScreenContentLambda(Object first, Object second, Object third, byte tag) {
        this.tag = tag;
        firstCapture = first;
        secondCapture = second;
        thirdCapture = third;
    }
}

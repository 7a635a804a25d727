/*
 * Zero-argument supplier whose variant byte, fixed at construction, selects the value it returns.
 * The choices are null or the unit result, a fresh state holder, a serializer from a protocol or
 * route class, a theme or typography default, or the outcome of a terminal-engine probe. Variants
 * 0 to 28 each have a case, and any other value falls to the preview-list serializer. Cases that
 * call a constructor build a new object on every call.
 */
package unnamed;

import android.util.Log;

import com.privinix.mobile.protocol.Question;
import com.privinix.mobile.protocol.QuestionItem;
import com.privinix.mobile.protocol.Snapshot;
import com.privinix.mobile.protocol.Task;
import com.privinix.mobile.protocol.Workspace;
import com.privinix.mobile.ui.nav.SearchRoute;
import com.privinix.mobile.ui.nav.SettingsRoute;

import java.util.LinkedHashMap;

public final class DefaultValueProvider implements NoArgFunction {
    public final byte variant;

    public DefaultValueProvider(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        VoidResult unit = VoidResult.INSTANCE;
        // Result of the probe in case 19; it stays false unless every probe step completes.
        boolean z = false;
        switch (this.variant) {
            case 0:
                return null;
            case 1:
                WorkDispatcher dispatcher = WorkDispatchers.primary;
                return SharedDispatcher.INSTANCE;
            case 2:
                // An animation holder whose float value starts at 0.
                return new AnimationHolder(new AnimatedValue(Float.valueOf(0.0f), Converters.floatConverter, null, 12));
            case 3:
                return Question.itemListSerializer();
            case 4:
                return QuestionItem.optionsSerializer();
            case 5:
                return new DefaultState();
            case 6:
                return new KeyedStore(new LinkedHashMap());
            case 13:
            case 18:
            case 27:
                // Variants 13, 18 and 27 yield the unit value, whereas 0, 7, 10, 20 and 21 yield
                // null.
                return unit;
            case 8:
                return new DiffSummary(0);
            case 9:
                return SearchRoute.createSerializer();
            case 11:
                return SettingsRoute.createSerializer();
            case 7:
            case 10:
            case 20:
            case 21:
                return null;
            case 12:
                return new ShapeSet();
            case 14:
                return Snapshot.workspaceListSerializer();
            case 15:
                return Boolean.FALSE;
            case 16:
                return new DimensionValue(0.0f);
            case 17:
                return Task.changedFilesSerializer();
            case 19:
                // Probes whether the terminal engine can be created and used.
                try {
                    // The probe passes only if creating a session of 100, writing the
                    // default-charset bytes of "ok", draining and closing all return normally; any
                    // Throwable, errors included, is logged as a warning and the probe returns
                    // false.
                    TerminalSession terminalSession = new TerminalSession(100);
                    byte[] bytes = "ok".getBytes(AppCharsets.DEFAULT);
                    bytes.getClass();
                    terminalSession.write(bytes);
                    terminalSession.drain();
                    terminalSession.close();
                    z = true;
                } catch (Throwable th) {
                    Log.w("Privinix", "Terminal engine unavailable: " + th);
                }
                return Boolean.valueOf(z);
            case 22:
                return BaseTextStyles.DEFAULT;
            case 23:
                return ThemeColors2.hasColor();
            case 24:
                return LocalAppColors.fallback;
            case 25:
                return new AppTypography();
            case 26:
                TextStyleSpec textStyle = TypeScaleTokens.displayLarge;
                // The type scale receives the fifteen display-to-label tokens twice in the same
                // order, thirty arguments in all; textStyle is simply displayLarge.
                return new TypeScale(TypeScaleTokens.displayLarge, TypeScaleTokens.displayMedium, TypeScaleTokens.displaySmall, TypeScaleTokens.headlineLarge, TypeScaleTokens.headlineMedium, TypeScaleTokens.headlineSmall, TypeScaleTokens.titleLarge, TypeScaleTokens.titleMedium, TypeScaleTokens.titleSmall, TypeScaleTokens.bodyLarge, TypeScaleTokens.bodyMedium, TypeScaleTokens.bodySmall, TypeScaleTokens.labelLarge, TypeScaleTokens.labelMedium, TypeScaleTokens.labelSmall, textStyle, TypeScaleTokens.displayMedium, TypeScaleTokens.displaySmall, TypeScaleTokens.headlineLarge, TypeScaleTokens.headlineMedium, TypeScaleTokens.headlineSmall, TypeScaleTokens.titleLarge, TypeScaleTokens.titleMedium, TypeScaleTokens.titleSmall, TypeScaleTokens.bodyLarge, TypeScaleTokens.bodyMedium, TypeScaleTokens.bodySmall, TypeScaleTokens.labelLarge, TypeScaleTokens.labelMedium, TypeScaleTokens.labelSmall);
            case 28:
                return Workspace.agentListSerializer();
            default:
                return Workspace.previewListSerializer();
        }
    }
}

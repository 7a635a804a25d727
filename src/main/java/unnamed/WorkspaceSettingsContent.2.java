package unnamed;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;
import com.privinix.mobile.protocol.WorkspaceTab;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The rest of WorkspaceSettingsContent, out of the build: its case 2 (the terminal bell's options,
 * whose Flash icon is cached in IconsKt, crew's file) and case 5 (the Hardware keyboard section: its
 * rows are ComposeLambda3's kind 7, with KeyboardShortcuts' handler). They go back into
 * WorkspaceSettingsContent as those come in.
 */
public final class WorkspaceSettingsContent implements ComposableContent {
    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        switch (b) {
            case 2: {
                ColumnScope composeScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                composeScope.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The bell options are listed in display order. Visual mode is labelled
                    // "Flash" and uses the light mode icon.
                    SettingOption offOption = new SettingOption(BellMode.Off, "Off", ApprovalKt.offIcon());
                    SettingOption vibrateOption = new SettingOption(BellMode.Vibrate, "Vibrate", SettingsComponents.vibrationIcon());
                    // Built once, then cached
                    ImageVector lightModeIcon = IconsKt.lightModeIcon;
                    // The icon is built only on first use and stored in a static field, so later
                    // recompositions reuse the same ImageVector. Its path data must be left as is.
                    if (lightModeIcon == null) {
                        // The icon is a 24 by 24 viewport at 24 dp.
                        VectorIconBuilder builder = new VectorIconBuilder("Outlined.LightMode", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        long fillColor = IconColors.defaultFill;
                        SolidColor fill = SolidColorBrush.of(fillColor);
                        PathBuilder path = ExceptionKt.startPath(12.0F, 9.0F);
                        path.d(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
                        path.l(-1.35F, 3.0F, -3.0F, 3.0F);
                        path.l(-3.0F, -1.35F, -3.0F, -3.0F);
                        path.k(10.35F, 9.0F, 12.0F, 9.0F);
                        path.i(12.0F, 7.0F);
                        path.d(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                        path.l(2.24F, 5.0F, 5.0F, 5.0F);
                        path.l(5.0F, -2.24F, 5.0F, -5.0F);
                        path.k(14.76F, 7.0F, 12.0F, 7.0F);
                        Strings.finishSubpath(path, 12.0F, 7.0F, 2.0F, 13.0F);
                        path.h(2.0F, 0.0F);
                        path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.l(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.h(-2.0F, 0.0F);
                        path.d(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.k(1.45F, 13.0F, 2.0F, 13.0F);
                        path.b();
                        path.i(20.0F, 13.0F);
                        path.h(2.0F, 0.0F);
                        path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.l(-0.45F, -1.0F, -1.0F, -1.0F);
                        path.h(-2.0F, 0.0F);
                        path.d(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.k(19.45F, 13.0F, 20.0F, 13.0F);
                        path.b();
                        path.i(11.0F, 2.0F);
                        path.o(2.0F);
                        path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.l(1.0F, -0.45F, 1.0F, -1.0F);
                        path.n(2.0F);
                        path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.k(11.0F, 1.45F, 11.0F, 2.0F);
                        path.b();
                        path.i(11.0F, 20.0F);
                        path.o(2.0F);
                        path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.l(1.0F, -0.45F, 1.0F, -1.0F);
                        path.o(-2.0F);
                        path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.c(11.45F, 19.0F, 11.0F, 19.45F, 11.0F, 20.0F);
                        path.b();
                        path.i(5.99F, 4.58F);
                        path.d(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                        path.d(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                        path.h(1.06F, 1.06F);
                        path.d(0.39F, 0.39F, 1.03F, 0.39F, 1.41F, 0.0F);
                        path.l(0.39F, -1.03F, 0.0F, -1.41F);
                        Strings.finishSubpath(path, 5.99F, 4.58F, 18.36F, 16.95F);
                        path.d(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                        path.d(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                        path.h(1.06F, 1.06F);
                        path.d(0.39F, 0.39F, 1.03F, 0.39F, 1.41F, 0.0F);
                        path.d(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                        Strings.finishSubpath(path, 18.36F, 16.95F, 19.42F, 5.99F);
                        path.d(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                        path.d(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                        path.h(-1.06F, 1.06F);
                        path.d(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                        path.l(1.03F, 0.39F, 1.41F, 0.0F);
                        Strings.finishSubpath(path, 19.42F, 5.99F, 7.05F, 18.36F);
                        path.d(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.41F);
                        path.d(-0.39F, -0.39F, -1.03F, -0.39F, -1.41F, 0.0F);
                        path.h(-1.06F, 1.06F);
                        path.d(-0.39F, 0.39F, -0.39F, 1.03F, 0.0F, 1.41F);
                        path.l(1.03F, 0.39F, 1.41F, 0.0F);
                        path.g(7.05F, 18.36F);
                        path.b();
                        // The path is filled with a solid default colour at full alpha.
                        VectorIconBuilder.addPathDefaults(builder, path.a, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                        lightModeIcon = builder.build();
                        IconsKt.lightModeIcon = lightModeIcon;
                    }
                    List options = Arrangements.listOf(new SettingOption[]{offOption, vibrateOption, new SettingOption(BellMode.Visual, "Flash", lightModeIcon)});
                    BellMode bellMode = ((AppSettings) state.getValue()).bell;
                    boolean graphChanged = composer.changedInstance(appGraph);
                    Object remembered = composer.rememberedValue();
                    if (graphChanged || remembered == emptyMarker) {
                        remembered = new SettingsLambda(appGraph, (byte) 5);
                        composer.updateRememberedValue(remembered);
                    }
                    SettingsComponents.optionList(options, bellMode, null, (Function1) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                AnimationHolder animationHolder = (AnimationHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                animationHolder.getClass();
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The keyboard handler is read from the composition local at this point and
                    // passed into the hardware keyboard section content.
                    KeyboardHandler keyboardHandler = (KeyboardHandler) composer.consume(KeyboardShortcuts.localHandler);
                    SettingsComponents.section("Hardware keyboard", null, ComposeUtils.rememberComposableLambda(-1092832487, new ComposeLambda3(appGraph, keyboardHandler, state, (byte) 7), composer), composer, 390, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

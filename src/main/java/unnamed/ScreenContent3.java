/*
 * Composable slot bodies chosen by a kind byte, each taking a scope or item holder, a Composer and
 * a changed-bits Integer. Every branch either emits its content or, when the composer is skipping
 * and the changed bits mark the inputs as stable, calls skipToGroupEnd instead. Branches that
 * depend on an item or scope first fill in the changed bits from composer.changed or
 * changedInstance. The fixed-content branches only test the bits passed in. Kinds without a case
 * return Unit without emitting anything.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import com.privinix.mobile.protocol.PullRequest;
import com.privinix.mobile.protocol.ShipStatus;

import java.util.ArrayList;
import java.util.List;

/* Preview and list slot content, selected by kind; each slot skips when its inputs are unchanged. */
public final class ScreenContent3 implements TriFunction {
    public final byte kind;

    public ScreenContent3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        // ORed into the changed bits when the composer reports the input as changed; 2 marks it as
        // unchanged instead.
        int changedBit = 4;
        Unit unit = UnitValue.INSTANCE;
        boolean fallback = false;
        switch (kind) {
            case 8: {
                ItemHolder2 itemHolder2 = (ItemHolder2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The bits are only computed when the caller left both bits of mask 6 clear;
                // otherwise the caller's value is kept.
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(itemHolder2.item) ? 2 : changedBit;
                }
                // Skips only when the masked bits equal 18 and the composer is skipping. Caller
                // bits of 16 with an unchanged item give 18 and can skip, while a changed item
                // gives 20, which masks to 16 and renders.
                if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                    // Shifting by 6 and masking with 0x380 moves the item bits up for the callee:
                    // 4 becomes 256 and 2 becomes 128.
                    SettingsViews.render(DefaultSettings.settings, null, itemHolder2.item, false, composer, changed << 6 & 0x380, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same body as kind 8.
            case 17: {
                ItemHolder2 itemHolder2 = (ItemHolder2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= !composer.changed(itemHolder2.item) ? 2 : changedBit;
                }
                if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                    SettingsViews.render(DefaultSettings.settings, null, itemHolder2.item, false, composer, changed << 6 & 0x380, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // Fixed-content branches check mask 0x11 against 16: caller bits of 16 may skip,
                // while 17 or 0 always render.
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeComponents.emptyState(AppIcons.allClear, "All clear",
                            "Approvals and questions land here first, then failures and finished work.", null, null,
                            composer, 432, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // Here the scope's identity, not its content, decides the changed bit.
                if ((changed & 6) == 0) {
                    changed |= !composer.changedInstance(scope) ? 2 : changedBit;
                }
                if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                    // Kind 19 is the only branch here that hands its scope on to the content.
                    InboxUi.renderEmptyState(AnimationHolder.create(scope, 7), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                LazyItemScope scope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    ComposeComponents.emptyState(AppIcons.programs, "No program statuses",
                            "Run a program that reports OSC 7501 in a shell terminal, e.g.\nprintf '\\e]7501;state=working:app=cargo:progress=40\\e\\\\'",
                            null, null, composer, 432, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 26 and 27 take an AnimationHolder as their scope, which is only null-checked.
            case 26: {
                AnimationHolder scope = (AnimationHolder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    HeaderViews.topBar("Settings", "Droidtty 0.7.0", null, false, null, composer, 3078, 20);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                AnimationHolder scope = (AnimationHolder) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if ((changed & 0x11) != 16 || !composer.getSkipping()) {
                    // Only the composer is passed on, with changed bits of 0.
                    SettingsContent.render(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        // The other kinds and the default are in ScreenContent3.2.java, out of the build.
        return unit;
    }
}

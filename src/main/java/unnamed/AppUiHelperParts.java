package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The small types that AppUiHelpers names and the first commit lacks: the contract it implements
 * (UiHelperContract.java, public so that Kotlin callers may see AppUiHelpers) and the restart
 * lambdas its composables hand to endRestartGroup (each runs its composable again with the changed
 * flags marked as forced).
 */

/** Runs SentOnceHint again (kind 1). */
final class BubbleRecompose implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final boolean pending;
    private final int changed;
    private final int defaults;
    private final byte kind;

    BubbleRecompose(String text, boolean pending, int changed, int defaults, byte kind) {
        this.text = text;
        this.pending = pending;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUiHelpers.SentOnceHint(text, pending, composer, BitUtil.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** Runs SelectableChip again. */
final class SelectableChipRecompose implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final boolean selected;
    private final Modifier modifier;
    private final Function0 onClick;
    private final int changed;

    SelectableChipRecompose(String text, boolean selected, Modifier modifier, Function0 onClick, int changed) {
        this.text = text;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUiHelpers.SelectableChip(BitUtil.updateChangedFlags(changed | 1), onClick, composer, modifier, text, selected);
        return Unit.INSTANCE;
    }
}

/** Runs HorizontalGroup again (kind 1). */
final class ColumnRecompose implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final Function2 content;
    private final int changed;
    private final int defaults;
    private final byte kind;

    ColumnRecompose(Modifier modifier, Function2 content, int changed, int defaults, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUiHelpers.HorizontalGroup(modifier, content, composer, BitUtil.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** A token of the code tokenizer: the characters from start up to end. */
final class TokenSpan {
    public final int start;
    public final int end;

    TokenSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }
}

/** A run of text from start up to end, as mergeSpans joins tokens into. */
final class TextSpan {
    public final int start;
    public final int end;

    TextSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }
}

/** Where a Preferences DataStore keeps its file: under the app's files, in "datastore". */
final class DataStoreFiles {
    static java.io.File fileFor(android.content.Context context, String fileName) {
        return new java.io.File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}

/** Runs ErrorMessageBlock again. */
final class InputRowRecompose implements Function2<Composer, Integer, Unit> {
    private final String placeholder;
    private final boolean enabled;
    private final kotlin.jvm.functions.Function1 onSend;
    private final int changed;

    InputRowRecompose(String placeholder, boolean enabled, kotlin.jvm.functions.Function1 onSend, int changed) {
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.onSend = onSend;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUiHelpers.ErrorMessageBlock(placeholder, enabled, onSend, composer, BitUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Runs AgentCard again. */
final class AgentCardRecompose implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final String subtitle;
    private final AgentHarness harness;
    private final AttentionChip chip;
    private final Function0 onClick;
    private final long subtitleColor;
    private final Function2 header;
    private final Function2 body;
    private final int changed;
    private final int defaults;

    AgentCardRecompose(String title, String subtitle, AgentHarness harness, AttentionChip chip, Function0 onClick,
            long subtitleColor, Function2 header, Function2 body, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.harness = harness;
        this.chip = chip;
        this.onClick = onClick;
        this.subtitleColor = subtitleColor;
        this.header = header;
        this.body = body;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUiHelpers.AgentCard(title, subtitle, harness, chip, onClick, subtitleColor, header, body, composer,
                BitUtil.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** Runs StartingAgentLabel again (kind 16; DispatchFunction3's kind 16 runs it under the name harnessRow). */
final class AgentLabelRecompose implements Function2<Composer, Integer, Unit> {
    private final AgentHarness harness;
    private final int changed;
    private final byte kind;

    AgentLabelRecompose(AgentHarness harness, int changed, byte kind) {
        this.harness = harness;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUiHelpers.StartingAgentLabel(harness, composer, BitUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/**
 * The elapsed time's semantics in StartingStatus (kind 0): read as the time since the start was
 * sent, as the row shows it.
 */
final class ElapsedSemantics implements kotlin.jvm.functions.Function1<androidx.compose.ui.semantics.SemanticsPropertyReceiver, Unit> {
    private final long now;
    private final LaunchRun attempt;

    ElapsedSemantics(byte kind, long now, LaunchRun attempt) {
        this.now = now;
        this.attempt = attempt;
    }

    @Override
    public Unit invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(receiver,
                AppUiHelpers.formatElapsed(now - attempt.startedAt) + " elapsed");
        return Unit.INSTANCE;
    }
}

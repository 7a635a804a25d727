/*
 * Composable content that lists usage bars, then a caption, then a quota row. For each pair in
 * items it emits a full-width container drawing a UsageBarPainter for that window and project. It
 * then joins the project label and a stale-time text into one caption and shows it only when
 * non-empty. It ends with a spacer and the quota row. The body is skipped when the flags show the
 * scope unchanged and the composer allows skipping.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import android.content.Context;

import java.time.Instant;
import java.util.ArrayList;

public final class LimitsListContent implements Function3 {
    public final ProjectEntry project;
    public final ArrayList items;
    public final UsageStats stats;
    public final Quota quota;
    public final AppTheme theme;
    public final Instant timestamp;
    public final float scale;
    public final Context context;

    public LimitsListContent(ArrayList arrayList, ProjectEntry project, UsageStats stats, Instant instant, Quota quota, AppTheme theme, Context context, float f) {
        this.items = arrayList;
        this.project = project;
        this.stats = stats;
        this.timestamp = instant;
        this.quota = quota;
        this.theme = theme;
        this.context = context;
        this.scale = f;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DefaultScopeFactory defaultScopeFactory = (DefaultScopeFactory) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        defaultScopeFactory.getClass();
        // When no change state is recorded under mask 6, one is computed: 4 if the scope changed,
        // 2 if not; mask 8 selects changedInstance over changed.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.changed(defaultScopeFactory) : composer.changedInstance(defaultScopeFactory)) ? 4 : 2;
        }
        if ((intValue & 19) != 18 || !composer.getSkipping()) {
            composer.startReplaceGroup(-1796513970);
            ArrayList arrayList = this.items;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                Pair pair = (Pair) arrayList.get(i);
                UsageWindow window = (UsageWindow) pair.getFirst();
                ProjectEntry project = (ProjectEntry) pair.getSecond();
                ModifierHolder modifier = LayoutKit.fillWidth(ModifierCompanion.INSTANCE);
                Context context = this.context;
                float f = this.scale;
                Containers.container(modifier, 0, 0, ComposeUtils.composableLambda(1494137651, new UsageBarPainter(context, f, project, window), composer), composer, 3072, 6);
            }
            composer.endReplaceGroup();
            ProjectEntry entry = this.project;
            // Null when there is no project or the project has no label.
            String str = (entry == null || entry.label == null) ? null : "▲ ".concat(entry.label);
            // Missing parts are dropped before joining: label A with stale text 5m gives "▲ A ·
            // 5m", and with neither part the caption is empty.
            String caption = CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{str, StatusIcons.formatStaleTime(this.stats.updatedAt, this.timestamp)}), " · ", null, null, null, 62);
            if (caption.length() > 0) {
                // Each caption branch opens its own group key, so an empty caption still leaves a
                // group for endReplaceGroup to close.
                composer.startReplaceGroup(-1796481280);
                TextFont font = LimitsPanel.LABEL_FONT;
                long fontSize = TextUnits.sp(12);
                TextSize textSize = new TextSize(fontSize);
                TextWidgets.label(caption, null, new LabelStyle(font, textSize, new TextWeight(700), null, 120), 1, composer, 3072, 2);
            } else {
                composer.startReplaceGroup(143757036);
            }
            composer.endReplaceGroup();
            LayoutKit.spacer(DefaultScopeFactory.create(), composer, 0);
            LimitsPanel.quotaRow(this.quota, this.theme, true, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

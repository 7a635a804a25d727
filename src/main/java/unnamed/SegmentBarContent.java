package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.color.DayNightColorProvider;

import com.privinix.mobile.MainActivity;

import java.util.List;

import kotlin.Unit;

/**
 * The agents widget's segment bar: the content TimeHeaderContent hands ProtocolUiKt.ThemedContainer (a row) in the
 * widget's short layout; the first commit lacks it. The crew's first {@link #segments} agents (one to six, as many as
 * the widget's width holds), one segment each taking an equal share of the row: the agent's name on its state's
 * colours (yellow when it needs you or failed, teal when it works, white otherwise); a tap opens the agent's link in
 * MainActivity, as the widget's links do (StatusSummaryUi.openLink).
 */
public final class SegmentBarContent implements TernaryFunction {
    public final TimeState crew;
    public final int segments;
    public final Context context;

    public SegmentBarContent(TimeState crew, int segments, Context context) {
        this.crew = crew;
        this.segments = segments;
        this.context = context;
    }

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        Container scope = (Container) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
        }
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            List<AgentItem> agents = ((AgentSummary) this.crew).items;
            int count = Math.min(this.segments, agents.size());
            for (int index = 0; index < count; index++) {
                AgentItem agent = agents.get(index);
                DayNightColorProvider colors = "needs".equals(agent.status) || "failed".equals(agent.status)
                        ? StatusSummaryUi.yellowColors
                        : "working".equals(agent.status) ? StatusSummaryUi.tealColors : StatusSummaryUi.whiteColors;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(agent.link), this.context, MainActivity.class).addFlags(268435456);
                GlanceModifier modifier = CheckoutScreen.clickable(ActionUtils.padding(ModifierStyles.background(ModifierStyles.cornerRadius(Container.defaultWeight(), 10.0f), colors), 6.0f), IntentActions.startActivity(intent));
                TextViews.Text(agent.label, modifier, new TextStyleSpec(StatusSummaryUi.greenColors, new TextSize(TextUnits.sp(12)), new FontWeightValue(500), null, 120), 1, composer, 0, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

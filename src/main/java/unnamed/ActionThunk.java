/*
 * A zero-argument callback that does one of five things, chosen by the kind byte given at
 * construction. Each kind casts the shared target to a different type and applies the stored index
 * to it: a guarded selection, a provider selection, a scroll, a blank-name test on a channel, or,
 * for any other kind, a widget configuration update.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.privinix.mobile.widget.UsageWidgetConfig;

import java.util.List;

public final class ActionThunk implements Function0 {
    public final byte kind;

    public final Object target;
    public final int index;

    public ActionThunk(Object target, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        byte k = this.kind;
        Unit u = Unit.INSTANCE;
        int i = this.index;
        Object t = this.target;

        switch (k) {
            case 0: {
                IndexSelection self = (IndexSelection) t;
                // Selection fires only when no index is already pending and i lies in [0,
                // items.size()); with 3 items, i = 3 is ignored.
                if ((Integer) self.pendingIndex.getValue() == null &&
                        i >= 0 &&
                        i < self.items.size()) {
                    self.onSelect.invoke(i);
                }

                return u;
            }

            case 1: {
                UsageProvider provider = ((UsageHost) t).controller.provider;
                // Unlike the other kinds, this returns the provider's own result rather than Unit.
                return provider.select(i);
            }

            case 2: {
                ((ScrollHost) t).scroller.target.scrollTo(i);
                return u;
            }

            case 3: {
                List list = (List) t;
                Channel channel = (Channel) list.get(i);
                ChannelStream stream = channel.stream();
                String name = stream.name;

                // Returns a Boolean: true when the channel's stream name is not blank.
                return !StringUtils2.isBlank(name);
            }

            default: {
                UsageWidgetConfig config = (UsageWidgetConfig) t;
                int identifier = UsageWidgetConfig.configCount;

                config.applySelection(i, "");

                return Unit.INSTANCE;
            }
        }

    }
}

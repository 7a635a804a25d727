/*
 * Returns a value chosen by the selector byte on each invoke call. Several selectors return a
 * shared constant (Boolean.TRUE, Boolean.FALSE or Unit). Selectors 7, 8, 9 and 24 build a new
 * object on every call, and 26 builds a map from the current composer settings. Any selector
 * without its own case, such as 2, 13 or 25, falls to the default branch and gets a new state
 * holding false, the same result as selector 8.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.privinix.mobile.protocol.DiscardOutcome;
import com.privinix.mobile.protocol.EntrantSpec;
import com.privinix.mobile.protocol.ForemanDecision;
import com.privinix.mobile.protocol.ForemanDecisionsResult;
import com.privinix.mobile.protocol.ForemanRules;
import com.privinix.mobile.protocol.ForemanSubject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SwitchedValueProvider implements Function0 {
    public final byte selector;

    public SwitchedValueProvider(byte selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 1:
                return Boolean.TRUE;
            case 3:
            case 4:
            case 5:
            case 6:
                return unit;
            case 7:
                return new TextStyleHolder2((float) 1.0d);
            case 8:
                return StateFactory.createState(Boolean.FALSE);
            case 9:
                return new TextStyleHolder2((float) 1.0d);
            case 10:
            case 11:
                return unit;
            case 12:
                return Boolean.FALSE;
            case 15:
            case 16:
            case 17:
            case 18:
                return unit;
            case 21:
            case 22:
            case 23:
                return unit;
            case 24:
                return new AppTheme(UiLocals.defaultColors, true);
            case 26: {
                List settings = (List) ComposerRegistry.settings.getValue();
                // The map is presized from the settings list size and never starts below 16, so an
                // empty list still gives an empty map with capacity 16.
                int capacity = MapBuilders.mapCapacity(CollectionSizes.collectionSizeOrDefault(settings, 10));
                Map destination = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                // Entries are keyed by each setting's key in list order; with a duplicate key, the
                // first position is kept but the later setting replaces the value.
                for (Object element : settings) {
                    destination.put(((ComposerSetting) element).key, element);
                }
                return destination;
            }
            default:
                return StateFactory.createState(Boolean.FALSE);
        }
    }
}

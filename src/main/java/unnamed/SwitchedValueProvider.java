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

/**
 * One class serves many zero-argument providers; the selector byte picks which value invoke
 * returns, so changing a case number changes every user of that selector.
 */
public final class SwitchedValueProvider implements Function0 {
    public final byte selector;

    public SwitchedValueProvider(byte selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        StreamFormat priv = StreamFormat.PRIV;
        Unit unit = Unit.INSTANCE;
        // Several selectors share a branch and return the unit value or a fresh boolean state; any
        // selector outside 0 to 28 falls to the default, which also yields a new false state.
        switch (this.selector) {
            case 0:
                return DiscardOutcome.createChildSerializers();
            case 1:
                return Boolean.TRUE;
            case 2:
                return EntrantSpec.createChildSerializers();
            case 3:
            case 4:
            case 5:
            case 6:
                return unit;
            case 7:
                // Cases 7 and 9 each build a new holder per call rather than sharing one instance.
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
            case 13:
                return ForemanDecision.createChildSerializers();
            case 14:
                return ForemanDecisionsResult.createChildSerializers();
            case 15:
            case 16:
            case 17:
            case 18:
                return unit;
            case 19:
                return ForemanRules.createChildSerializers();
            case 20:
                return ForemanSubject.createChildSerializers();
            case 21:
            case 22:
            case 23:
                return unit;
            case 24:
                return new AppTheme(UiLocals.defaultColors, true);
            case 25:
                // Concatenation order fixes list order: home tabs first, overlay entries last.
                return CollectionUtils.concat(CollectionUtils.concat(CollectionUtils.concat(CollectionUtils.concat(CollectionUtils.concat(CollectionUtils.concat(CollectionUtils.concat(HomeTabs.tabs, GeneralEntries.ENTRIES), LayoutEntries.ENTRIES), InputEntries.ENTRIES), DisplayEntries.ENTRIES), PreviewSamples2.features), PageCatalog.PAGES), OverlayEntries.ENTRIES);
            case 26: {
                // Keys each setting by its key in a map that keeps insertion order; a duplicate
                // key keeps the later setting in the first key's position.
                List settings = (List) ComposerRegistry.settings.getValue();
                // Capacity comes from the list size with 10 as fallback, and is never below 16.
                int capacity = MapBuilders.mapCapacity(CollectionSizes.collectionSizeOrDefault(settings, 10));
                Map destination = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object element : settings) {
                    destination.put(((ComposerSetting) element).key, element);
                }
                return destination;
            }
            case 27: {
                // Builds the supported stream combinations: single private-format streams at 1080p
                // and 720p, then pairs of a preview size with a larger size, all using the default
                // option.
                ArrayList list = new ArrayList();
                StreamCombination first = new StreamCombination();
                StreamOption option = StreamDefaults.DEFAULT_OPTION;
                StreamSize res_1080p = StreamSize.S1080P_16_9;
                first.addStream(PathMeasureWrapper.streamConfig(priv, res_1080p, option));
                list.add(first);

                StreamCombination second = new StreamCombination();
                StreamSize res_720p = StreamSize.S720P_16_9;
                second.addStream(PathMeasureWrapper.streamConfig(priv, res_720p, option));
                list.add(second);

                list.addAll(StreamPairs.combine(res_1080p, StreamSize.MAXIMUM_16_9));
                list.addAll(StreamPairs.combine(res_1080p, StreamSize.UHD));
                list.addAll(StreamPairs.combine(res_1080p, StreamSize.S1440P_16_9));
                list.addAll(StreamPairs.combine(res_1080p, res_1080p));

                list.addAll(StreamPairs.combine(res_720p, StreamSize.MAXIMUM_16_9));
                list.addAll(StreamPairs.combine(res_720p, StreamSize.UHD));
                list.addAll(StreamPairs.combine(res_720p, res_1080p));

                // The 4:3 pairs come last; VGA and 1080p 4:3 are each paired with the largest 4:3
                // size.
                list.addAll(StreamPairs.combine(StreamSize.X_VGA, StreamSize.MAXIMUM_4_3));
                list.addAll(StreamPairs.combine(StreamSize.S1080P_4_3, StreamSize.MAXIMUM_4_3));
                return list;
            }
            case 28: {
                // Second table of combinations; every stream uses the default option and only the
                // last entry mixes in a YUV stream.
                ArrayList list = new ArrayList();
                StreamCombination first = new StreamCombination();
                StreamOption fps_tag = StreamDefaults.DEFAULT_OPTION;
                StreamSize res_1080p2 = StreamSize.S1080P_16_9;
                CoreUtils.addStreamPair(first, PathMeasureWrapper.streamConfig(priv, res_1080p2, fps_tag), priv, res_1080p2, fps_tag);

                // The helper adds the first combination to the list and hands back the next one to
                // fill, so the first is added here rather than with list.add.
                StreamCombination second = CoreUtils.addToList(list, first);
                second.addStream(PathMeasureWrapper.streamConfig(priv, res_1080p2, fps_tag));
                second.addStream(PathMeasureWrapper.streamConfig(priv, StreamSize.S1440P_16_9, fps_tag));
                list.add(second);

                StreamCombination third = new StreamCombination();
                third.addStream(PathMeasureWrapper.streamConfig(priv, res_1080p2, fps_tag));
                third.addStream(PathMeasureWrapper.streamConfig(priv, StreamSize.UHD, fps_tag));
                list.add(third);

                StreamCombination fourth = new StreamCombination();
                fourth.addStream(PathMeasureWrapper.streamConfig(priv, res_1080p2, fps_tag));
                CoreUtils.addStreamPair(fourth, PathMeasureWrapper.streamConfig(StreamFormat.YUV, res_1080p2, fps_tag), priv, res_1080p2, fps_tag);
                list.add(fourth);
                return list;
            }
            default:
                return StateFactory.createState(Boolean.FALSE);
        }
    }
}

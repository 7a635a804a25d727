package unnamed;

/**
 * The rest of SwitchedValueProvider, out of the build: its kinds whose values are serializers the
 * plugin generates (0, 2, 13, 14, 19, 20), the gallery's whole entry list (25: its entry lists
 * GeneralEntries, LayoutEntries, InputEntries, DisplayEntries and OverlayEntries are not in the first
 * commit) and CameraX's stream combinations (27, 28). They go back into SwitchedValueProvider.invoke's
 * switch as those land.
 */
final class SwitchedValueProviderRest {
    public final Object invoke() {
        StreamFormat priv = StreamFormat.PRIV;
        switch (this.selector) {
            case 0:
                return DiscardOutcome.createChildSerializers();
            case 2:
                return EntrantSpec.createChildSerializers();
            case 13:
                return ForemanDecision.createChildSerializers();
            case 14:
                return ForemanDecisionsResult.createChildSerializers();
            case 19:
                return ForemanRules.createChildSerializers();
            case 20:
                return ForemanSubject.createChildSerializers();
            case 25:
                // Concatenation order fixes list order: home tabs first, overlay entries last.
                return CollectionUtils.concat(CollectionUtils.concat(CollectionUtils.concat(CollectionUtils.concat(CollectionUtils.concat(CollectionUtils.concat(CollectionUtils.concat(HomeTabs.tabs, GeneralEntries.ENTRIES), LayoutEntries.ENTRIES), InputEntries.ENTRIES), DisplayEntries.ENTRIES), PreviewSamples2.features), PageCatalog.PAGES), OverlayEntries.ENTRIES);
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
        }
    }
}

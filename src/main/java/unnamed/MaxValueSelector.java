/*
 * Computes, over the owner's paragraph infos, the largest of one measure: max width for tag 0 and
 * metric extent for any other tag. Both branches scan the list once and keep the first element
 * holding the running maximum, then read that element's value again as the result. An empty list
 * yields 0. The result is returned boxed as a Float.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxValueSelector implements Function0 {
    public final byte tag;
    public final HostIndex owner;

    public MaxValueSelector(HostIndex owner, byte tag) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Only tag 0 selects max width; every other value falls to the extent branch.
        byte t0 = this.tag;
        float fallback = 0.0f;
        Object best = null;
        int index = 1;
        HostIndex hostIndex = this.owner;
        switch (t0) {
            case 0: {
                ArrayList infos = (ArrayList) hostIndex.infos;
                // With an empty list, best stays null and the method returns the fallback 0.
                if (!infos.isEmpty()) {
                    best = infos.get(0);
                    float bestValue = ((ParagraphIntrinsicInfo) best).intrinsics.maxWidth();
                    int last = infos.size() - 1;
                    // A one-element list skips the loop, and its single value is returned.
                    if (1 <= last) {
                        while (true) {
                            Object candidate = infos.get(index);
                            float candidateValue = ((ParagraphIntrinsicInfo) candidate).intrinsics.maxWidth();
                            // A strict comparison keeps the earlier element on ties: widths 3, 7,
                            // 7 select index 1 and return 7. Float.compare ranks NaN above every
                            // number, so a NaN value would win.
                            if (Float.compare(bestValue, candidateValue) < 0) {
                                best = candidate;
                                bestValue = candidateValue;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                ParagraphIntrinsicInfo result = (ParagraphIntrinsicInfo) best;
                return result != null ? result.intrinsics.maxWidth() : fallback;
            }
            default: {
                ArrayList infos = (ArrayList) hostIndex.infos;
                // Same scan as tag 0, but over the metrics extent.
                if (!infos.isEmpty()) {
                    best = infos.get(0);
                    float bestValue = ((ParagraphIntrinsicInfo) best).intrinsics.metrics.extent();
                    int last = infos.size() - 1;
                    if (1 <= last) {
                        while (true) {
                            Object candidate = infos.get(index);
                            float candidateValue = ((ParagraphIntrinsicInfo) candidate).intrinsics.metrics.extent();
                            if (Float.compare(bestValue, candidateValue) < 0) {
                                best = candidate;
                                bestValue = candidateValue;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                ParagraphIntrinsicInfo result = (ParagraphIntrinsicInfo) best;
                return result != null ? result.intrinsics.metrics.extent() : fallback;
            }
        }
    }
}

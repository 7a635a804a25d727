/*
 * Comparator whose kind picks one of three orderings: ConfigOption by name, a shared comparator
 * function, or CodecCandidate by type rank. The SortOrder constructor does not use its argument
 * and always selects the codec ordering.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Comparator;

public final /* synthetic */ class SortingComparator implements Comparator {
    public final /* synthetic */ byte kind;

    public SortingComparator(byte b) {
        this.kind = b;
    }

    public SortingComparator(SortOrder sortOrder) {
        this.kind = 2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ConfigOption firstOption = (ConfigOption) obj;
                ConfigOption secondOption = (ConfigOption) obj2;
                return firstOption.name.compareTo(secondOption.name);
            case 1:
                // The shared function returns a boxed Number, which is unwrapped to an int.
                return ((Number) ComparatorHolder.comparator.invoke(obj, obj2)).intValue();
            default:
                CodecCandidate firstCandidate = (CodecCandidate) obj;
                CodecCandidate secondCandidate = (CodecCandidate) obj2;
                int i = 2;
                // The rank is 2 for MediaCodec, 0 for TouchDelegate4 or CameraJobSource, and 1
                // otherwise. Subtracting ranks puts lower ranks first, so CameraJobSource (0)
                // against MediaCodec (2) gives -2.
                int i2 = firstCandidate.info.type == MediaCodec.class ? 2 : firstCandidate.info.type != TouchDelegate4.class ? firstCandidate.info.type != CameraJobSource.class ? 1 : 0 : 0;
                Class<?> cls = secondCandidate.info.type;
                if (cls != MediaCodec.class) {
                    i = cls != TouchDelegate4.class ? cls != CameraJobSource.class ? 1 : 0 : 0;
                }
                return i2 - i;
        }
    }
}

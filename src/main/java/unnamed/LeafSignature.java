/*
 * Serial descriptor whose cacheable flag is set to true by its constructor and returned by
 * isNamed. Equality checks the serial name, the other side's flag, the parameter descriptor
 * arrays, the element count, and each element's serial name and kind.
 */
package unnamed;

import java.util.Arrays;

public final class LeafSignature extends PluginGeneratedSerialDescriptor {

    public final boolean cacheable;

    public LeafSignature(String str, UnsupportedSerializer unsupportedSerializer) {
        super(str, unsupportedSerializer, 1);
        this.cacheable = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeafSignature)) {
            return false;
        }
        SerialDescriptor serialDescriptor = (SerialDescriptor) other;
        if (!this.serialName.equals(serialDescriptor.getSerialName())) {
            return false;
        }
        LeafSignature leafSignature = (LeafSignature) other;
        // A LeafSignature whose flag is false never equals this one, even with an identical
        // structure.
        if (!leafSignature.cacheable) {
            return false;
        }
        // Arrays.equals compares the two parameter descriptor arrays pairwise with their own
        // equals, and two null arrays count as equal.
        if (!Arrays.equals((SerialDescriptor[]) parameterDescriptors.getValue(), (SerialDescriptor[]) leafSignature.parameterDescriptors.getValue())) {
            return false;
        }
        int elementsCount = serialDescriptor.getElementsCount();
        int i = this.elementsCount;
        if (i != elementsCount) {
            return false;
        }
        // Elements are matched only by serial name and kind, so element descriptors that differ in
        // anything else still count as equal.
        for (int i2 = 0; i2 < i; i2++) {
            if (!ObjectUtils.areEqual(getElementDescriptor(i2).getSerialName(), serialDescriptor.getElementDescriptor(i2).getSerialName()) || !ObjectUtils.areEqual(getElementDescriptor(i2).getKind(), serialDescriptor.getElementDescriptor(i2).getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isNamed() {
        return this.cacheable;
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 31;
    }
}

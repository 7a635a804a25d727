/*
 * A property reference that compares, hashes and prints itself by owner, name, signature and bound
 * receiver. It defers to the reflected object from compute where one differs from itself.
 */
package unnamed;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class ReflectiveProperty extends CallableReference implements KProperty {
    public final boolean topLevel;

    public ReflectiveProperty(Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 of flags is read here: flags 3 passes true, and flags 2 passes false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        topLevel = false;
    }

    @Override
    public final KCallable compute() {
        if (topLevel) {
            return this;
        }
        return super.compute();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ReflectiveProperty) {
            ReflectiveProperty that = (ReflectiveProperty) other;
            return getOwner().equals(that.getOwner())
                && getName().equals(that.getName())
                && getSignature().equals(that.getSignature())
                && Intrinsics.areEqual(getBoundReceiver(), that.getBoundReceiver());
        }
        // Other KProperty implementations are compared against the reflected form that compute
        // returns.
        if (other instanceof KProperty) {
            return other.equals(compute());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the hash codes as owner*961 + name*31 + signature. For example, hashes 1, 2 and
        // 3 give 961 + 62 + 3 = 1026. The bound receiver is left out, so objects that are equal
        // still hash alike.
        int result = getOwner().hashCode();
        return getSignature().hashCode() + ((getName().hashCode() + (result * 31)) * 31);
    }

    @Override
    public final String toString() {
        KCallable func = compute();
        if (func != this) {
            return func.toString();
        }
        return "property " + getName() + " (Kotlin reflection is not available)";
    }
}

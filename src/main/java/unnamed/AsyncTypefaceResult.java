/*
 * Wraps a single result object as a value type, allowing null; equality, hash code and text form
 * all depend only on that object.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class AsyncTypefaceResult {
    public final Object result;

    public AsyncTypefaceResult(Object obj) {
        this.result = obj;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AsyncTypefaceResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, ((AsyncTypefaceResult) other).result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        // A null result hashes to 0, which fits areEqual treating two nulls as equal.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return "AsyncTypefaceResult(result=" + this.result + ")";
    }
}

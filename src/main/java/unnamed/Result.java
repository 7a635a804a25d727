/*
 * Wraps one value; equality and hash follow that value. An xp4 value prints as itself and anything
 * else prints as Success(value). exceptionOrNull reads X from an xp4 and returns null for anything
 * else.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Result implements Serializable {
    public final Object value;

    public Result(Object obj) {
        this.value = obj;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        return (other instanceof Result) && Intrinsics.areEqual(this.value, ((Result) other).value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null value hashes to 0, consistent with equals, under which two null-valued Results
        // are equal.
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof xp4) {
            return obj.toString();
        }
        return "Success(" + obj + ')';
    }

    public static final Throwable exceptionOrNull(Object value) {
        if (value instanceof xp4) {
            return ((xp4) value).X;
        }
        return null;
    }
}

/*
 * Holds one loaded value with a loading flag, a stale flag and an optional error message, compared
 * by value. The masked constructor fills in defaults, and copyState carries the value and stale
 * flag over while replacing loading and error.
 */
package unnamed;

public final class LoadState {
    public final Object value;
    public final boolean loading;
    public final boolean stale;
    public final String error;

    public LoadState(Object value, boolean loading, boolean stale, String error) {
        this.value = value;
        this.loading = loading;
        this.stale = stale;
        this.error = error;
    }

    public LoadState(int mask, Object value, String error, boolean stale) {
        // Bit 1 nulls the value, bit 2 makes loading false (otherwise it is true), bit 4 forces
        // stale false, and bit 8 nulls the error. For example, mask 9 gives value null, loading
        // true, stale as passed and error null.
        this((mask & 1) != 0 ? null : value, (mask & 2) == 0, (mask & 4) != 0 ? false : stale, (mask & 8) != 0 ? null : error);
    }

    /** The value and whether it came from the cache, as the files tab reads them. */
    public final Object getData() {
        return value;
    }

    /**
     * Reports the stale flag under the name cached.
     */
    public final boolean getCached() {
        return stale;
    }

    public static LoadState copyState(LoadState loadState, boolean loading, String error) {
        // Only value and stale come from the old state. Copying with loading false and a null
        // error ends a load without losing the last value.
        Object value = loadState.value;
        boolean stale = loadState.stale;
        return new LoadState(value, loading, stale, error);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadState)) {
            return false;
        }
        if (!ObjectUtils.equal(this.value, ((LoadState) other).value)) {
            return false;
        }
        if (this.loading != ((LoadState) other).loading) {
            return false;
        }
        if (this.stale != ((LoadState) other).stale) {
            return false;
        }
        return ObjectUtils.equal(this.error, ((LoadState) other).error);
    }

    @Override
    public final int hashCode() {
        // The value hash is multiplied by 31, loading and stale are folded in with factor 31 each,
        // and the error hash is added, with nulls counting as 0.
        int hash = (this.value == null ? 0 : this.value.hashCode()) * 31;
        hash = BuilderHelpers.hashCombine(hash, 31, this.loading);
        hash = BuilderHelpers.hashCombine(hash, 31, this.stale);
        return hash + (this.error != null ? this.error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Load(value=" + this.value + ", loading=" + this.loading + ", stale=" + this.stale + ", error=" + this.error + ")";
    }
}

/*
 * Wraps another type object and forwards classifier, argument and nullability queries to it.
 * Equality first requires the wrapped delegates to be equal, then compares the Java classes behind
 * both classifiers. Hashing and printing use the delegate alone.
 */
package unnamed;

import java.util.List;

public final class KTypeWrapper implements KTypeBase {

    public final KTypeBase delegate;

    public final List getArguments() {
        return ((KTypeWrapper) this.delegate).getArguments();
    }

    public final KClassifierImpl getClassifier() {
        return ((KTypeWrapper) this.delegate).getClassifier();
    }

    public final boolean isMarkedNullable() {
        return ((KTypeWrapper) this.delegate).isMarkedNullable();
    }

    @Override
    public final boolean equals(Object object) {
        KClassifierImpl type1;
        if (object == null) {
            return false;
        }
        // An argument that is not a KTypeWrapper yields a null delegate for the comparison.
        KTypeWrapper typeDelegate1 = (KTypeWrapper) (!(object instanceof KTypeWrapper) ? null : object);
        KTypeBase type1Delegate = typeDelegate1 != null ? typeDelegate1.delegate : null;
        boolean isEqual = ObjectUtils.areEqual(this.delegate, type1Delegate);
        if (!isEqual) return false;

        KClassifierImpl typeThis = this.getClassifier();
        // The declared type makes this test true for any non-null classifier, so a null classifier
        // yields false.
        if (typeThis instanceof KClassifierImpl) {

            Object typeObj = (KTypeBase) (!(object instanceof KTypeBase) ? null : object);
            if (typeObj != null) {
                type1 = ((KTypeWrapper)typeObj).getClassifier();
            } else {
                type1 = null;
            }

            if (type1 != null && type1 instanceof KClassifierImpl) {

                Class typeThisJ = ((KClassifierImpl)typeThis).getJavaClass();
                typeThisJ.getClass();
                Class typeJ = type1.getJavaClass();
                typeJ.getClass();
                // Equal delegates are not enough: the Java classes of both classifiers must also
                // match.
                boolean result = typeThisJ.equals(typeJ);


                return result;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate only, which keeps equal wrappers, whose delegates must be equal,
        // hashing alike.
        return this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return "KTypeWrapper: " + this.delegate;
    }

    public KTypeWrapper(KTypeBase kTypeBase) {

        delegate = kTypeBase;
    }
}

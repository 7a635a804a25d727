/*
 * Function reference that compares a TextSnapshot's characters with another CharSequence by
 * content and returns the answer as a boxed Boolean. The shared INSTANCE describes
 * TextSnapshot.contentEquals with arity 2.
 */
package unnamed;

public final class ContentEqualsReference extends FunctionReferenceBase implements BinaryFunction {
    public static final ContentEqualsReference INSTANCE = new ContentEqualsReference(2, TextSnapshot.class, "contentEquals", "contentEquals(Ljava/lang/CharSequence;)Z", 0);

    public ContentEqualsReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextSnapshot snapshot = (TextSnapshot) obj;
        CharSequence other = (CharSequence) obj2;
        return StringHelper.contentEquals(snapshot.chars, other);
    }
}

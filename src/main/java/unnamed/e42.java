package unnamed;

/**
 * Kotlin's FunctionReferenceImpl under the obfuscated name SwitchableAction (a bound function
 * reference: its arity, receiver, owner, name and JVM signature) extends; FunctionReferenceBase is it.
 */
public abstract class e42 extends FunctionReferenceBase {
    public e42(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}

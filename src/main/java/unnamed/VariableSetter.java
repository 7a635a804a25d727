package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A template variable's editor as TaggedLambda's kind 6 holds it: setter takes the variable's name
 * and the value typed for it. LineEditorContent (out of the build) makes the same lambda as
 * VariableChangeHandler(actions, variable, (byte) 6) with its LineEditorActions: one thing, named twice.
 */
public final class VariableSetter {
    public final Function2 setter;

    public VariableSetter(Function2 setter) {
        this.setter = setter;
    }
}

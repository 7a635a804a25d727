/*
 * Gathers small static steps shared by model classes and composables: int hash-chaining steps,
 * string-building steps, two exception throwers, and pass-through calls to NodeUpdater.setKeyHash,
 * ModifierSizing.spacer and a composable content lambda. The string steps all funnel into
 * appendAll, either through startBuilder when a new text begins or through finish when a text
 * ends. A text can therefore be built with one startBuilder call, any number of append calls on
 * that builder, and one finish. The hash steps keep no state; each caller threads the running int
 * from one call into the next. Parameter order differs by group: most take (acc, multiplier,
 * value), while the int steps and a few Object steps take (value, acc, multiplier).
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.Objects;

/**
 * The toString and hashCode steps that R8 outlined from the protocol models.
 * Each hash step returns (acc + hashCode(value)) * multiplier, as a Kotlin data class's hashCode
 * chains its fields; a null value hashes to 0.
 */
public final class BuilderHelpers {
    private BuilderHelpers() {
    }

    public static int addHash(int acc, int multiplier, Object value) {
        // The sum and the product wrap silently on int overflow. Example: acc 0, multiplier 31 and
        // value "a" (hash 97) give 97 * 31 = 3007.
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int addStringHash(int acc, int multiplier, Object value) {
        // This has the same body as addHash, as do the other acc-first Object steps in this class,
        // so any of them gives the same result for the same arguments.
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int combineBoolean(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int combineHash(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int combineString(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int hashWithBoolean(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int hashWithString(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mix(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixBooleanHash(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixHash(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixHashBoolean(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixStringHash(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int addIntHash(Object value, int acc, int multiplier) {
        // The arithmetic matches addHash, but the value comes first and the acc and multiplier
        // follow, like combine and hashWithInt below.
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int combine(Object value, int acc, int multiplier) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int hashWithInt(Object value, int acc, int multiplier) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int combineHash(int value, int acc, int multiplier) {
        // When the third argument is an int, Java picks this overload over the Object one above,
        // and here the first parameter is the value, not the running acc. The int is added as it
        // is, since an int's hash is the int itself.
        return (acc + value) * multiplier;
    }

    /** A builder holding the parts in order. */
    public static StringBuilder startBuilder(Object... parts) {
        // Each call makes a fresh builder, so separate texts never share contents. The caller
        // keeps the builder and may append more before finishing it.
        StringBuilder builder = new StringBuilder();
        appendAll(builder, parts);
        return builder;
    }

    public static void appendAll(StringBuilder builder, Object... parts) {
        // Each part goes through StringBuilder.append(Object), which writes String.valueOf(part),
        // so a null part appears as the word null. An empty parts array appends nothing. Passing a
        // null array itself, rather than no parts, throws NullPointerException at this loop.
        for (Object part : parts) {
            builder.append(part);
        }
    }

    public static void appendFields(StringBuilder builder, Object... parts) {
        appendAll(builder, parts);
    }

    public static void appendPairs(StringBuilder builder, Object... parts) {
        appendAll(builder, parts);
    }

    public static void appendParts(StringBuilder builder, Object... parts) {
        appendAll(builder, parts);
    }

    /** Appends the parts and returns the whole text. */
    public static String finish(StringBuilder builder, Object... parts) {
        // The builder still holds the full text afterwards, so calling finish on it again would
        // append after the earlier contents and return them again.
        appendAll(builder, parts);
        return builder.toString();
    }

    public static String finishToString(StringBuilder builder, Object... parts) {
        return finish(builder, parts);
    }

    public static String concat(Object... parts) {
        // With no parts this returns the empty string. For example, concat("n=", 3, null) gives
        // n=3null.
        return startBuilder(parts).toString();
    }

    public static String concatFive(Object... parts) {
        return concat(parts);
    }

    public static String joinParts(Object... parts) {
        return concat(parts);
    }

    public static void illegalArgument(String message) {
        // This method is declared void but never returns normally, so a caller that needs a value
        // after the call still has to supply its own return or throw for the compiler.
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static String concat3(Object... parts) {
        // Like concat, each String-returning varargs step from here on builds a fresh builder from
        // its parts and returns that text, so all of them give the same output for the same parts.
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String join(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }


    /** prefix, the number and suffix joined (the glass Decide pane's hints: "show all 6 files"). */
    public static String joinNumber(String prefix, int number, String suffix) {
        // A null prefix or suffix is written as the word null rather than throwing, because string
        // concatenation converts it with String.valueOf.
        return prefix + number + suffix;
    }
    public static String join2(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String join3(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String joinPath(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String concatStrings(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String concatInt(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    /** "Merge · 4 of 4": the label, the part, the separator and the whole. */
    public static String labeledFraction(int part, int whole, String label, String separator) {
        // The text order (label, part, separator, whole) differs from the parameter order (part,
        // whole, label, separator). For example, part 2, whole 5, label "Step " and separator "/"
        // give Step 2/5.
        return label + part + separator + whole;
    }

    public static String numberWithSuffix(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String intWithSuffix(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String withSuffix(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String suffixed(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String withCount(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String withSign(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String wrap(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String wrapInt(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String wrapNumber(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String surround(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String joinAround(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static String numberBetween(Object... parts) {
        return BuilderHelpers.startBuilder(parts).toString();
    }

    public static StringBuilder startWithFloats(Object... parts) {
        // This returns the builder unfinished, holding the parts, so the caller can keep appending
        // and then call finish or toString.
        return BuilderHelpers.startBuilder(parts);
    }

    public static void appendPair(StringBuilder builder, Object... parts) {
        BuilderHelpers.appendAll(builder, parts);
    }

    public static void appendStrings(StringBuilder builder, Object... parts) {
        BuilderHelpers.appendAll(builder, parts);
    }

    public static void appendField(StringBuilder builder, Object... parts) {
        BuilderHelpers.appendAll(builder, parts);
    }

    public static void appendFloats(StringBuilder builder, Object... parts) {
        BuilderHelpers.appendAll(builder, parts);
    }

    public static void appendFloatFields(StringBuilder builder, Object... parts) {
        BuilderHelpers.appendAll(builder, parts);
    }

    public static String appendClosing(StringBuilder builder, Object... parts) {
        // This behaves like finish: the parts are appended to the caller's builder, which keeps
        // them, and the whole text is returned.
        return BuilderHelpers.finish(builder, parts);
    }

    public static String closeString(StringBuilder builder, Object... parts) {
        return BuilderHelpers.finish(builder, parts);
    }

    public static int hashString(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int hashStep(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int hashWith(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int hashCombine(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixString(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int hashBool(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    public static int addBooleanHash(int acc, int multiplier, Object value) {
        return (acc + Objects.hashCode(value)) * multiplier;
    }

    // --- runtime: Updater.set, the node setters and the composable lambdas (Compose runtime family)

    public static void applyCompositeKeyHash(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        // All four arguments are handed on unchanged, and the same-signature pass-through methods
        // that follow do the same. Any change to how the key hash is applied therefore belongs in
        // NodeUpdater.setKeyHash.
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }

    public static void applyKeyHash(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }

    public static void applyKeyHash(int hash, Composer composer, int sameHash, Function2<?, ?, Unit> setter) {
        // sameHash is not read, and the one composer fills both composer parameters of
        // NodeUpdater.setKeyHash.
        NodeUpdater.setKeyHash(hash, composer, setter, composer);
    }

    /** Runs a layout node's content and, when asked, closes the node. */
    public static void invokeContent(int changed, Function2 content, Composer composer, boolean endNode) {
        // The content runs first and endNode only afterwards, so whatever the content emits
        // through this composer goes in before the node is closed. When endNode is false, the
        // caller is left to close the node itself.
        content.invoke(composer, changed);
        if (endNode) {
            composer.endNode();
        }
    }

    public static void reinsertKey(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }

    public static void setCompositeHash(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }

    public static void setCompoundKey(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }

    public static void setCompoundKeyHash(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }

    public static void setHash(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }

    public static void setKeyHash(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }

    public static void updateKeyHash(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }

    public static void updateNode(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }

    public static void x(int hash, Composer composer, Function2<?, ?, Unit> setter, Composer composer2) {
        NodeUpdater.setKeyHash(hash, composer, setter, composer2);
    }


    // --- layout: Spacer steps
    public static void spacer(Composer composer, Modifier modifier) {
        // The composer and modifier pass straight to ModifierSizing.spacer, which does the layout
        // work.
        ModifierSizing.spacer(composer, modifier);
    }

    // --- kotlin: outlined data-class hashCode and string-template steps
    public static int hashInt(int value, int acc, int multiplier) {
        // Integer.hashCode returns the int itself, so this gives the same result as the int
        // overload of combineHash. For example, value 7, acc 10 and multiplier 31 give 17 * 31 =
        // 527.
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int combineInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so with acc 0 and multiplier 31
        // a true field yields 1231 * 31 = 38161.
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static String concatNumber(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    public static int mixIntHash(int value, int acc, int multiplier) {
        // Both arguments here are ints, so Java picks the value-first int overload of combineHash,
        // and the argument order carries straight through.
        return combineHash(value, acc, multiplier);
    }

    public static int f(int acc, int multiplier, boolean value) {
        // A boolean cannot widen to int, so this call boxes the value to Boolean and resolves to
        // the acc-first Object overload. The result is the same as hashBoolean with the same
        // arguments.
        return combineHash(acc, multiplier, value);
    }

    /** "prefix" first "separator" second, as in "file 3 of 12". */
    public static String formatPair(int first, int second, String prefix, String separator) {
        // The text order and parameter order are the same as in labeledFraction, so the two give
        // equal results for equal arguments.
        return prefix + first + separator + second;
    }

    // ProjectHit's hash and toString steps, under their one-letter names
    public static int e(int acc, int multiplier, Object value) {
        // This delegates to addHash with the arguments in the same order, so its result matches
        // the other acc-first Object steps.
        return addHash(acc, multiplier, value);
    }

    public static void C(StringBuilder builder, Object... parts) {
        appendAll(builder, parts);
    }

    /** A count and the words after it, as TournamentContent's subtitle joins them ("4 agents"). */
    public static String pluralize(int count, String suffix) {
        // String concatenation converts the int, so count 0 gives 0 followed by the suffix. The
        // suffix is used as given whatever the count, so any singular form is left to the caller.
        return count + suffix;
    }

    /** A count and the words after it, as the question card labels several questions ("3 questions"). */
    public static String joinCount(int count, String suffix) {
        return pluralize(count, suffix);
    }
}

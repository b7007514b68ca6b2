/*
 * Holds static helpers for two jobs: building toString text for data classes with float, long,
 * list and set fields, and pushing a layout node's measure policy and composition locals through
 * the Compose node updater. Builders return a StringBuilder for chaining, the void append methods
 * extend one in place, and the methods that return String append a last part and end the chain.
 * The node setters under several names all delegate to setNode. setNode routes each value through
 * the private set, which stores it in the given composer's remembered slot before applying it to
 * the node.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.functions.Function2;

/**
 * Pieces of generated toString and hashCode code: builders that take float and long values, and
 * (seed + hash) * prime steps.
 */
public final class ComposeNodeSetter {
    private ComposeNodeSetter() {
    }

    /**
     * Appends b and then c, and returns the finished text. The builder a still holds that same
     * text afterwards and can be appended to again.
     */
    public static String appendAndBuild(StringBuilder a, String b, String c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    public static String appendAndClose(StringBuilder a, String b, String c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    public static String appendClosing(StringBuilder a, String b, String c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    /**
     * Floats are appended with Float.toString formatting, so 2f appears as 2.0, and NaN and
     * infinities appear by name.
     */
    public static void appendFloatFields(StringBuilder a, float b, String c, float d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    public static void appendFloatPair(StringBuilder a, float b, String c, float d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    public static void appendFloats(StringBuilder a, float b, String c, float d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    /**
     * Each list is appended through String.valueOf, so a null list appears as null instead of
     * throwing.
     */
    public static void appendList(StringBuilder a, List b, String c, List d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    /**
     * The long goes after b, so (42L, "Id(v=", ", t=", "x") gives "Id(v=42, t=x". Any closing text
     * is left to a later call that finishes the string.
     */
    public static StringBuilder appendLongAndString(long a, String b, String c, String d) {
        StringBuilder sb = new StringBuilder(b);
        sb.append(a);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    public static void appendObjectPair(StringBuilder a, List b, String c, List d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    public static void appendPair(StringBuilder a, float b, String c, float d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    public static void appendPairs(StringBuilder a, List b, String c, List d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    public static String appendStringAndClose(StringBuilder a, String b, String c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    public static String appendWithSuffix(StringBuilder a, String b, String c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    public static StringBuilder beginString(String a, float b, String c, float d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder beginToString(String a, float b, String c, float d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder buildPrefix(String a, float b, String c, float d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder builderOf(String a, float b, String c, float d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /**
     * This overload is chosen over the float one by its leading long argument. It builds b, then
     * a, then c and d, like appendLongAndString.
     */
    public static StringBuilder builderOf(long a, String b, String c, String d) {
        StringBuilder sb = new StringBuilder(b);
        sb.append(a);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    /**
     * Set.hashCode is the sum of its elements' hashes under the Set contract. Two sets with equal
     * elements therefore give the same step whatever their iteration order. A null set throws
     * NullPointerException.
     */
    public static int combineHash(int seed, int prime, Set value) {
        return (seed + value.hashCode()) * prime;
    }

    /**
     * Number first, then text, so 3 and "dp" give "3dp". This is the reverse of the order used by
     * ComposeErrors.formatCode.
     */
    public static String concat(int a, String b) {
        return a + b;
    }

    public static StringBuilder concatLong(long a, String b, String c, String d) {
        StringBuilder sb = new StringBuilder(b);
        sb.append(a);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    public static String concatSuffix(StringBuilder a, String b, String c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    /**
     * Same effect as appendAndBuild: b and c are appended, and the builder's whole text is
     * returned.
     */
    public static String finish(StringBuilder a, String b, String c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    public static String finishString(StringBuilder a, String b, String c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    public static String finishToString(StringBuilder a, String b, String c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    public static StringBuilder newBuilderWithFloats(String a, float b, String c, float d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /**
     * Same output as appendLongAndString for the same arguments.
     */
    public static StringBuilder newBuilderWithLong(long a, String b, String c, String d) {
        StringBuilder sb = new StringBuilder(b);
        sb.append(a);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    public static StringBuilder newBuilderWithLongAndStrings(long a, String b, String c, String d) {
        StringBuilder sb = new StringBuilder(b);
        sb.append(a);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    public static StringBuilder newLabeledBuilder(long a, String b, String c, String d) {
        StringBuilder sb = new StringBuilder(b);
        sb.append(a);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    /**
     * Same result as concat: the number comes before the text.
     */
    public static String numberWithText(int a, String b) {
        return a + b;
    }

    public static StringBuilder startBuilder(String a, float b, String c, float d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder startBuilder(long a, String b, String c, String d) {
        StringBuilder sb = new StringBuilder(b);
        sb.append(a);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    public static StringBuilder startWithLong(long a, String b, String c, String d) {
        StringBuilder sb = new StringBuilder(b);
        sb.append(a);
        sb.append(c);
        sb.append(d);
        return sb;
    }

    public static String withSuffix(int a, String b) {
        return a + b;
    }

    public static String appendSuffix(StringBuilder a, String b, String c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    /**
     * Writes a layout node's measure policy and composition locals through the node updater, as
     * Updater.set does: only while inserting or when the value changed.
     */
    public static void setNode(ComposeUiNode.Companion node, Composer updater, MeasurePolicy policy, Composer localsUpdater, CompositionLocalMap locals) {
        set(updater, policy, node.getSetMeasurePolicy());
        set(localsUpdater, locals, node.getSetResolvedCompositionLocals());
    }

    /**
     * Same effect as setNode. The measure policy is written through the first composer before the
     * locals are written through the second.
     */
    public static void setNodeFields(ComposeUiNode.Companion node, Composer updater, MeasurePolicy policy, Composer localsUpdater, CompositionLocalMap locals) {
        setNode(node, updater, policy, localsUpdater, locals);
    }

    /**
     * Another name for setNode, with the same order of writes.
     */
    public static void setPolicyAndLocals(ComposeUiNode.Companion node, Composer updater, MeasurePolicy policy, Composer localsUpdater, CompositionLocalMap locals) {
        setNode(node, updater, policy, localsUpdater, locals);
    }

    public static void setMeasurePolicyAndLocals(ComposeUiNode.Companion node, Composer updater, MeasurePolicy policy, Composer localsUpdater, CompositionLocalMap locals) {
        setNode(node, updater, policy, localsUpdater, locals);
    }

    /**
     * Runs on whichever composer is passed in, so the policy and the locals are each compared
     * against the remembered value of their own updater.
     */
    private static <V> void set(Composer composer, V value, Function2<? super ComposeUiNode, ? super V, kotlin.Unit> block) {
        // While the node is being inserted, the value is stored and applied even if it equals the
        // remembered one. Afterwards, a value equal under Objects.equals skips both steps, so the
        // node keeps what it already had. Two nulls count as equal.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            // Storing the value before applying it makes the next call compare against this value
            // rather than the older one.
            composer.updateRememberedValue(value);
            // Hands block to the composer to run against the current node with value. The raw
            // Function2 cast only widens the generic type so the call compiles.
            composer.apply(value, (Function2) block);
        }
    }
}

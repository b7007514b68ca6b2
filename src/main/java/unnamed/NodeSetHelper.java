/*
 * Small shared steps for layout and string building. They append a list and a closing text to a
 * builder, assemble a labelled number, reject null strings, and write a layout node's composite
 * key hash or measure policy through the composer. Methods with identical bodies differ only in
 * name. The three key-hash variants forward to setCompositeKeyHash, and the policy step hands off
 * to ComposeNodeSetter.setNode.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * Pieces of generated toString code, null checks, and node-updater steps of inlined layouts.
 */
public final class NodeSetHelper {
    private NodeSetHelper() {
    }

    /**
     * append(Object) writes the list through its toString, so a list of "a" and "b" followed by
     * ")" adds "[a, b])". The passed builder is changed in place as well as returned as a string.
     */
    public static String appendAndClose(StringBuilder a, List b, String c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    /**
     * requireNonNull throws a message-less NullPointerException at the first null in argument
     * order, so later arguments are not checked.
     */
    public static void checkAllNotNull(String a, String b, String c, String d, String e) {
        java.util.Objects.requireNonNull(a);
        java.util.Objects.requireNonNull(b);
        java.util.Objects.requireNonNull(c);
        java.util.Objects.requireNonNull(d);
        java.util.Objects.requireNonNull(e);
    }

    public static void checkFields(String a, String b, String c, String d, String e) {
        java.util.Objects.requireNonNull(a);
        java.util.Objects.requireNonNull(b);
        java.util.Objects.requireNonNull(c);
        java.util.Objects.requireNonNull(d);
        java.util.Objects.requireNonNull(e);
    }

    public static void checkNodeStrings(String a, String b, String c, String d, String e) {
        java.util.Objects.requireNonNull(a);
        java.util.Objects.requireNonNull(b);
        java.util.Objects.requireNonNull(c);
        java.util.Objects.requireNonNull(d);
        java.util.Objects.requireNonNull(e);
    }

    /**
     * Same steps as appendAndClose: the list's toString, then the closing text, then the whole
     * builder as a string.
     */
    public static String finish(StringBuilder a, List b, String c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    public static String finishBuilder(StringBuilder a, List b, String c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    /**
     * prefix, text, label, value, suffix: (3, "Stat(label=", "a", ", count=", ", more=") builds
     * "Stat(label=a, count=3, more=".
     */
    public static StringBuilder buildStatString(int value, String prefix, String text, String label, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(text);
        sb.append(label);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    /**
     * Forwards to buildStatString with the argument order unchanged.
     */
    public static StringBuilder startWithInt(int value, String prefix, String text, String label, String suffix) {
        return buildStatString(value, prefix, text, label, suffix);
    }

    /**
     * Java concatenation writes a null part as "null" rather than throwing.
     */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Writes a layout node's composite key hash through the node updater, as Updater.set does,
     * and returns the modifier setter, which the callers apply next.
     */
    public static Function2 setCompositeKeyHash(ComposeUiNode.Companion node, Composer updater, int hash, Composer sameUpdater) {
        // The hash is written only when the composer is inserting a new node or the remembered
        // value differs. Objects.equals boxes the int, so a remembered Integer 7 equals 7 and the
        // setter is skipped on an unchanged recomposition.
        if (updater.getInserting() || !Objects.equals(updater.rememberedValue(), hash)) {
            updater.updateRememberedValue(hash);
            // The remembered value is updated first so the next pass compares against this hash.
            // apply then records the key-hash setter to run on the current node.
            updater.apply(hash, (Function2) node.getSetCompositeKeyHash());
        }
        // The modifier setter is returned whether or not the hash changed. sameUpdater is never
        // read.
        return (Function2) node.getSetModifier();
    }

    public static Function2 applyCompositeKeyHash(ComposeUiNode.Companion node, Composer updater, int hash, Composer sameUpdater) {
        return setCompositeKeyHash(node, updater, hash, sameUpdater);
    }

    public static Function2 applyKeyHash(ComposeUiNode.Companion node, Composer updater, int hash, Composer sameUpdater) {
        return setCompositeKeyHash(node, updater, hash, sameUpdater);
    }

    public static Function2 updateCompositeKeyHash(ComposeUiNode.Companion node, Composer updater, int hash, Composer sameUpdater) {
        return setCompositeKeyHash(node, updater, hash, sameUpdater);
    }

    /**
     * Both composers and the locals go to ComposeNodeSetter.setNode unchanged.
     */
    public static void setPolicyAndLocals(ComposeUiNode.Companion node, Composer updater, MeasurePolicy policy, Composer localsUpdater, CompositionLocalMap locals) {
        ComposeNodeSetter.setNode(node, updater, policy, localsUpdater, locals);
    }
}

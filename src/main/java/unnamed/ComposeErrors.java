/*
 * Static, stateless helpers called in sequence by generated equals, hashCode and toString code. A
 * hashCode runs as a chain: the caller starts from a seed, passes each step's result in as the
 * next seed, and keeps the last result. Every int step wraps on overflow, as Java int arithmetic
 * does. A toString starts with one of the methods that return a StringBuilder, grows it through
 * the void append methods on that same builder, and is turned into text by the caller. Many
 * methods here carry different names over an identical body, so any of them gives the same result
 * for the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

/**
 * Shared steps of generated data-class code: hash-chain steps, where each step folds one field in
 * as (seed + hash) * prime, the StringBuilder pieces of toString, null checks and equality. Builder
 * methods that take an int or long value first put it after the first text: (7, "Size(w=", ", h=",
 * "3", ")") builds "Size(w=7, h=3)".
 */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    /**
     * Folds one String field into the running hash. value.hashCode() throws NullPointerException
     * on null, so callers pass only non-null text. With seed 0, prime 31 and "a" (hash 97), the
     * result is 97 * 31 = 3007.
     */
    public static int addHash(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    /**
     * Identical to addHash. The String steps below under other names give the same result for the
     * same seed, prime and value.
     */
    public static int addHashOf(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    public static int addString(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    /**
     * Appends the four strings to the given builder in argument order and returns nothing, so the
     * caller keeps using its own reference to a. StringBuilder appends a null string as the text
     * null instead of throwing.
     */
    public static void appendAll(StringBuilder a, String b, String c, String d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    /**
     * Same effect as appendAll, as are the other void append methods with five parameters that
     * follow.
     */
    public static void appendFieldPair(StringBuilder a, String b, String c, String d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    public static void appendFields(StringBuilder a, String b, String c, String d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    public static void appendFourStrings(StringBuilder a, String b, String c, String d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    public static void appendLabeled(StringBuilder a, String b, String c, String d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    public static void appendLabeledStrings(StringBuilder a, String b, String c, String d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    public static void appendPairs(StringBuilder a, String b, String c, String d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    public static void appendStringFields(StringBuilder a, String b, String c, String d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    public static void appendStrings(StringBuilder a, String b, String c, String d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    public static void appendTwoFields(StringBuilder a, String b, String c, String d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    public static void appendTwoLabeled(StringBuilder a, String b, String c, String d, String e) {
        a.append(b);
        a.append(c);
        a.append(d);
        a.append(e);
    }

    /**
     * Creates a new builder holding a, appends b through e in order, and returns it so further
     * fields can be added. new StringBuilder(String) throws NullPointerException when a is null,
     * whereas the later appends write null as text.
     */
    public static StringBuilder beginFields(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /**
     * Same result as beginFields for the same five strings.
     */
    public static StringBuilder beginStringBuilder(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder beginToString(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder buildLabeledString(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /**
     * Appends the text b and then the number a to c, and returns everything c now holds. With c
     * holding "x=", b "Code: " and a 5, the result is "x=Code: 5".
     */
    public static String buildMessage(int a, String b, StringBuilder c) {
        c.append(b);
        c.append(a);
        return c.toString();
    }

    public static StringBuilder builderOf(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /**
     * Unlike the builders that take only strings, this one writes the int a after b rather than
     * first. For example, (404, "Err(code=", ", msg=", "gone", ")") yields "Err(code=404,
     * msg=gone)".
     */
    public static StringBuilder builderWithInt(int a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(b);
        sb.append(a);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder builderWithStrings(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /**
     * Throws NullPointerException at the first null argument, checked in the order a, b, c. When
     * none is null it returns with no effect.
     */
    public static void checkArgs(String a, String b, String c) {
        java.util.Objects.requireNonNull(a);
        java.util.Objects.requireNonNull(b);
        java.util.Objects.requireNonNull(c);
    }

    public static void checkNotNull(String a, String b, String c) {
        java.util.Objects.requireNonNull(a);
        java.util.Objects.requireNonNull(b);
        java.util.Objects.requireNonNull(c);
    }

    public static void checkStrings(String a, String b, String c) {
        java.util.Objects.requireNonNull(a);
        java.util.Objects.requireNonNull(b);
        java.util.Objects.requireNonNull(c);
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false. So with seed 0 and prime 31, a true
     * value yields 1231 * 31 = 38161.
     */
    public static int combineBoolean(int seed, int prime, boolean value) {
        return (seed + Boolean.hashCode(value)) * prime;
    }

    /**
     * The combineHash overloads are chosen at compile time by the static type of the third
     * argument. A String goes through its text hash and a boolean through Boolean.hashCode, so the
     * same logical field must always be passed with the same type.
     */
    public static int combineHash(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    public static int combineHash(int seed, int prime, boolean value) {
        return (seed + Boolean.hashCode(value)) * prime;
    }

    public static int combineHashBoolean(int seed, int prime, boolean value) {
        return (seed + Boolean.hashCode(value)) * prime;
    }

    public static int combineHashObject(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    public static int combineHashString(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    public static int combineHashWithString(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    public static int combineString(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    public static StringBuilder concatBuilder(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder concatFields(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder concatLabeled(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder concatToBuilder(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /**
     * Same ordering as builderWithInt, with the int placed between b and c. For example, (2,
     * "Page(n=", ", of=", "9", ")") gives "Page(n=2, of=9)".
     */
    public static StringBuilder concatWithCode(int a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(b);
        sb.append(a);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /**
     * Puts the text before the number, so "id=" and 12 give "id=12". String concatenation turns a
     * null b into the text null rather than throwing.
     */
    public static String formatCode(int a, String b) {
        return b + a;
    }

    public static int hashBoolean(int seed, int prime, boolean value) {
        return (seed + Boolean.hashCode(value)) * prime;
    }

    public static int hashStep(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    public static int hashStepBoolean(int seed, int prime, boolean value) {
        return (seed + Boolean.hashCode(value)) * prime;
    }

    public static int hashStepString(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    /**
     * No step guards against overflow. With seed Integer.MAX_VALUE the sum wraps negative before
     * the multiply, yet the result stays deterministic for equal inputs, which is what a hashCode
     * needs.
     */
    public static int hashString(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    public static int hashWith(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    public static int hashWith(int seed, int prime, boolean value) {
        return (seed + Boolean.hashCode(value)) * prime;
    }

    public static int hashWithBoolean(int seed, int prime, boolean value) {
        return (seed + Boolean.hashCode(value)) * prime;
    }

    public static int hashWithString(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    /**
     * Concatenates the four parts in argument order. Any null part becomes the text null instead
     * of raising an exception.
     */
    public static String join(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static int mix(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    public static int mix(int seed, int prime, boolean value) {
        return (seed + Boolean.hashCode(value)) * prime;
    }

    public static int mixBoolean(int seed, int prime, boolean value) {
        return (seed + Boolean.hashCode(value)) * prime;
    }

    public static int mixBooleanHash(int seed, int prime, boolean value) {
        return (seed + Boolean.hashCode(value)) * prime;
    }

    public static int mixHash(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    public static int mixStringHash(int seed, int prime, String value) {
        return (seed + value.hashCode()) * prime;
    }

    public static StringBuilder newBuilder(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder newBuilderIntString(int a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(b);
        sb.append(a);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder newBuilderWithStrings(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /**
     * Same result as formatCode: the text comes first, then the number.
     */
    public static String prefixed(int a, String b) {
        return b + a;
    }

    /**
     * The check stops at the first null. With b and c both null, the exception comes from b and c
     * is never examined.
     */
    public static void requireAllNonNull(String a, String b, String c) {
        java.util.Objects.requireNonNull(a);
        java.util.Objects.requireNonNull(b);
        java.util.Objects.requireNonNull(c);
    }

    public static void requireNonNulls(String a, String b, String c) {
        java.util.Objects.requireNonNull(a);
        java.util.Objects.requireNonNull(b);
        java.util.Objects.requireNonNull(c);
    }

    /**
     * True when both arguments are null, or when a.equals(b) holds. A null a with a non-null b
     * gives false without calling any equals method.
     */
    public static boolean safeEquals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /**
     * The int lands after b, as in builderWithInt, so (1, "[", ", ", "x", "]") gives "[1, x]".
     */
    public static StringBuilder startBracketed(int a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(b);
        sb.append(a);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder startBuilderStrings(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder startBuilderWithInt(int a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(b);
        sb.append(a);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder startFieldsString(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder startToString(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static StringBuilder startWithInt(int a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(b);
        sb.append(a);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    public static String textWithNumber(int a, String b) {
        return b + a;
    }

    public static String withPrefix(int a, String b) {
        return b + a;
    }

    /**
     * Boolean step under another name. A false value gives (seed + 1237) * prime, for example 1237
     * * 31 = 38347 from seed 0.
     */
    public static int addBooleanHash(int seed, int prime, boolean value) {
        return (seed + Boolean.hashCode(value)) * prime;
    }

    /**
     * An empty replace group for the branch that no when-case matched; the caller throws the result.
     */
    public static NoWhenBranchMatchedException noWhenBranch(Composer composer, int key) {
        // The start and end calls pair up under the same key on the same composer, so the group
        // stack stays balanced before the caller throws. The exception is only created here, not
        // thrown.
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    /**
     * The argument order differs from every other step here: the prime comes last, after the
     * value. Double.hashCode folds the value's 64 bits into an int, so 0.0 hashes to 0 while -0.0
     * hashes to Integer.MIN_VALUE.
     */
    public static int combineDouble(int seed, double value, int prime) {
        return (seed + Double.hashCode(value)) * prime;
    }
}

package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Coroutine builders (kotlinx.coroutines) and the array and set steps that the code calls
 * in Java form. A trailing int of launch and joinToString is Kotlin's default-argument mask, 1 for
 * the first parameter after the receiver, 2 for the next...: each set bit takes that parameter's
 * default, whatever the argument is.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    public static Job launchInScope(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    public static String joinToString(byte[] bytes, String separator, Function1 transform, int defaults) {
        return ArraysKt.joinToString(bytes, (defaults & 1) != 0 ? ", " : separator, "", "", -1, "...",
                (defaults & 32) != 0 ? null : transform);
    }

    /**
     * Copies source[startIndex until endIndex] into destination at destinationOffset.
     */
    public static void copyInto(byte[] source, int destinationOffset, int startIndex, byte[] destination, int endIndex) {
        ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void copyRange(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * A UTF-8 continuation byte has the bits 10xxxxxx; any other byte is not one.
     */
    public static boolean isNotTrailingByte(byte b) {
        return b > (byte) 0xBF;
    }

    public static Set<String> setOf(String[] elements) {
        return SetsKt.setOf(elements);
    }

    public static Set<Integer> toIntSet(Integer[] elements) {
        return SetsKt.setOf(elements);
    }

    public static List<Integer> arrayToList(Integer[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int indexOf(Object[] array, Object element) {
        return ArraysKt.indexOf(array, element);
    }

    public static int lastIndexOf(Object[] array, Object element) {
        return ArraysKt.lastIndexOf(array, element);
    }
}

/*
 * Kotlin-style sequence helpers. sequenceOf and generateSequence build sources, while map,
 * mapNotNull, take and asConstrainedSequence wrap a source without iterating it here. firstOrNull,
 * joinToString, toList and toSet consume a source by walking its iterator once. Both builders
 * return the shared EmptySequence for empty input, and take does the same for a count of zero.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class SequenceUtilsKt extends AutoPlayPolicy {

    public static TransformingSequence asConstrainedSequence(final DistinctIterable sequence) {
        return new TransformingSequence(sequence, new MultiFunctionLambda(6), 0);
    }

    /**
     * Returns null both for an empty source and when the first element is itself null.
     */
    public static Object firstOrNull(SourceIterable sourceIterable) {
        Iterator it = sourceIterable.iterator();
        if (it.hasNext()) {
            return it.next();
        }
        return null;
    }

    public static SourceIterable generateSequence(final Object obj, final Function1 function1) {
        // A null seed gives an empty sequence without calling function1.
        return obj == null ? EmptySequence.INSTANCE : new TransformingSequence(new RunnableWrapper(obj, 16), function1, 2);
    }

    public static String joinToString(final SourceIterable sourceIterable, final String separator) {
        sourceIterable.getClass();
        final StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        // i counts elements so that the separator is written only between them. Three elements get
        // two separators, and an empty source gives an empty string.
        int i = 0;
        Iterator it = sourceIterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            i++;
            if (i > 1) {
                sb.append((CharSequence) separator);
            }
            SetUtils.appendElement(sb, next, null);
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }

    public static MappedIterable map(final SourceIterable sourceIterable, final Function1 function1) {
        sourceIterable.getClass();
        return new MappedIterable(sourceIterable, function1);
    }

    public static DistinctIterable mapNotNull(final SourceIterable sourceIterable, final Function1 function1) {
        MappedIterable mappedIterable = new MappedIterable(sourceIterable, function1);
        MultiFunctionLambda multiFunctionLambda = new MultiFunctionLambda(7);
        return new DistinctIterable(mappedIterable, false, multiFunctionLambda);
    }

    public static SourceIterable sequenceOf(final Object... objArr) {
        return objArr.length == 0 ? EmptySequence.INSTANCE : new ListSequence(objArr, 0);
    }

    public static SourceIterable take(final SourceIterable sourceIterableDistinct, final int i) {
        // A count of zero returns EmptySequence without touching the source. A TakeableSequence
        // applies its own take, and any other source is wrapped in LimitedSequence.
        if (i >= 0) {
            return i == 0 ? EmptySequence.INSTANCE : sourceIterableDistinct instanceof TakeableSequence ? ((TakeableSequence) sourceIterableDistinct).take(i) : new LimitedSequence(sourceIterableDistinct, i, 1);
        }
        // A negative count is reported as an invalid argument; null is returned only if the
        // reporter returns.
        ErrorReporter.invalidArgument(GeneralHelpers.concatIntWithStrings(i, "Requested element count ", " is less than zero."));
        return null;
    }

    public static List toList(final SourceIterable sourceIterable) {
        sourceIterable.getClass();
        Iterator it = sourceIterable.iterator();
        // The result type depends on size: the shared EmptyList, a one-element list from listOf,
        // or a new ArrayList. Callers should not count on being able to modify it.
        if (!it.hasNext()) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return CollectionsKt.listOf(new Object[]{next});
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }

    public static Set toSet(final SourceIterable sourceIterableVisit) {
        Iterator it = sourceIterableVisit.iterator();
        if (!it.hasNext()) {
            return kotlin.collections.EmptySet.INSTANCE;
        }
        Object next = it.next();
        // Same size rules as toList: EmptySet, a one-element set, or a LinkedHashSet that keeps
        // first-seen order and drops later duplicates.
        if (!it.hasNext()) {
            return SetsKt.setOf(next);
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        linkedHashSet.add(next);
        while (it.hasNext()) {
            linkedHashSet.add(it.next());
        }
        return linkedHashSet;
    }
}

/*
 * Collects a Sequence into a read-only List, keeping encounter order. optimizeReadOnlyList may
 * return a shared empty list or a single-element list for zero or one item.
 */
package app.util.sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class SequenceToListKt extends SequenceBuilderKt {
    /**
     * The loop only ends when the iterator does, so an infinite sequence never returns.
     */
    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        // Drains the sequence fully and keeps iteration order before optimizeReadOnlyList.
        ArrayList list = new ArrayList();
        Iterator<? extends T> it = sequence.iterator();
        while (it.hasNext()) {
            list.add(it.next());
        }
        return CollectionsKt.optimizeReadOnlyList(list);
    }
}

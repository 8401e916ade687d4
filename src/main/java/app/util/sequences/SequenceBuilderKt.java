/*
 * Adapts a plain Iterator into a Kotlin Sequence whose iterator() returns that same iterator each
 * time. It is wrapped in ConstrainedOnceSequence, which throws IllegalStateException on a second
 * iteration instead of handing out the already-used iterator.
 */
package app.util.sequences;

import java.util.Iterator;

import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

public class SequenceBuilderKt extends f.b_2 {
    public static final <T> Sequence<T> asSequence(Iterator<? extends T> it) {
        Sequence sequence = new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) it;
            }
        };
        // Wrap so the sequence can be iterated only once
        return sequence instanceof ConstrainedOnceSequence ? sequence : new ConstrainedOnceSequence<>(sequence);
    }
}

package app.util.sequences;

import java.util.Iterator;

public class SequenceBuilderKt extends f.b_2 {
    public static final <T> b_2<T> asSequence(Iterator<? extends T> it) {
        b_2 sequence = new b_2<T>() {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) it;
            }
        };
        // Wrap so the sequence can be iterated only once
        return sequence instanceof a_2 ? sequence : new a_2<>(sequence);
    }
}

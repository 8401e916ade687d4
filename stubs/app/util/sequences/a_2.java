// Stand-in for kotlin's once-only sequence wrapper; hands on to kotlin-stdlib's ConstrainedOnceSequence.
package app.util.sequences;

import java.util.Iterator;

import kotlin.sequences.ConstrainedOnceSequence;

public final class a_2<T> implements b_2<T> {
    private final ConstrainedOnceSequence<T> once;

    public a_2(b_2<T> sequence) {
        once = new ConstrainedOnceSequence<>(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        return once.iterator();
    }
}

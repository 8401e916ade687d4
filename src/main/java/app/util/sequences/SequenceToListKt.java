package app.util.sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SequenceToListKt extends SequenceBuilderKt {
    public static final <T> List<T> toList(b_2<? extends T> sequence) {
        // Drains the sequence fully and keeps iteration order before the list goes to x0.b_2.a.
        ArrayList list = new ArrayList();
        Iterator<? extends T> it = sequence.iterator();
        while (it.hasNext()) {
            list.add(it.next());
        }
        return x0.b_2.a(list);
    }
}

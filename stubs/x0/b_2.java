// Stand-in for kotlin's read-only list optimiser; hands on to kotlin-stdlib.
package x0;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class b_2 {
    public static <T> List<T> a(List<T> list) {
        return CollectionsKt.optimizeReadOnlyList(list);
    }
}

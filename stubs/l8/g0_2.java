// Stand-in for push messaging's topics store: the queue of pending topic operations (their keys).
package l8;

import java.util.ArrayDeque;

public final class g0_2 {
    public final a_2 b = new a_2();

    public static final class a_2 extends ArrayDeque<String> {
        public boolean a(String operationKey) {
            return add(operationKey);
        }
    }
}

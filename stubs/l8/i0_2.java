// Stand-in for push messaging's topics subscriber: f() runs the queued operations in order against its set of
// subscribed topics (the stand-in for the server) and completes one waiting task per operation.
package l8;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class i0_2 {
    public final Set<String> a = new LinkedHashSet<>();
    public final Map<String, ArrayDeque<TaskCompletionSource<Void>>> e = new HashMap<>();
    public final g0_2 h = new g0_2();

    public void f() {
        while (true) {
            String key;
            synchronized (h) {
                key = h.b.poll();
            }
            if (key == null) {
                return;
            }
            String topic = key.substring(key.indexOf('!') + 1);
            if (key.startsWith("S!")) {
                a.add(topic);
            } else {
                a.remove(topic);
            }
            TaskCompletionSource<Void> waiting = null;
            synchronized (e) {
                ArrayDeque<TaskCompletionSource<Void>> deque = e.get(key);
                if (deque != null) {
                    waiting = deque.poll();
                    if (deque.isEmpty()) {
                        e.remove(key);
                    }
                }
            }
            if (waiting != null) {
                waiting.trySetResult(null);
            }
        }
    }
}

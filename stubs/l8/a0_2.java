// Stand-in for push messaging's request deduplicator: the pending token request per key.
package l8;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class a0_2 {
    public final Map<String, Task<String>> b = new HashMap<>();
}

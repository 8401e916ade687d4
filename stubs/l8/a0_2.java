// Stand-in for push messaging's request deduplicator: the pending token request per key.
package l8;

import java.util.HashMap;
import java.util.Map;

public final class a0_2 {
    public final Map<String, b6.i_2<String>> b = new HashMap<>();
}

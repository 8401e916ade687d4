// Stand-in for the camera library's tag bundle: the tags a capture request carries, by key.
package z;

import java.util.Map;

public final class x0_2 {
    public final Map<String, Object> a;

    public x0_2(Map<String, Object> tags) {
        this.a = tags;
    }
}

// Stand-in for remote config's config container: its fetch time and A/B-testing experiments.
package c9;

import org.json.JSONArray;

public final class d_2 {
    public final long a;
    public final JSONArray d;

    public d_2(long a, JSONArray d) {
        this.a = a;
        this.d = d;
    }
}

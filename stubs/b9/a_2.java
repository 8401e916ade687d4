// Stand-in for remote config's client: A/B-testing sink, executor, fetched and activated config caches.
package b9;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {
    public final q7.b_2 a;
    public final Executor b;
    public final c9.c_2 c;
    public final c9.c_2 d;

    public a_2(q7.b_2 a, Executor b, c9.c_2 c, c9.c_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** Turns each experiment object into a map of its string values. */
    public static List<Map<String, String>> b(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int n = 0; n < experiments.length(); n++) {
            JSONObject experiment = experiments.getJSONObject(n);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            list.add(map);
        }
        return list;
    }
}

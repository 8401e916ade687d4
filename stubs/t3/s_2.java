// Stand-in for data transport's log response: parses the backend's JSON answer.
package t3;

import java.io.IOException;
import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class s_2 {
    public static s_2 a(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[1024];
        for (int n; (n = reader.read(buffer)) > 0; ) {
            text.append(buffer, 0, n);
        }
        try {
            // A missing nextRequestWaitMillis field gives 0 here, while the data transport library
            // throws IOException.
            return new m_2(new JSONObject(text.toString()).optLong("nextRequestWaitMillis"));
        } catch (JSONException e) {
            throw new IOException("Couldn't parse the log response", e);
        }
    }
}

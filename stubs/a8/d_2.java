// Stand-in for data transport's JSON data encoder: writes a map or collection as JSON and flushes the writer.
package a8;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

import org.json.JSONObject;

public final class d_2 {
    public void a(Object value, Writer writer) throws IOException {
        // Only maps and collections encode here, through org.json, while the transport encoder
        // uses its registered object encoders.
        Object json = value instanceof Map || value instanceof Collection ? JSONObject.wrap(value) : null;
        if (json == null) {
            throw new y7.c_2("Couldn't find encoder for type " + (value == null ? null : value.getClass().getName()));
        }
        writer.write(json.toString());
        writer.flush();
    }
}

// Stand-in for remote config's storage client: one container kept as JSON in a file of the app's files dir.
package c9;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class f_2 {
    public final Context a;
    public final String b;

    public f_2(Context a, String b) {
        this.a = a;
        this.b = b;
    }

    /**
     * A missing file gives null, as in remote config. Read and write failures surface as
     * IllegalStateException, whereas the real client throws IOException.
     */
    public synchronized d_2 c() {
        try (InputStream in = a.openFileInput(b)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(bytes.toString("UTF-8"));
            return new d_2(json.getLong("fetchTime"), json.getJSONArray("abt"));
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Couldn't read " + b, e);
        }
    }

    public synchronized void d(d_2 container) {
        try (OutputStream out = a.openFileOutput(b, Context.MODE_PRIVATE)) {
            out.write(new JSONObject().put("fetchTime", container.a).put("abt", container.d).toString()
                    .getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Couldn't write " + b, e);
        }
    }
}

// Stand-in for the camera library's texture view implementation: it holds the next-frame completer.
package androidx.camera.view;

import java.util.concurrent.atomic.AtomicReference;

public final class e_2 {
    public final AtomicReference<o0.b_2.a_2> k = new AtomicReference<>();
}

// Stand-in for the camera library's preview stream state observer: it keeps the last state given.
package androidx.camera.view;

public class a_2 {
    public PreviewView.e_2 b;

    public void a(PreviewView.e_2 state) {
        this.b = state;
    }
}

// Stand-in for the camera library's preview view; e_2 is its stream state.
package androidx.camera.view;

public final class PreviewView {
    public enum e_2 { STREAMING }
}

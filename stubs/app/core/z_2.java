// Stand-in for the camera library's live-data observable; a_2 keeps the last value handed to it.
package app.core;

public final class z_2 {
    public static final class a_2 {
        public Object a;

        public void l(Object value) {
            this.a = value;
        }
    }
}

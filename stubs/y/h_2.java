// Stand-in for the camera library's camera control (torch) and its operation-canceled exception.
package y;

public interface h_2 {
    o7.a_2<Void> g(boolean torch);

    class a_2 extends Exception {
        public a_2(String message) {
            super(message);
        }
    }
}

// Stand-in for the camera library's synchronized capture session: it holds its start-streaming completer.
package app.core;

public class c2_2 {
    public o0.b_2.a_2 r;
}

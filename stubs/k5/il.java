// Stand-in for the ads SDK's client holder: f.b is the client factory.
package k5;

public class il {
    public static final il f = new il();
    public final gl b = new gl();
}

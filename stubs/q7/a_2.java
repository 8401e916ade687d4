// Stand-in for the A/B-testing library's exception.
package q7;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}

// Stand-in for the ads SDK's AdListener (only the failure callback is called).
package f4;

public abstract class b_2 {
    public void c(j_2 error) {
    }
}

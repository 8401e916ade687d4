// Stand-in for the base of kotlin's sequence helper facade (no members are called on it).
package f;

public class b_2 {
}

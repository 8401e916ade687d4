// Stand-in for push messaging's service base: s counts the service requests finished so far.
package l8;

public final class l0_2 {
    public static int s;
}

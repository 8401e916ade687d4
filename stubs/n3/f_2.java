// Stand-in for the billing library's BillingResult: the store's response code.
package n3;

public class f_2 {
    public final int a;

    public f_2(int responseCode) {
        a = responseCode;
    }
}

// Stand-in for the billing helper whose listener type BillingManager.listener holds.
package cb;

public class b_2 {
    // Whoever shows the store's answers (CallbackDispatcher's InAppActivity kind).
    public interface a_2 {
    }
}

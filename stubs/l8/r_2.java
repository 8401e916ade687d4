// Stand-in for push messaging's RPC to the token service; its reply bundle is read by CallbackDispatcher.c.
package l8;

public class r_2 {
}

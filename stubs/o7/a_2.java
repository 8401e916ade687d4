// Stand-in for the listenable future the camera library returns.
package o7;

import java.util.concurrent.CompletableFuture;

public class a_2<V> extends CompletableFuture<V> {
}

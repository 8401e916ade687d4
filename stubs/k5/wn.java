// Stand-in for the ads SDK's remote wrapper of a native ad loader: X(request) loads through it.
package k5;

import android.os.RemoteException;

public class wn {
    public final xn a;

    public wn(xn loader) {
        this.a = loader;
    }

    public void X(qn request) throws RemoteException {
        a.X(request);
    }
}

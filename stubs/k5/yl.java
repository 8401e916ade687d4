// Stand-in for the ads SDK's native ad loader builder: N3 sets the loaded listener, w3 the AdListener.
package k5;

import android.os.RemoteException;

public class yl {
    public final xn loader = new xn();

    public void N3(iz listener) throws RemoteException {
        loader.nativeListener = listener;
    }

    public void w3(lk listener) throws RemoteException {
        loader.adListener = listener;
    }

    public wn b() throws RemoteException {
        return new wn(loader);
    }
}

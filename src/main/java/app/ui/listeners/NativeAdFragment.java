/*
 * Builds an empty FrameLayout as its whole view and, only when BillingManager reports no purchase
 * and ads may load, starts a native ad load whose result a TaskDispatcher built on this fragment
 * handles. A RemoteException during setup is logged and the frame stays empty.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.core.TaskDispatcher;
import billing.BillingManager;

import com.welvimex.newqrscanner.R;

import k5.el;
import k5.il;
import k5.iz;
import k5.pn;
import k5.qn;
import k5.sk;
import k5.yl;
import k5.zw;

import r5.qb_2;

/**
 * A fragment that is only an ad frame: for free users it requests a native ad, which its
 * TaskDispatcher puts into nativeAdContainer.
 */
public class NativeAdFragment extends Fragment {
    public FrameLayout nativeAdContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        nativeAdContainer = new FrameLayout(inflater.getContext());
        // Both checks read the same purchase flag, and canLoadAds adds the network check. The new
        // BillingManager also starts its own sku query in its constructor.
        if (!new BillingManager(getContext()).isPremium() && BaseActivity.canLoadAds(getContext())) {
            yl builder = (yl) new el(il.f.b, getContext(), getString(R.string.nativeAd), new zw()).d(getContext(), false);
            try {
                builder.N3(new iz(new TaskDispatcher(this)));
                f4.d_2 adLoader = new f4.d_2(getContext(), builder.b(), sk.a);
                adLoader.c.X(adLoader.a.a(adLoader.b, new qn(new pn())));
            } catch (RemoteException e) {
                qb_2.n("Failed to load ad.", e);
            }
        }
        // Returned at once while the ad loads later, so this field must stay set for as long as
        // the fragment shows.
        return nativeAdContainer;
    }
}

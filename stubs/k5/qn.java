// Stand-in for the ads SDK's built ad request.
package k5;

import java.util.Set;

public class qn {
    public final Set<String> testDevices;

    public qn(pn builder) {
        this.testDevices = builder.d;
    }
}

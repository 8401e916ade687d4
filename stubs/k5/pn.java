// Stand-in for the ads SDK's ad request builder data (d: test device ids).
package k5;

import java.util.HashSet;

public class pn {
    public final HashSet<String> d = new HashSet<>();
}

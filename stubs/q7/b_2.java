// Stand-in for the A/B-testing library: replaces the running experiments with the activated ones.
package q7;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class b_2 {
    public List<Map<String, String>> a = new ArrayList<>();

    public void c(List<Map<String, String>> experiments) throws a_2 {
        for (Map<String, String> experiment : experiments) {
            if (!experiment.containsKey("experimentId") || !experiment.containsKey("variantId")) {
                throw new a_2("The experiment lacks experimentId or variantId: " + experiment);
            }
        }
        a = experiments;
    }
}

// Stand-in for push messaging's topic operation: "S" subscribe or "U" unsubscribe, keyed "op!topic".
package l8;

import java.util.regex.Pattern;

public final class f0_2 {
    static final Pattern TOPIC = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    public final String a;
    public final String b;
    public final String c;

    public f0_2(String a, String b) {
        if (b != null && b.startsWith("/topics/")) {
            b = b.substring("/topics/".length());
        }
        if (b == null || !TOPIC.matcher(b).matches()) {
            throw new IllegalArgumentException("Invalid topic name: " + b);
        }
        this.a = a;
        this.b = b;
        this.c = a + "!" + b;
    }
}

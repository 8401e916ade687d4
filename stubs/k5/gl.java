// Stand-in for the ads SDK's client factory.
package k5;

public class gl {
}

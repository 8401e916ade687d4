// Stand-in for the ads SDK's mediation adapter creator.
package k5;

public class zw {
}

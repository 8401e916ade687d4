// Stand-in for the in-app update library's check that a component's module was given.
package s5;

public class k8_2 {
    public static void r(Object module, Class type) {
        if (module == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}

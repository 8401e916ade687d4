// Stand-in for the task library's OnSuccessListener.
package b6;

public interface e_2 {
    void b(Object result);
}

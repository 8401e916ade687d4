// Stand-in for the task library's OnCompleteListener.
package b6;

public interface f_2 {
    void g(i_2 task);
}

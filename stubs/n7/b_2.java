// Stand-in for the Play core task library's success listener.
package n7;

public interface b_2 {
    void b(Object result);
}

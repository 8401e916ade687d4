// Stand-in for the task library's Continuation (then(task)).
package b6;

public interface a_2 {
    Object c(i_2 task);
}

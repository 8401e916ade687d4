// Stand-in for the task library's SuccessContinuation (then(result) answers a task).
package b6;

public interface h_2 {
    i_2 j(Object result);
}

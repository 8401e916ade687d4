// Stand-in for data transport's synchronization guard; a_2 is the critical section it runs.
package c4;

public interface b_2 {
    interface a_2 {
        Object e();
    }
}

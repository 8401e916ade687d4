// Stand-in for the Play core task library's executors: a runs tasks on the main thread.
package n7;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class d_2 {
    public static final Executor a = task -> new Handler(Looper.getMainLooper()).post(task);
}

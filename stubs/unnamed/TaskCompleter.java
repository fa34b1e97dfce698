// Stand-in for the task completion source that Play Core's service callbacks complete (library internals, under
// the name oblanex uses): the served com.google.android.gms.tasks.TaskCompletionSource does the work.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskCompleter<T> extends TaskCompletionSource<T> {
}

// Stand-in for Play Core's internal remote task (base of oblanex/ServiceTask): a Runnable whose work is
// execute(); a RuntimeException fails the task it was given, if any.
package core;

import unnamed.TaskCompleter;

public abstract class RemoteTask implements Runnable {
    private final TaskCompleter completer;

    protected RemoteTask() {
        this(null);
    }

    protected RemoteTask(TaskCompleter completer) {
        this.completer = completer;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            if (completer == null) throw e;
            completer.trySetException(e);
        }
    }
}

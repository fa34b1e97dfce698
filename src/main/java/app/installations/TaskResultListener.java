/*
 * Completes the wrapped TaskCompletionSource with the fid of a result whose status is 3, or that
 * is unregistered or an error; onError never handles anything.
 */
package app.installations;

import com.google.android.gms.tasks.TaskCompletionSource;

import tokens.TokenResult;

public final class TaskResultListener implements ResultListener {

  public final TaskCompletionSource<String> completionSource;

  public TaskResultListener(TaskCompletionSource<String> completionSource) {
    this.completionSource = completionSource;
  }

  @Override
  public final boolean onResult(TokenResult result) {
    boolean success =
            result.getStatus() == 3
            || result.isUnregistered()
            || result.isError();
    if (success) {
      // trySetResult leaves an already completed source as it is.
      completionSource.trySetResult(result.getFid());
    }
    return success;
  }

  @Override
  public final boolean onError(Exception err) {
    return false;
  }
}

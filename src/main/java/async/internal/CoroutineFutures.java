/*
 * Runs a task and gives its outcome as a completed future: its value, or the failure it threw.
 */
package async.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;

public abstract class CoroutineFutures {
   public static <T> CompletableFuture<T> toFuture(Callable<T> task) {
      CompletableFuture<T> future = new CompletableFuture<>();
      try {
         future.complete(task.call());
      } catch (Throwable failure) {
         future.completeExceptionally(failure);
      }
      return future;
   }
}

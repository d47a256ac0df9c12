/*
 * A result that is completed later, with a value or, through fail, a failure.
 */
package completion;

import java.util.concurrent.CompletableFuture;

public final class PendingResult extends CompletableFuture<Object> {
   public boolean fail(Throwable failure) {
      return completeExceptionally(failure);
   }
}

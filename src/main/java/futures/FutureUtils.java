/*
 * Wraps a future so that listeners can be added to it.
 */
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public abstract class FutureUtils {
   public interface ListenableFuture {
      void addListener(Runnable listener, Executor executor);
   }

   public static ListenableFuture wrap(CompletableFuture<?> future) {
      return (listener, executor) -> future.whenCompleteAsync((value, failure) -> listener.run(), executor);
   }
}

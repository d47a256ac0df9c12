/*
 * Starts a resumable block by intercepting it and resuming it with the unit result. If anything
 * throws on the way, the completion handle is resumed with a failure result for the cause, and the
 * same cause is then rethrown.
 */
package async.internal;

import completion.CompletionHandle;
import completion.DispatchFailure;
import dispatch.Dispatching;
import kotlin.ResultKt;
import kotlin.Unit;
import resumable.ResumableBlock;

public abstract class CoroutineStarter {
   public static final void startCoroutine(ResumableBlock block, CompletionHandle completion) {
      try {
         Dispatching.resumeCancellable(Interception.intercept(block), Unit.INSTANCE);
      } catch (Throwable failure) {
         Throwable cause = failure;
         // A dispatch failure is reported with the throwable it wraps
         if (cause instanceof DispatchFailure) {
            cause = ((DispatchFailure) cause).wrapped;
         }
         completion.resumeWith(ResultKt.createFailure(cause));
         // The completion has already been told of the failure at this point; the caller also
         // receives the unwrapped cause, without any checked-exception declaration.
         throw sneakyThrow(cause);
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

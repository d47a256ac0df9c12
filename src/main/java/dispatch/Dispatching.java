/*
 * Resumes a block with a result; a failure thrown on the way is wrapped in DispatchFailure.
 */
package dispatch;

import completion.DispatchFailure;
import resumable.ResumableBlock;

public abstract class Dispatching {
   public static void resumeCancellable(ResumableBlock block, Object result) {
      try {
         block.resumeWith(result);
      } catch (Throwable failure) {
         throw new DispatchFailure(failure);
      }
   }
}

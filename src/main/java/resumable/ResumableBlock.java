/*
 * A block that runs when it is resumed with a result. intercepted gives the block to resume in its
 * place, by default itself.
 */
package resumable;

import completion.CompletionHandle;

public interface ResumableBlock extends CompletionHandle {
   default ResumableBlock intercepted() {
      return this;
   }
}

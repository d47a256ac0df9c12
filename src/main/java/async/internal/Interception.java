/*
 * Gives the block that is to be resumed: the block's own interceptor wraps it where it names one,
 * otherwise the block resumes as it is.
 */
package async.internal;

import resumable.ResumableBlock;

public abstract class Interception {
   public static ResumableBlock intercept(ResumableBlock block) {
      return block.intercepted();
   }
}

/*
 * Builds and checks Kotlin coroutine result values: a failure wraps its throwable, and
 * throwOnFailure rethrows the throwable of a failure.
 */
package async.internal;

import kotlin.ResultKt;

public abstract class CoroutineResults {
   public static Object createFailure(Throwable failure) {
      return ResultKt.createFailure(failure);
   }

   public static Object failure(Throwable failure) {
      return createFailure(failure);
   }

   public static void throwOnFailure(Object result) {
      ResultKt.throwOnFailure(result);
   }
}

/*
 * Receives the result of a finished block: a value, or a failure made by CoroutineResults.
 */
package completion;

public interface CompletionHandle {
   void resumeWith(Object result);
}

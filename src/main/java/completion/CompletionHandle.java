/*
 * Receives the result of a finished block: a value, or a Kotlin Result failure.
 */
package completion;

public interface CompletionHandle {
   void resumeWith(Object result);
}

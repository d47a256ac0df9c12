/*
 * Thrown when an argument check fails.
 */
package exceptions;

public final class CheckFailedException extends IllegalArgumentException {
   public CheckFailedException(String message) {
      super(message);
   }
}

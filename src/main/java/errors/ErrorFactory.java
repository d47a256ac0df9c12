/*
 * Builds the error for a value that no handler takes.
 */
package errors;

public abstract class ErrorFactory {
   public static RuntimeException create(Object value) {
      return new IllegalArgumentException("No handler for " + (value == null ? "null" : value.getClass().getName()));
   }
}

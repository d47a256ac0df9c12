/*
 * Fails the pending work of a camera control that became inactive.
 */
package errors;

public final class CameraControlException extends Exception {
   public CameraControlException(String message) {
      super(message);
   }
}

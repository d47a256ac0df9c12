/*
 * The active flag of a camera control, with its start pending, host, executor and completer.
 */
package camera;

public class CameraControlState {
   public boolean active;
   public boolean startPending;
   public Object host;
   public Object executor;
   public Object completer;
}

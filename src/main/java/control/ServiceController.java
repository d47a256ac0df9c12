/*
 * Opens a service when asked, or on its own where autoOpen is set.
 */
package control;

public class ServiceController {
   public boolean autoOpen;
   public ServiceState state = ServiceState.CLOSED;

   public void open(boolean fromError) {
      state = ServiceState.OPENING;
   }
}

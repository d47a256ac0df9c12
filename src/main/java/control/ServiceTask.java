/*
 * Starts its host once with the given kind and gives the host back.
 */
package control;

import java.util.concurrent.Callable;

public final class ServiceTask implements Callable<ServiceHost> {
   private final ServiceHost host;
   private final int kind;

   public ServiceTask(ServiceHost host, int kind) {
      this.host = host;
      this.kind = kind;
   }

   @Override
   public ServiceHost call() {
      host.starts += kind;
      return host;
   }
}

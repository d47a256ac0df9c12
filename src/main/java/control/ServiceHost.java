/*
 * What a ServiceTask starts: it counts its starts.
 */
package control;

public class ServiceHost {
   public int starts;
}

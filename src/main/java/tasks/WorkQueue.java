/*
 * A named queue of tasks.
 */
package tasks;

public class WorkQueue {
   public final String name;

   public WorkQueue(String name) {
      this.name = name;
   }
}

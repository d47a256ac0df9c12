/*
 * A named task that waits in a WorkQueue.
 */
package tasks;

public class QueuedTask {
   public final String name;

   public QueuedTask(String name) {
      this.name = name;
   }
}

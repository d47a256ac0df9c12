/*
 * Runs each task on the calling thread.
 */
package executors;

import java.util.concurrent.Executor;

public class TaskExecutor implements Executor {
   @Override
   public void execute(Runnable task) {
      task.run();
   }
}

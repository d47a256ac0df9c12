/*
 * Formats log output for queued tasks. logEvent writes one fine-level line made of the queue name,
 * the message padded to 22 characters and the task name. formatDuration turns a nanosecond count
 * into a short, rounded string with a unit.
 */
package async.internal;


import java.util.logging.Logger;

import tasks.QueuedTask;
import tasks.WorkQueue;

public abstract class TaskLogging {
   public static final void logEvent(Logger logger, QueuedTask task, WorkQueue queue, String message) {
      // Left-justifies the message in at least 22 columns so the task names line up; longer
      // messages are not cut.
      String padded = String.format("%-22s", message);
      String line = queue.name + " " + padded + ": " + task.name;
      logger.fine(line);
   }

   // Rounds nanoseconds to the nearest s, ms or \u00b5s and right-aligns the result in 6 columns
   public static final String formatDuration(long nanos) {
      String formatted;
      // Negative values subtract half a unit because Java division truncates toward zero. For
      // example, -1,500 ns gives (-1500-500)/1000 = -2 µs, and 0 ns gives 0 µs.
      if (nanos <= -999500000L) {
         formatted = (nanos - 500000000L) / 1000000000L + " s ";
      } else if (nanos <= -999500L) {
         formatted = (nanos - 500000L) / 1000000L + " ms";
      } else if (nanos <= 0L) {
         formatted = (nanos - 500L) / 1000L + " \u00b5s";
      } else if (nanos < 999500L) {
         // Adding 500 before dividing rounds to the nearest microsecond, so 1,499 ns becomes 1 µs
         // and 999,499 ns becomes 999 µs. 999,500 ns goes to the ms branch instead and shows as 1
         // ms.
         formatted = (nanos + 500L) / 1000L + " \u00b5s";
      } else if (nanos < 999500000L) {
         formatted = (nanos + 500000L) / 1000000L + " ms";
      } else {
         formatted = (nanos + 500000000L) / 1000000000L + " s ";
      }

      return String.format("%6s", formatted);
   }
}

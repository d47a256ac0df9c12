/*
 * Compare-and-set helper for QueueSynchronizer fields that returns false only when the swap fails
 * and the field reads as something else.
 */
package async.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AtomicUpdaters {
   // Retries the swap as long as the field still holds the expected value
   public static boolean compareAndSetWithRetry(
      AtomicReferenceFieldUpdater updater, QueueSynchronizer target, Object expected, Object update
   ) {
      while (!updater.compareAndSet(target, expected, update)) {
         // Both reads must differ from expected before giving up; if either one matches, the swap
         // is tried again.
         if (updater.get(target) != expected && updater.get(target) != expected) {
            return false;
         }
      }

      return true;
   }
}

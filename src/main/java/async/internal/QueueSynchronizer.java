/*
 * Holds a wait queue's tail in X, its head in y and its state in x. ACCESSOR updates these fields,
 * and UnsafeQueueAccessor finds them by these names.
 */
package async.internal;

public class QueueSynchronizer {
   public static final QueueAccessor ACCESSOR = new UnsafeQueueAccessor();
   public volatile QueueNode X;
   public volatile QueueHeadNode y;
   public volatile Object x;
}

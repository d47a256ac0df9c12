/*
 * Queue link holding a thread in a and the next node in b. The public constructor records the
 * current thread through the accessor, and the int constructor builds the thread-less SENTINEL.
 */
package async.internal;

public final class QueueNode {
   public static final QueueNode SENTINEL;
   public volatile QueueNode b;
   public volatile Thread a;

   public QueueNode() {
      QueueSynchronizer.ACCESSOR.setThread(this, Thread.currentThread());
   }

   static {
      SENTINEL = new QueueNode(0);
   }

   public QueueNode(int marker) {
   }
}

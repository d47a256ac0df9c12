/*
 * Declares the field operations that a QueueSynchronizer and its QueueNode chain rely on. These
 * are claiming the head and tail, atomic compare-and-set of head, tail and state, and direct
 * writes of a node's next link and thread.
 */
package async.internal;

public abstract class QueueAccessor {
   public abstract QueueHeadNode getHead(QueueSynchronizer synchronizer);

   public abstract QueueNode getTail(QueueSynchronizer synchronizer);

   public abstract boolean compareAndSetHead(QueueSynchronizer synchronizer, QueueHeadNode expected, QueueHeadNode update);

   public abstract boolean compareAndSetState(QueueSynchronizer synchronizer, Object expected, Object update);

   public abstract boolean compareAndSetTail(QueueSynchronizer synchronizer, QueueNode expected, QueueNode update);

   public abstract void setNext(QueueNode node, QueueNode next);

   public abstract void setThread(QueueNode node, Thread thread);
}

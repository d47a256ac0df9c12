/*
 * Head link of a QueueSynchronizer's queue; SENTINEL marks a head that has been claimed.
 */
package async.internal;

public final class QueueHeadNode {
   public static final QueueHeadNode SENTINEL = new QueueHeadNode();
}

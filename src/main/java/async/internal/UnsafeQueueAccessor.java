/*
 * Implements the queue accessor on top of sun.misc.Unsafe, using field offsets resolved once when
 * the class loads. The head and tail getters do more than read: each swaps the field to its
 * class's SENTINEL and returns the value it held before. Once a caller has taken a value this way,
 * later calls get the sentinel until the field is set again. The next and thread setters write
 * straight at the cached offsets, and the compare-and-set methods hand the same offsets to
 * UnsafeOps.
 */
package async.internal;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeQueueAccessor extends QueueAccessor {
   /**
    * Assigned only after every offset lookup in the static initializer has succeeded.
    */
   public static final Unsafe unsafe;
   public static final long tailOffset;
   public static final long headOffset;
   public static final long stateOffset;
   public static final long threadOffset;
   public static final long nextOffset;

   @Override
   public final QueueHeadNode getHead(QueueSynchronizer synchronizer) {
      QueueHeadNode sentinel = QueueHeadNode.SENTINEL;

      QueueHeadNode head;
      // The loop ends once the head already is the sentinel or this thread's swap to the sentinel
      // succeeds. A failed swap means another thread changed the head, so it is read again.
      do {
         head = synchronizer.y;
      } while (head != sentinel && !this.compareAndSetHead(synchronizer, head, sentinel));

      return head;
   }

   @Override
   public final void setNext(QueueNode node, QueueNode next) {
      unsafe.putObject(node, nextOffset, next);
   }

   @Override
   public final void setThread(QueueNode node, Thread thread) {
      unsafe.putObject(node, threadOffset, thread);
   }

   @Override
   public final boolean compareAndSetState(QueueSynchronizer synchronizer, Object expected, Object update) {
      return UnsafeOps.compareAndSwapObject(unsafe, synchronizer, stateOffset, expected, update);
   }

   @Override
   public final QueueNode getTail(QueueSynchronizer synchronizer) {
      QueueNode sentinel = QueueNode.SENTINEL;

      QueueNode tail;
      // Same claim-and-swap loop as getHead, applied to the tail with QueueNode's own sentinel.
      do {
         tail = synchronizer.X;
      } while (tail != sentinel && !this.compareAndSetTail(synchronizer, tail, sentinel));

      return tail;
   }

   @Override
   public final boolean compareAndSetHead(QueueSynchronizer synchronizer, QueueHeadNode expected, QueueHeadNode update) {
      return UnsafeOps.compareAndSwapObject(unsafe, synchronizer, headOffset, expected, update);
   }

   @Override
   public final boolean compareAndSetTail(QueueSynchronizer synchronizer, QueueNode expected, QueueNode update) {
      return UnsafeOps.compareAndSwapObject(unsafe, synchronizer, tailOffset, expected, update);
   }

   static {
      Unsafe instance;
      try {
         // getUnsafe can throw SecurityException for callers outside the boot class path. The
         // fallback then obtains the instance through a privileged action.
         instance = Unsafe.getUnsafe();
      } catch (SecurityException securityException) {
         try {
            instance = AccessController.doPrivileged(new UnsafeLookupAction());
         } catch (PrivilegedActionException privilegedException) {
            // Any failure of the privileged lookup aborts class loading, so the accessor never
            // exists without an Unsafe instance.
            throw new RuntimeException("Could not initialize intrinsics", privilegedException.getCause());
         }
      }

      // Offsets of the fields updated through Unsafe, looked up by their declared names
      Class<QueueSynchronizer> synchronizerClass = QueueSynchronizer.class;
      Class<QueueNode> nodeClass = QueueNode.class;

      try {
         // The names X, y and x on the synchronizer and a and b on the node must match the
         // declared fields exactly. Renaming any of them makes loading fail with the
         // RuntimeException below.
         tailOffset = instance.objectFieldOffset(synchronizerClass.getDeclaredField("X"));
         headOffset = instance.objectFieldOffset(synchronizerClass.getDeclaredField("y"));
         stateOffset = instance.objectFieldOffset(synchronizerClass.getDeclaredField("x"));
         threadOffset = instance.objectFieldOffset(nodeClass.getDeclaredField("a"));
         nextOffset = instance.objectFieldOffset(nodeClass.getDeclaredField("b"));
         unsafe = instance;
      } catch (NoSuchFieldException fieldException) {
         throw new RuntimeException(fieldException);
      }
   }
}

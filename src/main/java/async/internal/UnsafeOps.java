/*
 * Atomically swaps an object field at an offset when it still holds the expected value.
 */
package async.internal;

import sun.misc.Unsafe;

public abstract class UnsafeOps {
   public static boolean compareAndSwapObject(Unsafe unsafe, Object target, long offset, Object expected, Object update) {
      return unsafe.compareAndSwapObject(target, offset, expected, update);
   }
}

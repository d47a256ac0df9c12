/*
 * Reads the Unsafe instance from its static field, for callers that Unsafe.getUnsafe refuses.
 */
package async.internal;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLookupAction implements PrivilegedExceptionAction<Unsafe> {
   @Override
   public Unsafe run() throws Exception {
      Field field = Unsafe.class.getDeclaredField("theUnsafe");
      field.setAccessible(true);
      return (Unsafe) field.get(null);
   }
}

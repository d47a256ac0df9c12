/*
 * Scans the first count entries of an array and throws a NullPointerException naming the first
 * null position, for example "at index 2" when elements[2] is null. A count of zero checks
 * nothing.
 */
package async.internal;

public abstract class NullElementChecks {
   public static void requireNonNullElements(int count, Object[] elements) {
      int index = 0;

      while (index < count) {
         if (elements[index] == null) {
            throw new NullPointerException("at index " + index);
         }

         index++;
      }
   }
}

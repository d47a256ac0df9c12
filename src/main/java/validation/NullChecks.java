/*
 * Throws a NullPointerException for a null reference, else gives it back.
 */
package validation;

public abstract class NullChecks {
   public static <T> T checkNotNull(T reference) {
      if (reference == null) {
         throw new NullPointerException();
      }
      return reference;
   }
}

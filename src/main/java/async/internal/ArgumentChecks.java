/*
 * Throws a CheckFailedException, with the template formatted against the argument, when the
 * condition is false.
 */
package async.internal;

import exceptions.CheckFailedException;

public abstract class ArgumentChecks {
   public static void checkArgument(String template, boolean condition, Object argument) {
      if (!condition) {
         throw new CheckFailedException(MessageFormatter.format(template, argument));
      }
   }
}

/*
 * Builds the Kotlin entries list of an enum from its values.
 */
package async;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class EnumEntriesSupport {
   public static <E extends Enum<E>> EnumEntries<E> entriesOf(E[] values) {
      return EnumEntriesKt.enumEntries(values);
   }
}

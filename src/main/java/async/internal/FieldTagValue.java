/*
 * A FieldTag value built in code, for a field with the given tag and number encoding.
 */
package async.internal;

import java.lang.annotation.Annotation;

public final class FieldTagValue implements FieldTag {
   private final int tag;
   private final NumberEncoding encoding;

   public FieldTagValue(int tag, NumberEncoding encoding) {
      this.tag = tag;
      this.encoding = encoding;
   }

   @Override
   public int tag() {
      return tag;
   }

   @Override
   public NumberEncoding encoding() {
      return encoding;
   }

   @Override
   public Class<? extends Annotation> annotationType() {
      return FieldTag.class;
   }
}

/*
 * Marks an encoded field with its tag number and number encoding.
 */
package async.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldTag {
   int tag();

   NumberEncoding encoding();
}

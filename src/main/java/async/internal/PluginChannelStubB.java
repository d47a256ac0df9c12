/*
 * Holds one shared ObjectHandler that rejects every value by throwing the error ErrorFactory
 * builds from it. Loading the class builds field tag values 1 through 5, all with the default
 * number encoding, and passes each one through d_2.
 */
package async.internal;

import encoding.ObjectHandler;
import errors.ErrorFactory;
import io.flutter.plugins.googlesignin.d_2;

public final class PluginChannelStubB implements ObjectHandler {
   public static final PluginChannelStubB INSTANCE;

   @Override
   public final void handle(Object value, Object context) {
      // The context argument is ignored, so only the value shapes the thrown error.
      throw ErrorFactory.create(value);
   }

   static {
      INSTANCE = new PluginChannelStubB();
      d_2.B(d_2.s(FieldTag.class, new FieldTagValue(1, NumberEncoding.DEFAULT)));
      d_2.B(d_2.s(FieldTag.class, new FieldTagValue(2, NumberEncoding.DEFAULT)));
      d_2.B(d_2.s(FieldTag.class, new FieldTagValue(3, NumberEncoding.DEFAULT)));
      d_2.B(d_2.s(FieldTag.class, new FieldTagValue(4, NumberEncoding.DEFAULT)));
      d_2.B(d_2.s(FieldTag.class, new FieldTagValue(5, NumberEncoding.DEFAULT)));
   }
}

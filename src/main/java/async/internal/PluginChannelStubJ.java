/*
 * Keeps one shared ObjectHandler whose handle call always throws the error ErrorFactory creates
 * from the given value. Loading the class also builds field tag values 1, 2 and 3 with the default
 * number encoding and passes each one through d_2.
 */
package async.internal;

import encoding.ObjectHandler;
import errors.ErrorFactory;
import io.flutter.plugins.googlesignin.d_2;

public final class PluginChannelStubJ implements ObjectHandler {
   public static final PluginChannelStubJ INSTANCE;

   @Override
   public final void handle(Object value, Object context) {
      throw ErrorFactory.create(value);
   }

   static {
      INSTANCE = new PluginChannelStubJ();
      d_2.B(d_2.s(FieldTag.class, new FieldTagValue(1, NumberEncoding.DEFAULT)));
      d_2.B(d_2.s(FieldTag.class, new FieldTagValue(2, NumberEncoding.DEFAULT)));
      d_2.B(d_2.s(FieldTag.class, new FieldTagValue(3, NumberEncoding.DEFAULT)));
   }
}

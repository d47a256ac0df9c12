/*
 * A sign-in client bound to a context and its options.
 */
package signin;

import android.content.Context;

import com.google.android.gms.auth.api.identity.q_2;

public final class SignInApiClient {
   public final Context context;
   public final q_2 options;

   public SignInApiClient(Context context, q_2 options) {
      this.context = context;
      this.options = options;
   }
}

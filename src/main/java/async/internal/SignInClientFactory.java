/*
 * Builds a SignInApiClient for an Android Context, pairing it with a freshly created q_2 options
 * object after NullChecks.checkNotNull has run on the context.
 */
package async.internal;

import android.content.Context;

import com.google.android.gms.auth.api.identity.q_2;

import signin.SignInApiClient;
import validation.NullChecks;

public abstract class SignInClientFactory {
   public static SignInApiClient createSignInClient(final Context context) {
      NullChecks.checkNotNull(context);
      return new SignInApiClient(context, new q_2());
   }
}

/*
 * The outcome of an activity launched for a result: its result code and data.
 */
package callbacks;

import android.content.Intent;

public final class ActivityOutcome {
   public final int resultCode;
   public final Intent data;

   public ActivityOutcome(int resultCode, Intent data) {
      this.resultCode = resultCode;
      this.data = data;
   }
}

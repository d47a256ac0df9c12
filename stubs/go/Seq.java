/*
 * Stand-in for the gomobile runtime bridge: it keeps the context handed to it.
 */
package go;

import android.content.Context;

public abstract class Seq {
    public static Context context;

    public static void setContext(Context ctx) {
        context = ctx;
    }
}

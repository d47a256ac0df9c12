/*
 * Stand-in for the sign-in options class of Google Play services (sign-in is not rebuilt here).
 */
package com.google.android.gms.auth.api.identity;

public final class q_2 {
}

/*
 * Stand-in for Sentry's NDK scope observer (not served): it keeps the breadcrumbs and user handed to
 * it.
 */
package io.sentry.android.ndk

import io.sentry.Breadcrumb
import io.sentry.protocol.User

class NdkScopeObserver {
    val breadcrumbs = ArrayList<Breadcrumb?>()
    var user: User? = null

    companion object {
        fun d(observer: NdkScopeObserver, breadcrumb: Breadcrumb?) {
            observer.breadcrumbs.add(breadcrumb)
        }

        fun a(observer: NdkScopeObserver, user: User?) {
            observer.user = user
        }
    }
}

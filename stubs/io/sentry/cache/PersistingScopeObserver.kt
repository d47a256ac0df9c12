/*
 * Stand-in for Sentry's persisting scope observer, whose static helpers CallbackRunner calls and the
 * real class lacks: each helper keeps the scope value under its name.
 */
package io.sentry.cache

import io.sentry.Breadcrumb
import io.sentry.SentryLevel
import io.sentry.protocol.Contexts
import io.sentry.protocol.Request
import io.sentry.protocol.SentryId
import io.sentry.protocol.User

class PersistingScopeObserver {
    val values = HashMap<String, Any?>()

    companion object {
        fun f(o: PersistingScopeObserver, v: SentryId?) { o.values["replay"] = v }
        fun m(o: PersistingScopeObserver, v: Contexts?) { o.values["contexts"] = v }
        fun h(o: PersistingScopeObserver, v: String?) { o.values["transaction"] = v }
        fun c(o: PersistingScopeObserver, v: User?) { o.values["user"] = v }
        fun k(o: PersistingScopeObserver, v: SentryLevel?) { o.values["level"] = v }
        fun l(o: PersistingScopeObserver, v: Runnable?) { v?.run() }
        fun i(o: PersistingScopeObserver, v: Request?) { o.values["request"] = v }
        fun d(o: PersistingScopeObserver, v: Collection<*>?) { o.values["fingerprint"] = v }
        fun n(o: PersistingScopeObserver, v: Breadcrumb?) { o.values["breadcrumb"] = v }
    }
}

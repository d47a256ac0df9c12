/*
 * Stand-ins for the Sentry Android classes that CallbackRunner calls (Sentry's Android artifacts
 * and these static helpers are not served): each helper keeps what it is handed on its target.
 */
package io.sentry.android.core.internal.util

import io.sentry.ILogger

class SentryFrameMetricsCollector {
    var logger: ILogger? = null

    companion object {
        fun a(collector: SentryFrameMetricsCollector, logger: ILogger?) {
            collector.logger = logger
        }
    }
}

/*
 * Wraps one deferred action in a Runnable that can be posted to a handler or executor. kind picks
 * the action, and each branch casts target and argument to the types that kind expects, so a wrong
 * pairing throws ClassCastException only when run() executes. ResultCallback posts kind 29, which
 * falls into the final branch that answers a MethodChannel result with a camera-state map.
 */
package com.zenbefen.zenbefen

import F.D0_2
import F.E0_2
import F.H0
import F.S_2

import android.app.job.JobParameters
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.TotalCaptureResult
import android.util.Log
import android.view.Surface

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService

import io.flutter.embedding.engine.systemchannels.PlatformChannel
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.webviewflutter.JavaScriptChannel
import io.sentry.Breadcrumb
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector
import io.sentry.android.ndk.NdkScopeObserver
import io.sentry.android.replay.ScreenshotRecorder
import io.sentry.android.replay.viewhierarchy.ViewHierarchyNode
import io.sentry.cache.PersistingScopeObserver
import io.sentry.protocol.Contexts
import io.sentry.protocol.Request
import io.sentry.protocol.SentryId
import io.sentry.protocol.User

import q3.P_2

class CallbackRunner(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 passes a possibly null map to MainActivity.sendToChannel on the given
            // MethodChannel.
            0 -> MainActivity.sendToChannel(target as MethodChannel, argument as Map<*, *>?)
            1 -> {
                val activity = target as MainActivity
                val token = argument as String?
                activity.pushChannel?.invokeMethod("onTokenRefresh", token)
            }
            2 -> (target as i0.b_2).f(argument as Typeface?)
            // Passing false to jobFinished tells the job scheduler not to reschedule this job.
            3 -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters?, false)
            4 -> (target as h6.h).B(argument as i6.c_2?)
            5 -> JavaScriptChannel.a(target as JavaScriptChannel, argument as String?)
            6 -> SentryFrameMetricsCollector.a(target as SentryFrameMetricsCollector, argument as ILogger?)
            7 -> NdkScopeObserver.d(target as NdkScopeObserver, argument as Breadcrumb?)
            8 -> NdkScopeObserver.a(target as NdkScopeObserver, argument as User?)
            9 -> ScreenshotRecorder.b(target as ScreenshotRecorder, argument as ViewHierarchyNode?)
            10 -> PersistingScopeObserver.f(target as PersistingScopeObserver, argument as SentryId?)
            11 -> PersistingScopeObserver.m(target as PersistingScopeObserver, argument as Contexts?)
            12 -> PersistingScopeObserver.h(target as PersistingScopeObserver, argument as String?)
            13 -> PersistingScopeObserver.c(target as PersistingScopeObserver, argument as User?)
            14 -> PersistingScopeObserver.k(target as PersistingScopeObserver, argument as SentryLevel?)
            15 -> PersistingScopeObserver.l(target as PersistingScopeObserver, argument as Runnable?)
            16 -> PersistingScopeObserver.i(target as PersistingScopeObserver, argument as Request?)
            17 -> PersistingScopeObserver.d(target as PersistingScopeObserver, argument as Collection<*>?)
            18 -> PersistingScopeObserver.n(target as PersistingScopeObserver, argument as Breadcrumb?)
            // Kind 19 hands argument unchanged to success on the a field of an o5.g_2.
            19 -> (target as o5.g_2).a.success(argument)
            20 -> {
                val owner = target as s.k_2
                val result = argument as TotalCaptureResult?
                val matched = HashSet<s.l_2>()
                val listeners = owner.b
                // Matches are collected first and removed after the loop, because removing from a
                // HashSet while iterating it throws ConcurrentModificationException.
                for (listener in listeners) {
                    if (listener.a(result)) {
                        matched.add(listener)
                    }
                }
                if (!matched.isEmpty()) {
                    listeners.removeAll(matched)
                }
            }
            21 -> (target as D0_2).a(argument as H0?, E0_2.SESSION_ERROR_SURFACE_NEEDS_RESET)
            // Releases the surface before the SurfaceTexture that backs it.
            22 -> {
                val surface = target as Surface
                val texture = argument as SurfaceTexture
                surface.release()
                texture.release()
            }
            // Clears f on the use case entry; the entry is removed from the map only when e is
            // also false, and K() runs either way.
            23 -> {
                val camera = target as s.z_2
                val useCaseId = argument as String
                camera.u("Use case $useCaseId INACTIVE", null)
                val map = camera.x.X
                if (map.containsKey(useCaseId)) {
                    val useCase = map[useCaseId]!!
                    useCase.f = false
                    if (!useCase.e) map.remove(useCaseId)
                }
                camera.K()
            }
            // Each camera id becomes a z.p_2 wrapping a one-item list. On success the list goes to
            // source.f and completer.a; a t.a_2 failure is wrapped in z.s_2 and passed to source.f
            // and completer.b, so both always hear of the outcome.
            24 -> {
                val source = target as h1.b_2
                val completer = argument as V.h
                try {
                    val cameraList = (source.g as t.q_2).c()
                    val presenceList = cameraList
                        .map { id -> z.p_2(mutableListOf(id), null) }
                    Log.d("Camera2PresenceSrc", "[FetchData] Refreshed camera list: ${presenceList.joinToString()}")
                    source.f(presenceList, null)
                    completer.a(presenceList)
                } catch (e: t.a_2) {
                    Log.e("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", e)
                    val ex = z.s_2(e)
                    source.f(null, ex)
                    completer.b(ex)
                }
            }
            // After session.g(), the holder's flag is reset to false and its ImageWriter is closed
            // if one exists.
            25 -> {
                val session = target as S_2
                val holder = argument as P_2
                session.g()
                holder.y.set(false)
                holder.x?.close()
            }
            26 -> (target as y5.d_2).x?.success(argument)
            // Kind 27 reports the string argument as the error message under a fixed code, with no
            // details; nothing is sent while x is null.
            27 -> (target as y5.d_2).x?.error("MOBILE_SCANNER_BARCODE_ERROR", argument as String?, null)
            28 -> (target as y5.g_2).y?.success(A5.b_2.a(argument as PlatformChannel.DeviceOrientation))
            else -> {
                val result = target as MethodChannel.Result
                val state = argument as z5.d_2
                result.success(mapOf(
                    "textureId" to state.g,
                    "size" to mapOf("width" to state.a, "height" to state.b),
                    "naturalDeviceOrientation" to state.c,
                    "handlesCropAndRotation" to state.e,
                    "sensorOrientation" to state.d,
                    "currentTorchState" to state.f,
                    "numberOfCameras" to state.h,
                    "cameraDirection" to state.i,
                ))
            }
        }
    }
}

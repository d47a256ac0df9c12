/*
 * Pins small fixed rules of the app's helpers. These are the names of ServiceMethod in declaration
 * order, the Status switch map, and what each DependencyFactory kind returns. It also checks how
 * NotificationChannels parses and formats ISO dates, what MainActivityTask kinds do to their
 * targets, and that ResultCallback passes its replies to the main looper instead of answering
 * inline.
 */
package com.zenbefen.zenbefen

import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import com.squareup.wire.ReverseProtoWriter
import com.zenbefen.core.api.extension.ExtensionRequest
import camera.CameraControlState
import completion.PendingResult
import control.ServiceController
import control.ServiceHost
import control.ServiceState
import com.zenbefen.zenbefen.constant.Status
import executors.TaskExecutor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import io.flutter.plugin.common.MethodChannel
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.format.DateTimeParseException

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @Test
    fun serviceMethodNamesAndStatusSwitchMap() {
        // The list is compared in order, so renaming or reordering ServiceMethod constants breaks
        // this assertion.
        assertEquals(
            listOf("setup", "start", "stop", "restart", "add_grpc_client_public_key", "get_grpc_server_public_key"),
            ServiceMethod.values().map { it.method },
        )
        val map = StatusSwitchMap.`$SwitchMap$com$zenbefen$zenbefen$constant$Status`
        // The map is indexed by ordinal, so this fixes one entry per Status constant in
        // declaration order; adding or reordering constants changes the list.
        assertEquals(listOf(2, 0, 1, 0), Status.values().map { map[it.ordinal] })
    }

    @Test
    fun dependencyFactoryKinds() {
        assertTrue(DependencyFactory(1).invoke() is ConnectivityManager && DependencyFactory(5).invoke() is WifiManager)
        assertTrue(DependencyFactory(7).invoke() is ReverseProtoWriter)
        // assertSame requires kind 13 to return the shared ADAPTER object itself, not an equal
        // copy.
        assertSame(ExtensionRequest.ADAPTER, DependencyFactory(13).invoke())
        // Kind -1 yields the same value as kind 15.
        assertEquals(listOf(33554432, 33554432), listOf(DependencyFactory(15).invoke(), DependencyFactory(-1).invoke()))
    }

    @Test
    fun isoDates() {
        // With the +02:00 offset, 12:30 local time is 10:30 UTC, and formatInstant writes that
        // instant back in UTC with a trailing Z.
        val parsed = NotificationChannels.parseOffsetDateTime("2026-12-25T12:30:00+02:00")
        assertEquals(Instant.parse("2026-12-25T10:30:00Z"), Instant.from(parsed))
        assertEquals("2026-12-25T10:30:00Z", NotificationChannels.formatInstant(parsed))
        // A timestamp without an offset is rejected with DateTimeParseException rather than being
        // read in some default zone.
        assertTrue(runCatching { NotificationChannels.parseOffsetDateTime("2026-12-25T12:30:00") }.exceptionOrNull() is DateTimeParseException)
    }

    @Test
    fun mainActivityTaskKinds() {
        val controller = ServiceController().apply { state = ServiceState.CLOSED }
        // Kind 1 leaves a CLOSED controller as it is, but it moves OPENING_WITH_ERROR to OPENING.
        MainActivityTask(1, controller, true).run()
        assertEquals(ServiceState.CLOSED, controller.state)
        controller.state = ServiceState.OPENING_WITH_ERROR
        MainActivityTask(1, controller, true).run()
        assertEquals(ServiceState.OPENING, controller.state)

        val completer = PendingResult()
        val host = ServiceHost()
        val camera = CameraControlState().apply { startPending = true; this.host = host; executor = TaskExecutor(); this.completer = completer }
        // Running kind 2 twice with the flag set starts the host only once.
        repeat(2) { MainActivityTask(2, camera, true).run() }
        assertEquals(1, host.starts)
        // With the flag false, kind 2 completes the pending completer exceptionally and clears it
        // from the camera state.
        MainActivityTask(2, camera, false).run()
        assertTrue(completer.isCompletedExceptionally && camera.completer == null)
    }

    @Test
    fun resultCallbackKindsPostTheirRepliesToTheMainLooper() {
        val replies = mutableListOf<Any?>()
        val result = object : MethodChannel.Result {
            override fun success(result: Any?) { replies += result }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { replies += "$errorCode $errorMessage" }
            override fun notImplemented() {}
        }
        ResultCallback(result, 1)(z5.d_2(640.0, 480.0, 1, 90, true, 0, 7L, 2, 1))
        ResultCallback(result, 2)(IllegalStateException("no camera"))
        // Nothing has arrived yet because both replies are posted to the main looper; they land
        // only after the looper is idled.
        assertEquals(emptyList<Any?>(), replies)
        shadowOf(Looper.getMainLooper()).idle()
        // The success reply is a map holding size as width and height, plus textureId,
        // naturalDeviceOrientation, sensorOrientation and numberOfCameras. The failure becomes
        // error code MOBILE_SCANNER_ERROR with the exception's message.
        assertEquals(mapOf("width" to 640.0, "height" to 480.0), (replies[0] as Map<*, *>)["size"])
        assertEquals(listOf<Any>(7L, 1, 90, 2), listOf("textureId", "naturalDeviceOrientation", "sensorOrientation", "numberOfCameras").map { (replies[0] as Map<*, *>)[it] })
        assertEquals("MOBILE_SCANNER_ERROR no camera", replies[1])
    }
}

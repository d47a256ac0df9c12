/*
 * Runs a real gRPC server and a Wire client against each other over cleartext HTTP/2. It checks a
 * unary call, a streaming call and the status returned for a method with no handler. It also
 * checks that each listed message survives an encode and decode through its own adapter, and that
 * unknown fields are written back byte for byte. Every test gets a fresh server, which is closed
 * afterwards.
 */
package com.zenbefen.zenbefen

import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcMethod
import com.squareup.wire.Message
import com.zenbefen.core.api.extension.SendExtensionDataRequest
import com.zenbefen.core.api.v2.ezytel.ChannelInfo
import com.zenbefen.core.api.v2.ezytel.ChannelInfoRequest
import com.zenbefen.core.api.v2.ezytel.GrpcEzytelClient
import com.zenbefen.core.api.v2.hcommon.Empty
import com.zenbefen.core.api.v2.hcore.ChangeZenbefenSettingsRequest
import com.zenbefen.core.api.v2.hcore.CloseRequest
import com.zenbefen.core.api.v2.hcore.CoreInfoResponse
import com.zenbefen.core.api.v2.hcore.GrpcCoreClient
import com.zenbefen.core.api.v2.hcore.LANIPResponse
import com.zenbefen.core.api.v2.hcore.LogMessage
import com.zenbefen.core.api.v2.hcore.LogRequest
import com.zenbefen.core.api.v2.hcore.OutboundGroupList
import com.zenbefen.core.api.v2.hcore.SelectOutboundRequest
import com.zenbefen.core.api.v2.hcore.SetSystemProxyEnabledRequest
import com.zenbefen.core.api.v2.hcore.SetupMode
import com.zenbefen.core.api.v2.hcore.SetupRequest
import com.zenbefen.core.api.v2.hcore.SystemInfo
import com.zenbefen.core.api.v2.hcore.SystemProxyStatus
import com.zenbefen.core.api.v2.hcore.UrlTestRequest
import com.zenbefen.core.api.v2.hcore.WarpAccount
import com.zenbefen.core.api.v2.hcore.WarpGenerationResponse
import com.zenbefen.core.server.GrpcServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.toByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreApiTest {
    /**
     * JUnit makes a new test instance for each test, so every test starts its own server.
     */
    private val server = GrpcServer()
    /**
     * H2_PRIOR_KNOWLEDGE makes OkHttp speak HTTP/2 from the first byte without TLS or an upgrade,
     * which a plain gRPC server needs. The base URL comes from server.start().
     */
    private val grpc = GrpcClient.Builder()
        .client(OkHttpClient.Builder().protocols(listOf(Protocol.H2_PRIOR_KNOWLEDGE)).build())
        .baseUrl(server.start())
        .build()

    @After
    fun close() = server.close()

    @Test
    fun unaryAndStreamingCallsOverHttp2() {
        // The handler returns a list of replies; a unary call uses its one element. For ("news",
        // 41) it answers last_post_id 42.
        server.serve(GrpcMethod("/ezytel.Ezytel/GetChannelInfo", ChannelInfoRequest.ADAPTER, ChannelInfo.ADAPTER)) {
            listOf(ChannelInfo(name = it.channel_id, last_post_id = it.last_read + 1, ok = true))
        }
        // Two replies, with goroutines 1 and 2, go out on the stream.
        server.serve(GrpcMethod("/hcore.Core/GetSystemInfoStream", Empty.ADAPTER, SystemInfo.ADAPTER)) {
            listOf(1, 2).map { n -> SystemInfo(memory = Runtime.getRuntime().totalMemory(), goroutines = n) }
        }

        val info = GrpcEzytelClient(grpc).GetChannelInfo().executeBlocking(ChannelInfoRequest("news", 41L))
        assertEquals(ChannelInfo(name = "news", last_post_id = 42L, ok = true), info)

        // executeBlocking returns a request sink and a reply source. Closing the request side ends
        // the client stream, and read returns null after the last reply, which stops the sequence
        // at two.
        val (requests, replies) = GrpcCoreClient(grpc).GetSystemInfoStream().executeBlocking()
        requests.write(Empty())
        requests.close()
        assertEquals(listOf(1, 2), generateSequence { replies.read() }.map { it.goroutines }.toList())

        // No handler is registered for Setup, so the call fails with gRPC status 12,
        // UNIMPLEMENTED.
        val failure = assertThrows(GrpcException::class.java) {
            runBlocking { GrpcCoreClient(grpc).Setup().execute(SetupRequest()) }
        }
        assertEquals(12, failure.grpcStatus.code)
    }

    @Test
    fun eachMessageRoundTripsThroughItsAdapter() {
        val unknown = "0807120161".decodeHex() // tag 1 = 7, tag 2 = "a": kept as unknown fields
        // Some messages carry only the unknown bytes and others set known fields. values().last()
        // picks the last SetupMode constant, so a non-default enum value is encoded.
        val messages = listOf(
            CoreInfoResponse(unknown), OutboundGroupList(unknown), LANIPResponse(unknown), LogRequest(unknown),
            LogMessage(unknown), SelectOutboundRequest(unknown), SetSystemProxyEnabledRequest(unknown),
            CloseRequest(unknown), ChangeZenbefenSettingsRequest(unknown), WarpGenerationResponse(unknown),
            SendExtensionDataRequest(unknown),
            SetupRequest(base_path = "/data", listen = "127.0.0.1:17078", debug = true, mode = SetupMode.values().last()),
            WarpAccount(account_id = "id", access_token = "token"),
            SystemProxyStatus(available = true, enabled = true),
            UrlTestRequest(tag = "auto"),
        )
        for (message in messages) {
            @Suppress("UNCHECKED_CAST")
            val adapter = (message as Message<Message<*, *>, *>).adapter
            val bytes = adapter.encode(message)
            assertEquals(message, adapter.decode(bytes))
            // Only messages built from the unknown bytes take this check. Those built from named
            // fields have different unknownFields, so the check is skipped for them.
            if (message.unknownFields == unknown) assertEquals(unknown, bytes.toByteString())
        }
    }
}

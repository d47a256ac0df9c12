/*
 * Stand-in for the core's gRPC server (the native core is a host that can't be had here), on
 * okhttp's mockwebserver3 over HTTP/2 without TLS. Each call's request frames (gzipped or not) are decoded with the
 * request adapter of the GrpcMethod served at its path, the handler turns each request into its
 * replies, and these go back as gRPC frames with grpc-status 0; a path that nothing serves answers
 * grpc-status 12 (unimplemented).
 */
package com.zenbefen.core.server

import com.squareup.wire.GrpcMethod
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.Headers.Companion.headersOf
import okhttp3.HttpUrl
import okhttp3.Protocol
import okio.Buffer
import okio.GzipSource
import okio.buffer

class GrpcServer : Dispatcher() {
    private val server = MockWebServer()
    private val routes = HashMap<String, (Buffer) -> Buffer>()

    fun <Q : Any, R : Any> serve(method: GrpcMethod<Q, R>, handler: (Q) -> List<R>) {
        routes[method.path] = { body ->
            val replies = Buffer()
            while (!body.exhausted()) {
                val compressed = body.readByte().toInt() == 1 // Wire's client gzips requests
                val frame = Buffer().apply { write(body, body.readInt().toLong()) }
                val request = method.requestAdapter.decode(if (compressed) GzipSource(frame).buffer() else frame)
                for (reply in handler(request)) {
                    val bytes = method.responseAdapter.encodeByteString(reply)
                    replies.writeByte(0).writeInt(bytes.size).write(bytes)
                }
            }
            replies
        }
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val route = routes[request.url.encodedPath]
        val body = route?.invoke(Buffer().write(request.body!!)) ?: Buffer()
        return MockResponse.Builder()
            .addHeader("content-type", "application/grpc")
            .body(body)
            .trailers(headersOf("grpc-status", if (route == null) "12" else "0"))
            .build()
    }

    fun start(): HttpUrl {
        server.protocols = listOf(Protocol.H2_PRIOR_KNOWLEDGE)
        server.dispatcher = this
        server.start()
        return server.url("/")
    }

    override fun close() = server.close()
}

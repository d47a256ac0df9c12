/*
 * Stand-in for the Wire platform helper that DependencyFactory kind 8 calls and real Wire lacks: it
 * hands out a fresh reverse writer. This class takes the place of wire-grpc-client's own PlatformKt
 * on the class path, so it carries that class's members as well, which Wire's streaming calls use.
 * It is Java because those members name Wire's internal Call, which Kotlin code outside Wire can't.
 */
package com.squareup.wire.internal;

import com.squareup.wire.GrpcResponse;
import com.squareup.wire.ReverseProtoWriter;
import java.io.IOException;
import okio.GzipSink;
import okio.GzipSource;
import okio.Sink;
import okio.Source;

public final class PlatformKt {
    private PlatformKt() {
    }

    public static ReverseProtoWriter a() {
        return new ReverseProtoWriter();
    }

    public static Call toWireCall(final okhttp3.Call call) {
        return new Call() {
            @Override
            public void cancel() {
                call.cancel();
            }

            @Override
            public GrpcResponse execute() throws IOException {
                return new GrpcResponse(call.execute());
            }
        };
    }

    public static Sink asGzip(Sink sink) {
        return new GzipSink(sink);
    }

    public static Source asGzip(Source source) {
        return new GzipSource(source);
    }

    public static void addSuppressed(Throwable error, Throwable other) {
        error.addSuppressed(other);
    }
}

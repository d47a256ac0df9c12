/*
 * StopRequest is a protobuf message with no fields of its own. It exists only as a typed request
 * for stopping, and its only state is the unknown bytes it keeps from decoding. The companion
 * adapter writes and reads those bytes alone, and CREATOR wraps the adapter for Android
 * parcelling.
 */
package com.zenbefen.core.api.v2.hcore

import android.os.Parcelable

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import okio.ByteString

/**
 * A new StopRequest() encodes to zero bytes. Any content it holds comes only through
 * unknownFields.
 */
class StopRequest(
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<StopRequest, Nothing>(ADAPTER, unknownFields) {

    /**
     * There is no builder, so calling this always throws. Use copy or the constructor instead.
     */
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StopRequest) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Unlike messages that have fields, this hash is not cached; it is recomputed from
     * unknownFields on each call.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * With no declared fields, the list stays empty, so the result is always "StopRequest{}",
     * whatever unknownFields holds.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "StopRequest{", separator = ", ", postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): StopRequest = StopRequest(unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<StopRequest> = object : ProtoAdapter<StopRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            StopRequest::class,
            "type.googleapis.com/hcore.StopRequest",
            Syntax.PROTO_3,
            null,
            "v2/hcore/hcore.proto"
        ) {
            // The size is just the length of the preserved unknown bytes, which is 0 for a freshly
            // built instance.
            public override fun encodedSize(`value`: StopRequest): Int {
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: StopRequest): Unit {
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: StopRequest): Unit {
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): StopRequest {
                // Every tag is unknown to this message, so each one is kept as raw bytes and
                // written back unchanged by encode.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return StopRequest(
                    unknownFields = unknownFields
                )
            }

            // Dropping the unknown bytes leaves an instance equal to StopRequest().
            public override fun redact(`value`: StopRequest): StopRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<StopRequest> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

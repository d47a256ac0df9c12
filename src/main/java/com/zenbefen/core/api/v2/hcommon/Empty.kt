/*
 * Defines a protobuf message with no declared fields. Its only state is the unknownFields bytes it
 * keeps. ADAPTER reads every tag into unknownFields and writes those bytes back unchanged, and
 * CREATOR parcels the message through the same adapter.
 */
package com.zenbefen.core.api.v2.hcommon

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

public class Empty(
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Empty, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(unknownFields: ByteString = this.unknownFields): Empty = Empty(unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Empty) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * This is not cached but computed from unknownFields on each call, which keeps it consistent
     * with equals.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * This always returns the same text, and unknown fields are never shown.
     */
    override fun toString(): String = "Empty{}"

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Empty> = object : ProtoAdapter<Empty>(
            FieldEncoding.LENGTH_DELIMITED, 
            Empty::class, 
            "type.googleapis.com/hcommon.Empty", 
            PROTO_3, 
            null, 
            "v2/hcommon/common.proto"
        ) {
            // The size is exactly the unknownFields length, so a default Empty encodes to zero
            // bytes.
            override fun encodedSize(value: Empty): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: Empty) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: Empty) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Empty {
                // Every tag goes to readUnknownField, because the message declares none.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return Empty(
                    unknownFields = unknownFields
                )
            }

            // The result has no unknown fields, so it equals Empty().
            override fun redact(value: Empty): Empty = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Empty> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

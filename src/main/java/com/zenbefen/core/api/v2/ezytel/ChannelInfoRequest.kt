/*
 * Describes a request for one channel's info as an immutable proto3 message: a channel id string,
 * a last_read number and a flag that disables inline images. The companion ADAPTER encodes and
 * decodes it and leaves out any field equal to its default. Bytes of unrecognized tags are kept in
 * unknownFields, so they survive a decode followed by a re-encode. equals, hashCode and copy all
 * include those unknown bytes, and CREATOR reuses ADAPTER for Android Parcel transfer.
 */
package com.zenbefen.core.api.v2.ezytel

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * With no arguments this is the all-default request: an empty id, last_read 0 and images not
 * disabled, which encodes to zero bytes.
 */
class ChannelInfoRequest(
    channel_id: String = "",
    last_read: Long = 0L,
    disable_inline_images: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ChannelInfoRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "channelId", schemaIndex = 0)
    val channel_id: String = channel_id

    /**
     * The code gives 0 no meaning beyond being the default that is not sent, so a reader cannot
     * tell it from an absent value.
     */
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "lastRead", schemaIndex = 1)
    val last_read: Long = last_read

    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "disableInlineImages", schemaIndex = 2)
    val disable_inline_images: Boolean = disable_inline_images

    /**
     * Calling this always throws; use copy to change a field.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes follow into the new instance unless replaced, so copy(last_read = 5) still
     * re-encodes any unrecognized tags.
     */
    fun copy(
        channel_id: String = this.channel_id,
        last_read: Long = this.last_read,
        disable_inline_images: Boolean = this.disable_inline_images,
        unknownFields: ByteString = this.unknownFields,
    ) = ChannelInfoRequest(channel_id, last_read, disable_inline_images, unknownFields)

    /**
     * Unknown bytes are compared before the three fields, so messages that differ only in
     * unrecognized tags are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChannelInfoRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (channel_id != other.channel_id) return false
        if (last_read != other.last_read) return false
        if (disable_inline_images != other.disable_inline_images) return false
        return true
    }

    /**
     * The result is cached in super.hashCode, and 0 stands for not yet computed. Order matters:
     * the unknown bytes come first, then channel_id, last_read and the flag, each step multiplying
     * the running value by 37.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + channel_id.hashCode()
            result = result * 37 + last_read.hashCode()
            result = result * 37 + disable_inline_images.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * channel_id passes through Internal.sanitize, while the number and the flag print as they
     * are. The unknown bytes are not shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """channel_id=${sanitize(channel_id)}"""
        result += """last_read=$last_read"""
        result += """disable_inline_images=$disable_inline_images"""
        return result.joinToString(prefix = "ChannelInfoRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * This is the shared codec behind CREATOR and the base class, identified as
         * ezytel.ChannelInfoRequest from v2/ezytel/ezytel.proto.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ChannelInfoRequest> = object : ProtoAdapter<ChannelInfoRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            ChannelInfoRequest::class, 
            "type.googleapis.com/ezytel.ChannelInfoRequest", 
            Syntax.PROTO_3, 
            null, 
            "v2/ezytel/ezytel.proto"
        ) {
            // This must match encode exactly. For example, channel_id "abc" adds 1 + 1 + 3 = 5
            // bytes, last_read 300 adds 1 tag byte plus a 2-byte varint = 3 bytes, and the flag
            // set to true adds 2 bytes. That totals 10 bytes plus any unknown bytes.
            override fun encodedSize(value: ChannelInfoRequest): Int {
                var size = value.unknownFields.size
                if (value.channel_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel_id)
                if (value.last_read != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.last_read)
                if (value.disable_inline_images != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.disable_inline_images)
                return size
            }

            // Writes the non-default fields in tag order 1, 2, 3, then the preserved unknown
            // bytes.
            override fun encode(writer: ProtoWriter, value: ChannelInfoRequest) {
                if (value.channel_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id)
                if (value.last_read != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.last_read)
                if (value.disable_inline_images != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.disable_inline_images)
                writer.writeBytes(value.unknownFields)
            }

            // The steps run backwards because this writer builds from the end; the output bytes
            // equal those of the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ChannelInfoRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.disable_inline_images != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.disable_inline_images)
                if (value.last_read != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.last_read)
                if (value.channel_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id)
            }

            // Absent tags keep their defaults, and a repeated tag keeps its last value. Any other
            // tag is read as an unknown field, and forEachTag returns those raw bytes for the new
            // instance.
            override fun decode(reader: ProtoReader): ChannelInfoRequest {
                var channel_id = ""
                var last_read = 0L
                var disable_inline_images = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> channel_id = ProtoAdapter.STRING.decode(reader)
                        2 -> last_read = ProtoAdapter.INT64.decode(reader)
                        3 -> disable_inline_images = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ChannelInfoRequest(
                    channel_id = channel_id,
                    last_read = last_read,
                    disable_inline_images = disable_inline_images,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared; channel_id, last_read and the flag are kept as
            // they are.
            override fun redact(value: ChannelInfoRequest): ChannelInfoRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcel transfer reuses ADAPTER, so a parceled request carries the same bytes as its
         * protobuf encoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelInfoRequest> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed version id used when the message goes through Java serialization.
         */
        @Suppress("ConstPropertyName")
        private const val serialVersionUID: Long = 0L
    }
}

/*
 * Holds a protobuf message that carries raw bytes, a content type string and a cache name. Its
 * companion ADAPTER converts it to and from the proto3 wire format, and CREATOR lets Android
 * parcel it through that adapter. Decoding starts every field at its proto3 default, overwrites
 * fields from tags 1 to 3, and keeps any other tag as unknownFields. Encoding skips fields that
 * equal their default and writes unknownFields back, so unrecognised data survives a round trip.
 * Instances are immutable: copy makes changed versions, and equality and hashing cover the three
 * fields plus unknownFields.
 */
package com.zenbefen.core.api.v2.ezytel

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every parameter defaults to its proto3 empty value, so ProxyImageResponse() equals what decoding
 * a message with no fields produces.
 */
public class ProxyImageResponse(
    data_: ByteString = ByteString.EMPTY,
    content_type: String = "",
    cache_name: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ProxyImageResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * OMIT_IDENTITY matches the encoder below: an empty ByteString is never written, and a missing
     * tag 1 decodes back to empty, so empty and absent data look the same. declaredName ties the
     * property to the schema field name data.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.OMIT_IDENTITY,
        declaredName = "data",
        schemaIndex = 0,
    )
    public val data_: ByteString = data_

    /**
     * In JSON this field is named contentType, and an empty string is omitted on the wire just
     * like empty data.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "contentType",
        schemaIndex = 1,
    )
    public val content_type: String = content_type

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "cacheName",
        schemaIndex = 2,
    )
    public val cache_name: String = cache_name

    /**
     * This always throws AssertionError, so build instances with the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each argument defaults to the current value. For example, copy(cache_name = "x") keeps
     * data_, content_type and unknownFields and replaces only the cache name.
     */
    public fun copy(
        data_: ByteString = this.data_,
        content_type: String = this.content_type,
        cache_name: String = this.cache_name,
        unknownFields: ByteString = this.unknownFields,
    ): ProxyImageResponse = ProxyImageResponse(data_, content_type, cache_name, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProxyImageResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (data_ != other.data_) return false
        if (content_type != other.content_type) return false
        if (cache_name != other.cache_name) return false
        return true
    }

    /**
     * The result is cached in super.hashCode, which is safe because every field is immutable. A
     * value of 0 means "not computed yet", so a hash that really equals 0 is recomputed on every
     * call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + data_.hashCode()
            result = result * 37 + content_type.hashCode()
            result = result * 37 + cache_name.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Both strings pass through sanitize before printing, while data_ is shown with ByteString's
     * own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """data_=$data_"""
        result += """content_type=${sanitize(content_type)}"""
        result += """cache_name=${sanitize(cache_name)}"""
        return result.joinToString(prefix = "ProxyImageResponse{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ProxyImageResponse> = object :
                ProtoAdapter<ProxyImageResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            ProxyImageResponse::class, 
            "type.googleapis.com/ezytel.ProxyImageResponse", 
            PROTO_3, 
            null, 
            "v2/ezytel/ezytel.proto"
        ) {
            // Only non-default fields are counted, to match encode. For example, content_type
            // "image/png" with nothing else set gives 1 key byte, 1 length byte and 9 bytes of
            // text, which is 11.
            override fun encodedSize(value: ProxyImageResponse): Int {
                var size = value.unknownFields.size
                if (value.data_ != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.data_)
                if (value.content_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content_type)
                if (value.cache_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.cache_name)
                return size
            }

            // Fields are written in ascending tag order, and unknownFields are appended last.
            override fun encode(writer: ProtoWriter, value: ProxyImageResponse) {
                if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.data_)
                if (value.content_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content_type)
                if (value.cache_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cache_name)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so these steps run in the opposite
            // order to produce the same bytes as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ProxyImageResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.cache_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.cache_name)
                if (value.content_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content_type)
                if (value.data_ != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.data_)
            }

            // If a tag repeats, the later value overwrites the earlier one. Tags other than 1 to 3
            // are collected by readUnknownField, and forEachTag returns them as unknownFields.
            override fun decode(reader: ProtoReader): ProxyImageResponse {
                var data_: ByteString = ByteString.EMPTY
                var content_type: String = ""
                var cache_name: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> data_ = ProtoAdapter.BYTES.decode(reader)
                        2 -> content_type = ProtoAdapter.STRING.decode(reader)
                        3 -> cache_name = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ProxyImageResponse(
                    data_ = data_,
                    content_type = content_type,
                    cache_name = cache_name,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are dropped, and all three declared fields stay as they are.
            override fun redact(value: ProxyImageResponse): ProxyImageResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcels are written and read through ADAPTER's encode and decode.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<ProxyImageResponse> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

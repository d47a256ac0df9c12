/*
 * Carries four settings, two flags, a stream count and a protocol string, as an immutable proto3
 * message. ADAPTER handles size calculation, encoding in both writer directions, decoding and
 * redaction, and CREATOR parcels through that same adapter. The constructor and every adapter
 * method must therefore list the same four fields under the same tags. A field holding its proto3
 * default (false, 0 or the empty string) is left out of the bytes. Unrecognised tags are kept in
 * unknownFields and re-emitted after the known fields.
 */
package com.zenbefen.core.api.v2.hiddifyoptions

import okio.ByteString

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

/**
 * Every field defaults to its identity value, and those values are never encoded, so after
 * decoding an empty protocol or a zero max_streams cannot be told apart from a field that was
 * never set. max_streams travels under tag 3 in binary form and is named maxStreams in JSON.
 */
public class MuxOptions(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val enable: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val padding: Boolean = false,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "maxStreams",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val max_streams: Int = 0,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    public val protocol: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MuxOptions, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling this always throws; use copy to change settings.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MuxOptions) return false
        // Unknown bytes are compared first, so messages with identical settings but different
        // retained unknown fields are unequal.
        if (unknownFields != other.unknownFields) return false
        if (enable != other.enable) return false
        if (padding != other.padding) return false
        if (max_streams != other.max_streams) return false
        if (protocol != other.protocol) return false
        return true
    }

    /**
     * The fields are folded in constructor order with multiplier 37, and the result is cached in
     * the base class's hashCode slot, where 0 marks the cache as empty.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + enable.hashCode()
            result = result * 37 + padding.hashCode()
            result = result * 37 + max_streams.hashCode()
            result = result * 37 + protocol.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "enable=$enable"
        result += "padding=$padding"
        result += "max_streams=$max_streams"
        // Only protocol goes through Internal.sanitize, because it is the one free-form string;
        // the flags and the count print as they are.
        result += """protocol=${sanitize(protocol)}"""
        return result.joinToString(prefix = "MuxOptions{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments left out keep this instance's values, including its unknown fields, so copy(enable
     * = true) changes one setting and still re-emits the unrecognised tags.
     */
    public fun copy(
        enable: Boolean = this.enable,
        padding: Boolean = this.padding,
        max_streams: Int = this.max_streams,
        protocol: String = this.protocol,
        unknownFields: ByteString = this.unknownFields,
    ): MuxOptions = MuxOptions(enable, padding, max_streams, protocol, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<MuxOptions> = object : ProtoAdapter<MuxOptions>(
            FieldEncoding.LENGTH_DELIMITED,
            MuxOptions::class,
            "type.googleapis.com/hiddifyoptions.MuxOptions",
            Syntax.PROTO_3,
            null,
            "v2/hiddifyoptions/zenbefen_options.proto"
        ) {
            override fun encodedSize(`value`: MuxOptions): Int {
                var size = value.unknownFields.size
                // For example, enable=true adds 2 bytes (a key plus a one-byte bool),
                // max_streams=8 adds 2, and protocol="abc" adds 5 (a key, a length byte and three
                // UTF-8 bytes). A message with all defaults and no unknown fields has size 0.
                if (value.enable != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable)
                if (value.padding != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.padding)
                if (value.max_streams != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.max_streams)
                if (value.protocol != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.protocol)
                return size
            }

            // Tags are written in ascending order from 1 to 4, with the retained unknown bytes
            // last. encodedSize must match this output exactly, because the size becomes the
            // length prefix when this message is nested.
            override fun encode(writer: ProtoWriter, `value`: MuxOptions) {
                if (value.enable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable)
                if (value.padding != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.padding)
                if (value.max_streams != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.max_streams)
                if (value.protocol != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.protocol)
                writer.writeBytes(value.unknownFields)
            }

            // The steps run in exact reverse of the forward encode, unknown bytes first and tag 1
            // last, because this writer prepends; the final bytes are the same.
            override fun encode(writer: ReverseProtoWriter, `value`: MuxOptions) {
                writer.writeBytes(value.unknownFields)
                if (value.protocol != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.protocol)
                if (value.max_streams != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.max_streams)
                if (value.padding != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.padding)
                if (value.enable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable)
            }

            override fun decode(reader: ProtoReader): MuxOptions {
                var enable: Boolean = false
                var padding: Boolean = false
                var max_streams: Int = 0
                var protocol: String = ""
                // forEachTag returns the bytes gathered by readUnknownField for any tag other than
                // 1 to 4. A repeated known tag keeps its last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> enable = ProtoAdapter.BOOL.decode(reader)
                        2 -> padding = ProtoAdapter.BOOL.decode(reader)
                        3 -> max_streams = ProtoAdapter.INT32.decode(reader)
                        4 -> protocol = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MuxOptions(
                    enable = enable,
                    padding = padding,
                    max_streams = max_streams,
                    protocol = protocol,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared; protocol and the other settings survive because none
            // is marked redacted.
            override fun redact(`value`: MuxOptions): MuxOptions = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<MuxOptions> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

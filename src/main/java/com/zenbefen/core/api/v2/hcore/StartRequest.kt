/*
 * StartRequest is an immutable protobuf message that carries the settings for a start call: a
 * config path, its content and name, and four boolean switches. Its companion ADAPTER handles the
 * wire form. encodedSize and the two encode methods skip any field that holds its default value
 * and append the preserved unknown bytes. decode rebuilds an instance from those bytes. The base
 * class uses the same adapter for its own serialization, and CREATOR uses it to turn the message
 * into an Android Parcelable. equals, hashCode and copy all cover the seven fields plus
 * unknownFields.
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
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Each default ("" or false) is the proto3 identity value, which OMIT_IDENTITY leaves off the
 * wire, so StartRequest() with no unknown fields encodes to zero bytes. unknownFields keeps the
 * bytes of tags outside 1–7, so they survive a decode-then-encode round trip.
 */
class StartRequest(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "configPath", schemaIndex = 0)
    val config_path: String = "",

    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "configContent", schemaIndex = 1)
    val config_content: String = "",

    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "disableMemoryLimit", schemaIndex = 2)
    val disable_memory_limit: Boolean = false,

    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "delayStart", schemaIndex = 3)
    val delay_start: Boolean = false,

    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "enableOldCommandServer", schemaIndex = 4)
    val enable_old_command_server: Boolean = false,

    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "enableRawConfig", schemaIndex = 5)
    val enable_raw_config: Boolean = false,

    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "configName", schemaIndex = 6)
    val config_name: String = "",

    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<StartRequest, Nothing>(ADAPTER, unknownFields) {

    // There is no builder, so calling this always throws. Use copy or the constructor to derive a
    // changed instance.
    public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // unknownFields are compared too. A decoded message that carried an extra tag is therefore not
    // equal to one built directly with the same seven values.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StartRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (config_path != other.config_path) return false
        if (config_content != other.config_content) return false
        if (disable_memory_limit != other.disable_memory_limit) return false
        if (delay_start != other.delay_start) return false
        if (enable_old_command_server != other.enable_old_command_server) return false
        if (enable_raw_config != other.enable_raw_config) return false
        if (config_name != other.config_name) return false
        return true
    }

    // The result is cached in the base class's hashCode field, where 0 means "not yet computed". A
    // hash that happens to come out as 0 is recomputed on every call, but it is still correct. If
    // you add a field, extend this chain in the same order as equals.
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + config_path.hashCode()
            result = result * 37 + config_content.hashCode()
            result = result * 37 + disable_memory_limit.hashCode()
            result = result * 37 + delay_start.hashCode()
            result = result * 37 + enable_old_command_server.hashCode()
            result = result * 37 + enable_raw_config.hashCode()
            result = result * 37 + config_name.hashCode()
            hashCode = result
        }
        return result
    }

    // Strings go through Wire's sanitize, and booleans are printed as-is. unknownFields are left
    // out, but config_content is printed in full, however long it is.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """config_path=${sanitize(config_path)}"""
        result += """config_content=${sanitize(config_content)}"""
        result += """disable_memory_limit=$disable_memory_limit"""
        result += """delay_start=$delay_start"""
        result += """enable_old_command_server=$enable_old_command_server"""
        result += """enable_raw_config=$enable_raw_config"""
        result += """config_name=${sanitize(config_name)}"""
        return result.joinToString(prefix = "StartRequest{", separator = ", ", postfix = "}")
    }

    // Any argument left out keeps this instance's value, including unknownFields. For example,
    // copy(delay_start = true) still carries any unknown tags from the original.
    public fun copy(
        config_path: String = this.config_path,
        config_content: String = this.config_content,
        disable_memory_limit: Boolean = this.disable_memory_limit,
        delay_start: Boolean = this.delay_start,
        enable_old_command_server: Boolean = this.enable_old_command_server,
        enable_raw_config: Boolean = this.enable_raw_config,
        config_name: String = this.config_name,
        unknownFields: ByteString = this.unknownFields,
    ): StartRequest = StartRequest(config_path, config_content, disable_memory_limit, delay_start,
        enable_old_command_server, enable_raw_config, config_name, unknownFields)

    public companion object {
        // The type URL and the proto file path identify the message for Any packing and schema
        // lookup. CREATOR is built from this same adapter.
        @JvmField
        public val ADAPTER: ProtoAdapter<StartRequest> = object : ProtoAdapter<StartRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            StartRequest::class,
            "type.googleapis.com/hcore.StartRequest",
            Syntax.PROTO_3,
            null,
            "v2/hcore/hcore.proto"
        ) {
            // The size must match what encode writes byte for byte. For example, config_path "ab"
            // adds 4 bytes (1 key byte, 1 length byte and 2 data bytes), and a true flag adds 2
            // bytes, while empty strings and false add 0.
            public override fun encodedSize(`value`: StartRequest): Int {
                var size = value.unknownFields.size
                if (value.config_path != "") size += STRING.encodedSizeWithTag(1, value.config_path)
                if (value.config_content != "") size += STRING.encodedSizeWithTag(2, value.config_content)
                if (value.disable_memory_limit != false) size += BOOL.encodedSizeWithTag(3, value.disable_memory_limit)
                if (value.delay_start != false) size += BOOL.encodedSizeWithTag(4, value.delay_start)
                if (value.enable_old_command_server != false) size += BOOL.encodedSizeWithTag(5, value.enable_old_command_server)
                if (value.enable_raw_config != false) size += BOOL.encodedSizeWithTag(6, value.enable_raw_config)
                if (value.config_name != "") size += STRING.encodedSizeWithTag(7, value.config_name)
                return size
            }

            // Fields are written in ascending tag order, and the skip checks are the same ones
            // encodedSize uses. The preserved unknown bytes go last.
            public override fun encode(writer: ProtoWriter, `value`: StartRequest): Unit {
                if (value.config_path != "") STRING.encodeWithTag(writer, 1, value.config_path)
                if (value.config_content != "") STRING.encodeWithTag(writer, 2, value.config_content)
                if (value.disable_memory_limit != false) BOOL.encodeWithTag(writer, 3, value.disable_memory_limit)
                if (value.delay_start != false) BOOL.encodeWithTag(writer, 4, value.delay_start)
                if (value.enable_old_command_server != false) BOOL.encodeWithTag(writer, 5, value.enable_old_command_server)
                if (value.enable_raw_config != false) BOOL.encodeWithTag(writer, 6, value.enable_raw_config)
                if (value.config_name != "") STRING.encodeWithTag(writer, 7, value.config_name)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter builds its output back to front. Writing unknownFields first
            // and then tags 7 down to 1 therefore yields the same byte order as the forward
            // encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: StartRequest): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.config_name != "") STRING.encodeWithTag(writer, 7, value.config_name)
                if (value.enable_raw_config != false) BOOL.encodeWithTag(writer, 6, value.enable_raw_config)
                if (value.enable_old_command_server != false) BOOL.encodeWithTag(writer, 5, value.enable_old_command_server)
                if (value.delay_start != false) BOOL.encodeWithTag(writer, 4, value.delay_start)
                if (value.disable_memory_limit != false) BOOL.encodeWithTag(writer, 3, value.disable_memory_limit)
                if (value.config_content != "") STRING.encodeWithTag(writer, 2, value.config_content)
                if (value.config_path != "") STRING.encodeWithTag(writer, 1, value.config_path)
            }

            // Each local starts at its default, so a tag that is absent from the input (the proto3
            // form of a default value) decodes to that default.
            public override fun decode(reader: ProtoReader): StartRequest {
                var config_path: String = ""
                var config_content: String = ""
                var disable_memory_limit: Boolean = false
                var delay_start: Boolean = false
                var enable_old_command_server: Boolean = false
                var enable_raw_config: Boolean = false
                var config_name: String = ""
                // If a tag appears more than once, the last value read wins. Any other tag is read
                // by readUnknownField and collected into the returned unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> config_path = STRING.decode(reader)
                    2 -> config_content = STRING.decode(reader)
                    3 -> disable_memory_limit = BOOL.decode(reader)
                    4 -> delay_start = BOOL.decode(reader)
                    5 -> enable_old_command_server = BOOL.decode(reader)
                    6 -> enable_raw_config = BOOL.decode(reader)
                    7 -> config_name = STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                }
                return StartRequest(
                    config_path = config_path,
                    config_content = config_content,
                    disable_memory_limit = disable_memory_limit,
                    delay_start = delay_start,
                    enable_old_command_server = enable_old_command_server,
                    enable_raw_config = enable_raw_config,
                    config_name = config_name,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped. None of the seven fields is marked as redacted,
            // so config_content and the other values pass through unchanged.
            public override fun redact(`value`: StartRequest): StartRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcel writes and reads go through ADAPTER's encode and decode, so a parcelled
        // StartRequest carries the same bytes as its protobuf form.
        @JvmField
        public val CREATOR: Parcelable.Creator<StartRequest> = AndroidMessage.newCreator(ADAPTER)

        // The value is fixed at 0, so the serialized form of the base class stays stable across
        // builds of this class.
        private const val serialVersionUID: Long = 0L
    }
}

/*
 * Holds one record of the fields below as an immutable value that can move as proto3 bytes, as
 * JSON under the camel-case names in jsonName, or through an Android Parcel. The companion ADAPTER
 * does the byte work. decode builds a new instance from a reader, while encodedSize and the two
 * encode methods turn an instance back into bytes under identical skip rules. CREATOR reuses that
 * adapter, so parceling follows the same encoding. Each instance carries the unknownFields it was
 * decoded with and writes them out again, and it caches its hash in an inherited field after the
 * first call.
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

import java.time.Instant

import okio.ByteString

/**
 * Every field is fixed at construction, and changes go through copy. The non-null defaults equal
 * the proto3 identity values, and ipinfo, url_test_time and the two group_selected fields default
 * to null, so an instance built with no arguments encodes to zero bytes. For fields 13 and 14 null
 * and "" are different states: null is left off the wire, but "" is written.
 */
class OutboundInfo(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val tag: String = "",
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val type: String = "",
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INSTANT", label = WireField.Label.OMIT_IDENTITY, jsonName = "urlTestTime", schemaIndex = 2)
    val url_test_time: Instant? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, jsonName = "urlTestDelay", schemaIndex = 3)
    val url_test_delay: Int = 0,
    @field:WireField(tag = 5, adapter = "com.zenbefen.core.api.v2.hcore.IpInfo#ADAPTER", schemaIndex = 4)
    val ipinfo: IpInfo? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "isSelected", schemaIndex = 5)
    val is_selected: Boolean = false,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "isGroup", schemaIndex = 6)
    val is_group: Boolean = false,
    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "groupSelectedTag", schemaIndex = 7)
    val group_selected_tag: String? = null,
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "groupSelectedTagDisplay", schemaIndex = 8)
    val group_selected_tag_display: String? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "isSecure", schemaIndex = 9)
    val is_secure: Boolean = false,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, jsonName = "isVisible", schemaIndex = 10)
    val is_visible: Boolean = false,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#UINT32", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 11)
    val port: Int = 0,
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 12)
    val host: String = "",
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "tagDisplay", schemaIndex = 13)
    val tag_display: String = "",
    @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 14)
    val upload: Long = 0L,
    @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 15)
    val download: Long = 0L,
    @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 16)
    val detour: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OutboundInfo, Nothing>(ADAPTER, unknownFields) {
    // Holds the shared adapter, the Parcel creator and the serialization id. ADAPTER is also
    // handed to the superclass constructor, so every instance encodes through this one object.
    companion object {
        /**
         * The adapter is length-delimited with a proto3 type URL and the schema path it belongs
         * to. All encoding, decoding and redaction for this type goes through it.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<OutboundInfo> = object : ProtoAdapter<OutboundInfo>(
            FieldEncoding.LENGTH_DELIMITED, OutboundInfo::class, "type.googleapis.com/hcore.OutboundInfo", Syntax.PROTO_3, null, "v2/hcore/hcore.proto"
        ) {
            // Returns the exact byte count that encode writes, found by adding the size of the
            // stored unknown bytes to each present field's key-plus-payload size. Its skip
            // conditions must stay identical to both encode methods, or any enclosing length
            // prefix will be wrong. For example, tag = "ab" adds 4 bytes: one key byte, one length
            // byte and two characters.
            override fun encodedSize(value: OutboundInfo): Int {
                var size = value.unknownFields.size
                if (value.tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tag)
                if (value.type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
                if (value.url_test_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(3, value.url_test_time)
                if (value.url_test_delay != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.url_test_delay)
                // No guard is needed for nullable fields because the adapter counts a null value
                // as 0 bytes. A group_selected_tag of "" is still non-null, so it costs 2 bytes,
                // one for the key and one for the zero length.
                size += IpInfo.ADAPTER.encodedSizeWithTag(5, value.ipinfo)
                if (value.is_selected) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.is_selected)
                if (value.is_group) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_group)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.group_selected_tag)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.group_selected_tag_display)
                if (value.is_secure) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_secure)
                if (value.is_visible) size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_visible)
                if (value.port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.port)
                if (value.host != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.host)
                if (value.tag_display != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.tag_display)
                if (value.upload != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(15, value.upload)
                if (value.download != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(16, value.download)
                if (value.detour != "") size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.detour)
                return size
            }

            // Writes the fields in declaration order rather than tag order, so tags 13 and 14 come
            // between 7 and 8. Protobuf readers accept any order. The preserved unknown bytes go
            // last, so fields this type does not know about survive a decode and re-encode round
            // trip.
            override fun encode(writer: ProtoWriter, value: OutboundInfo) {
                if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
                if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
                if (value.url_test_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.url_test_time)
                if (value.url_test_delay != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.url_test_delay)
                IpInfo.ADAPTER.encodeWithTag(writer, 5, value.ipinfo)
                if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_selected)
                if (value.is_group) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_group)
                // The nullable fields are passed straight to the adapter, which writes nothing for
                // null.
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.group_selected_tag)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.group_selected_tag_display)
                if (value.is_secure) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_secure)
                if (value.is_visible) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_visible)
                if (value.port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.port)
                if (value.host != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.host)
                if (value.tag_display != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.tag_display)
                if (value.upload != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.upload)
                if (value.download != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 16, value.download)
                if (value.detour != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.detour)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end toward the start, so each call here
            // mirrors the forward method. The unknown bytes are written first so that they finish
            // last, which makes the output match the forward encode byte for byte. A new field
            // must be added to both methods at mirrored positions.
            override fun encode(writer: ReverseProtoWriter, value: OutboundInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.detour != "") ProtoAdapter.STRING.encodeWithTag(writer, 17, value.detour)
                if (value.download != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 16, value.download)
                if (value.upload != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.upload)
                if (value.tag_display != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.tag_display)
                if (value.host != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.host)
                if (value.port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.port)
                if (value.is_visible) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_visible)
                if (value.is_secure) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_secure)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.group_selected_tag_display)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.group_selected_tag)
                if (value.is_group) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_group)
                if (value.is_selected) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.is_selected)
                IpInfo.ADAPTER.encodeWithTag(writer, 5, value.ipinfo)
                if (value.url_test_delay != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.url_test_delay)
                if (value.url_test_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.url_test_time)
                if (value.type != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
                if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
            }

            // The locals start at the same defaults as the constructor, so any field missing from
            // the input keeps its identity value or null. The loop reads tags until the reader
            // reports -1 for the end of this message.
            override fun decode(reader: ProtoReader): OutboundInfo {
                var tag = ""
                var type = ""
                var url_test_time: Instant? = null
                var url_test_delay = 0
                var ipinfo: IpInfo? = null
                var is_selected = false
                var is_group = false
                var group_selected_tag: String? = null
                var group_selected_tag_display: String? = null
                var is_secure = false
                var is_visible = false
                var port = 0
                var host = ""
                var tag_display = ""
                var upload = 0L
                var download = 0L
                var detour = ""
                // The token from beginMessage must be passed back to endMessageAndGetUnknownFields
                // once the loop ends. That call closes the message and returns the bytes of every
                // field that went to readUnknownField.
                val token = reader.beginMessage()
                while (true) {
                    // A repeated tag simply overwrites the earlier value, so the last occurrence
                    // wins. For example, tag 4 carrying 5 and then 9 yields url_test_delay = 9. A
                    // second tag 5 replaces ipinfo completely instead of merging with the first.
                    when (val tag_ = reader.nextTag()) {
                        -1 -> break
                        1 -> tag = ProtoAdapter.STRING.decode(reader)
                        2 -> type = ProtoAdapter.STRING.decode(reader)
                        3 -> url_test_time = ProtoAdapter.INSTANT.decode(reader)
                        4 -> url_test_delay = ProtoAdapter.INT32.decode(reader)
                        5 -> ipinfo = IpInfo.ADAPTER.decode(reader)
                        6 -> is_selected = ProtoAdapter.BOOL.decode(reader)
                        7 -> is_group = ProtoAdapter.BOOL.decode(reader)
                        13 -> group_selected_tag = ProtoAdapter.STRING.decode(reader)
                        14 -> group_selected_tag_display = ProtoAdapter.STRING.decode(reader)
                        8 -> is_secure = ProtoAdapter.BOOL.decode(reader)
                        9 -> is_visible = ProtoAdapter.BOOL.decode(reader)
                        // uint32 is held in a signed Int, so wire values above 2147483647 read as
                        // negative numbers. For example, 4294967295 becomes -1, and encoding -1
                        // with UINT32 gives those same bytes back.
                        10 -> port = ProtoAdapter.UINT32.decode(reader)
                        11 -> host = ProtoAdapter.STRING.decode(reader)
                        12 -> tag_display = ProtoAdapter.STRING.decode(reader)
                        15 -> upload = ProtoAdapter.INT64.decode(reader)
                        16 -> download = ProtoAdapter.INT64.decode(reader)
                        17 -> detour = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag_)
                    }
                }
                // The arguments are positional and must follow the constructor's parameter order
                // exactly. Swapping two same-typed neighbours such as host and tag_display would
                // compile but mix up the fields.
                return OutboundInfo(tag, type, url_test_time, url_test_delay, ipinfo, is_selected, is_group, group_selected_tag, group_selected_tag_display, is_secure, is_visible, port, host, tag_display, upload, download, detour, reader.endMessageAndGetUnknownFields(token))
            }

            // Passes the two nested values through their own adapters' redact and drops the
            // unknown bytes. Every other field is copied unchanged, because none of them is marked
            // as redacted.
            override fun redact(value: OutboundInfo): OutboundInfo = value.copy(
                url_test_time = value.url_test_time?.let { ProtoAdapter.INSTANT.redact(it) },
                ipinfo = value.ipinfo?.let { IpInfo.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }
        /**
         * Because the creator is built from ADAPTER, a Parcel holds the same encoded form and
         * reading it back runs through decode.
         */
        @JvmField val CREATOR: Parcelable.Creator<OutboundInfo> = AndroidMessage.newCreator(ADAPTER)
        /**
         * This is the serialization version id, held at 0.
         */
        private const val serialVersionUID: Long = 0L
    }

    // This method always throws AssertionError, and its return type is Nothing, so callers get no
    // builder at all. Use copy with named arguments to derive a changed instance.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Each parameter defaults to the current value, so copy(port = 443) changes only port.
    // unknownFields is carried along unless it is overridden, which is how redact clears it.
    fun copy(
        tag: String = this.tag,
        type: String = this.type,
        url_test_time: Instant? = this.url_test_time,
        url_test_delay: Int = this.url_test_delay,
        ipinfo: IpInfo? = this.ipinfo,
        is_selected: Boolean = this.is_selected,
        is_group: Boolean = this.is_group,
        group_selected_tag: String? = this.group_selected_tag,
        group_selected_tag_display: String? = this.group_selected_tag_display,
        is_secure: Boolean = this.is_secure,
        is_visible: Boolean = this.is_visible,
        port: Int = this.port,
        host: String = this.host,
        tag_display: String = this.tag_display,
        upload: Long = this.upload,
        download: Long = this.download,
        detour: String = this.detour,
        unknownFields: ByteString = this.unknownFields,
    ): OutboundInfo = OutboundInfo(tag, type, url_test_time, url_test_delay, ipinfo, is_selected, is_group, group_selected_tag, group_selected_tag_display, is_secure, is_visible, port, host, tag_display, upload, download, detour, unknownFields)

    // Two instances are equal only if all seventeen fields and the unknown bytes match. Nested
    // ipinfo and url_test_time are compared by their own equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OutboundInfo) return false
        // The unknown bytes count toward equality, so a decoded message carrying extra
        // unrecognized tags is unequal to one built by hand with the same known fields.
        if (unknownFields != other.unknownFields) return false
        if (tag != other.tag) return false
        if (type != other.type) return false
        if (url_test_time != other.url_test_time) return false
        if (url_test_delay != other.url_test_delay) return false
        if (ipinfo != other.ipinfo) return false
        if (is_selected != other.is_selected) return false
        if (is_group != other.is_group) return false
        if (group_selected_tag != other.group_selected_tag) return false
        if (group_selected_tag_display != other.group_selected_tag_display) return false
        if (is_secure != other.is_secure) return false
        if (is_visible != other.is_visible) return false
        if (port != other.port) return false
        if (host != other.host) return false
        if (tag_display != other.tag_display) return false
        if (upload != other.upload) return false
        if (download != other.download) return false
        if (detour != other.detour) return false
        return true
    }

    // The hash folds each value in as result * 37 + fieldHash, in the same field order that equals
    // checks. Null fields count as 0, and the Int fields are added as their raw values. If the
    // fold happens to produce 0, it is recomputed on every call because 0 also means not cached. A
    // new field must be added here and in equals together.
    override fun hashCode(): Int {
        // Cached in the inherited field; 0 means not computed yet.
        var result = hashCode
        if (result == 0) {
            var result_ = unknownFields.hashCode()
            result_ = (result_ * 37 + tag.hashCode())
            result_ = (result_ * 37 + type.hashCode())
            result_ = (result_ * 37 + (url_test_time?.hashCode() ?: 0))
            result_ = (result_ * 37 + url_test_delay)
            result_ = (result_ * 37 + (ipinfo?.hashCode() ?: 0))
            result_ = (result_ * 37 + is_selected.hashCode())
            result_ = (result_ * 37 + is_group.hashCode())
            result_ = (result_ * 37 + (group_selected_tag?.hashCode() ?: 0))
            result_ = (result_ * 37 + (group_selected_tag_display?.hashCode() ?: 0))
            result_ = (result_ * 37 + is_secure.hashCode())
            result_ = (result_ * 37 + is_visible.hashCode())
            result_ = (result_ * 37 + port)
            result_ = (result_ * 37 + host.hashCode())
            result_ = (result_ * 37 + tag_display.hashCode())
            result_ = (result_ * 37 + upload.hashCode())
            result_ = (result_ * 37 + download.hashCode())
            result_ = (result_ * 37 + detour.hashCode())
            result = result_
            hashCode = result_
        }
        return result
    }

    // Null optional fields are left out of the output. Every other field is always printed, even
    // at its default value, and ipinfo and url_test_time use their own toString. String values
    // pass through sanitize before they are joined.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """tag=${sanitize(tag)}"""
        result += """type=${sanitize(type)}"""
        url_test_time?.let { result += """url_test_time=$it""" }
        result += """url_test_delay=$url_test_delay"""
        ipinfo?.let { result += """ipinfo=$it""" }
        result += """is_selected=$is_selected"""
        result += """is_group=$is_group"""
        group_selected_tag?.let { result += """group_selected_tag=${sanitize(it)}""" }
        group_selected_tag_display?.let { result += """group_selected_tag_display=${sanitize(it)}""" }
        result += """is_secure=$is_secure"""
        result += """is_visible=$is_visible"""
        result += """port=$port"""
        result += """host=${sanitize(host)}"""
        result += """tag_display=${sanitize(tag_display)}"""
        result += """upload=$upload"""
        result += """download=$download"""
        result += """detour=${sanitize(detour)}"""
        // The entries are joined with ", " inside braces after the type name. For example, port =
        // 443 shows up as "port=443" between the is_visible and host entries.
        return result.joinToString(prefix = "OutboundInfo{", separator = ", ", postfix = "}")
    }
}

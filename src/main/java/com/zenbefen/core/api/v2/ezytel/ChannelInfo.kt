/*
 * Holds one channel's details as an immutable proto3 message and converts it to and from protobuf
 * bytes: a name, description, avatar path, a numeric and a text date, a newmsg string, a last post
 * id and an ok flag. The companion ADAPTER does all the byte work. decode fills local defaults
 * from tagged fields and builds an instance, while encodedSize and both encode methods skip any
 * field equal to its default. Bytes with unrecognized tags are kept in unknownFields, written back
 * after the known fields, and count in equals and hashCode. CREATOR reuses ADAPTER so an instance
 * can pass through an Android Parcel.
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
 * Every field defaults to its proto3 zero value, so ChannelInfo() with no arguments encodes to
 * zero bytes.
 */
class ChannelInfo(
    name: String = "",
    description: String = "",
    avatar_path: String = "",
    date: Long = 0L,
    date_str: String = "",
    newmsg: String = "",
    last_post_id: Long = 0L,
    ok: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ChannelInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag numbers here must match the ones used in ADAPTER below; OMIT_IDENTITY means an empty
     * string is left out of the encoding rather than written.
     */
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val name: String = name

    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val description: String = description

    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "avatarPath", schemaIndex = 2)
    val avatar_path: String = avatar_path

    /**
     * The code attaches no unit or epoch to date, and date_str is carried separately without being
     * derived from it.
     */
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val date: Long = date

    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "dateStr", schemaIndex = 4)
    val date_str: String = date_str

    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val newmsg: String = newmsg

    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, jsonName = "lastPostId", schemaIndex = 6)
    val last_post_id: Long = last_post_id

    /**
     * Because false is the default and is never written, a reader cannot tell an explicit false
     * from an absent field.
     */
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7)
    val ok: Boolean = ok

    /**
     * Calling this always throws; use copy to get an instance with changed fields.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Unknown bytes are carried along unless passed explicitly, so copy(name = "x") keeps whatever
     * unrecognized tags the original held.
     */
    fun copy(
        name: String = this.name,
        description: String = this.description,
        avatar_path: String = this.avatar_path,
        date: Long = this.date,
        date_str: String = this.date_str,
        newmsg: String = this.newmsg,
        last_post_id: Long = this.last_post_id,
        ok: Boolean = this.ok,
        unknownFields: ByteString = this.unknownFields,
    ) = ChannelInfo(name, description, avatar_path, date, date_str, newmsg, last_post_id, ok, unknownFields)

    /**
     * Unknown bytes are compared first, so two messages with identical eight fields but different
     * unrecognized tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChannelInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (avatar_path != other.avatar_path) return false
        if (date != other.date) return false
        if (date_str != other.date_str) return false
        if (newmsg != other.newmsg) return false
        if (last_post_id != other.last_post_id) return false
        if (ok != other.ok) return false
        return true
    }

    /**
     * The result is cached in super.hashCode, with 0 meaning not yet computed, so a mix that
     * happens to come out as 0 is recomputed on every call. Fields are folded in a fixed order
     * with factor 37. For two fields a then b this gives (h(unknown)*37 + h(a))*37 + h(b), so
     * swapping two values usually changes the hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + description.hashCode()
            result = result * 37 + avatar_path.hashCode()
            result = result * 37 + date.hashCode()
            result = result * 37 + date_str.hashCode()
            result = result * 37 + newmsg.hashCode()
            result = result * 37 + last_post_id.hashCode()
            result = result * 37 + ok.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * String fields pass through Internal.sanitize, while numbers and the flag are printed as they
     * are. unknownFields are left out, giving a form like ChannelInfo{name=..., ..., ok=true}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """name=${sanitize(name)}"""
        result += """description=${sanitize(description)}"""
        result += """avatar_path=${sanitize(avatar_path)}"""
        result += """date=$date"""
        result += """date_str=${sanitize(date_str)}"""
        result += """newmsg=${sanitize(newmsg)}"""
        result += """last_post_id=$last_post_id"""
        result += """ok=$ok"""
        return result.joinToString(prefix = "ChannelInfo{", separator = ", ", postfix = "}")
    }

    companion object {
        /**
         * This is the single shared codec used by the base class, by CREATOR and by callers. The
         * type URL and proto path name ezytel.ChannelInfo in v2/ezytel/ezytel.proto.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ChannelInfo> = object : ProtoAdapter<ChannelInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            ChannelInfo::class, 
            "type.googleapis.com/ezytel.ChannelInfo", 
            Syntax.PROTO_3, 
            null, 
            "v2/ezytel/ezytel.proto"
        ) {
            // This must agree byte for byte with encode: each non-default field adds its tag, a
            // length prefix for strings, and its payload. For example, name "ab" adds 1 + 1 + 2 =
            // 4 bytes and date 1 adds 2 bytes. A negative date adds 11 bytes, because an INT64
            // varint of a negative value takes 10 bytes. ok true adds 2 bytes.
            override fun encodedSize(value: ChannelInfo): Int {
                var size = value.unknownFields.size
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
                if (value.avatar_path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_path)
                if (value.date != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.date)
                if (value.date_str != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.date_str)
                if (value.newmsg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.newmsg)
                if (value.last_post_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.last_post_id)
                if (value.ok != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.ok)
                return size
            }

            // Writes the known fields in ascending tag order, skipping defaults, then appends the
            // preserved unknown bytes unchanged.
            override fun encode(writer: ProtoWriter, value: ChannelInfo) {
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
                if (value.avatar_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_path)
                if (value.date != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.date)
                if (value.date_str != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.date_str)
                if (value.newmsg != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.newmsg)
                if (value.last_post_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.last_post_id)
                if (value.ok != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.ok)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run opposite to the
            // forward encode. The resulting bytes are the same: tags 1 to 8, then the unknown
            // fields.
            override fun encode(writer: ReverseProtoWriter, value: ChannelInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.ok != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.ok)
                if (value.last_post_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.last_post_id)
                if (value.newmsg != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.newmsg)
                if (value.date_str != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.date_str)
                if (value.date != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.date)
                if (value.avatar_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_path)
                if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            }

            // Every field starts at its default, so an absent tag leaves it empty, zero or false.
            // If a tag appears twice, the later value replaces the earlier one. Tags other than 1
            // to 8 are consumed by readUnknownField, and forEachTag returns their raw bytes for
            // the new instance.
            override fun decode(reader: ProtoReader): ChannelInfo {
                var name = ""
                var description = ""
                var avatar_path = ""
                var date = 0L
                var date_str = ""
                var newmsg = ""
                var last_post_id = 0L
                var ok = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        2 -> description = ProtoAdapter.STRING.decode(reader)
                        3 -> avatar_path = ProtoAdapter.STRING.decode(reader)
                        4 -> date = ProtoAdapter.INT64.decode(reader)
                        5 -> date_str = ProtoAdapter.STRING.decode(reader)
                        6 -> newmsg = ProtoAdapter.STRING.decode(reader)
                        7 -> last_post_id = ProtoAdapter.INT64.decode(reader)
                        8 -> ok = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ChannelInfo(
                    name = name,
                    description = description,
                    avatar_path = avatar_path,
                    date = date,
                    date_str = date_str,
                    newmsg = newmsg,
                    last_post_id = last_post_id,
                    ok = ok,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; no field here carries a redaction mark, so all
            // eight known values remain.
            override fun redact(value: ChannelInfo): ChannelInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parceling goes through ADAPTER, so Parcel transfer and protobuf encoding share one byte
         * format.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelInfo> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed version id used when the message goes through Java serialization.
         */
        @Suppress("ConstPropertyName")
        private const val serialVersionUID: Long = 0L
    }
}

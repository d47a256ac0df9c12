/*
 * Carries a status code and a message string as a proto3 message. Its ADAPTER encodes and decodes
 * the message, and CREATOR parcels it through that adapter. Fields at their defaults (OK and an
 * empty message) are not written, so a successful response with no text encodes to just its
 * unknown fields. When decoding meets a numeric code that ResponseCode does not list, it keeps
 * that number as an unknown varint field 1 instead of failing, and code keeps its previous value.
 * Equality, hashing and copy cover code, message and unknownFields.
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
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class Response(
    code: ResponseCode = ResponseCode.OK,
    message: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Response, Nothing>(ADAPTER, unknownFields) {
    /**
     * The code field is decoded through ResponseCode's own adapter, and OK, its zero value, counts
     * as the default that OMIT_IDENTITY leaves out.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.zenbefen.core.api.v2.hcommon.ResponseCode#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val code: ResponseCode = code

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val message: String = message

    /**
     * This always throws AssertionError, so use the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        code: ResponseCode = this.code,
        message: String = this.message,
        unknownFields: ByteString = this.unknownFields,
    ): Response = Response(code, message, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Response) return false
        if (unknownFields != other.unknownFields) return false
        if (code != other.code) return false
        if (message != other.message) return false
        return true
    }

    /**
     * The hash is cached in super.hashCode, with 0 meaning "not yet computed". The combined value
     * uses the enum constant's hashCode.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + code.hashCode()
            result = result * 37 + message.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * code prints by its enum name, and message passes through sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """code=$code"""
        result += """message=${sanitize(message)}"""
        return result.joinToString(prefix = "Response{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Response> = object : ProtoAdapter<Response>(
            FieldEncoding.LENGTH_DELIMITED, 
            Response::class, 
            "type.googleapis.com/hcommon.Response", 
            PROTO_3, 
            null, 
            "v2/hcommon/common.proto"
        ) {
            // For example, code FAILED with an empty message counts 1 key byte and 1 varint byte,
            // which is 2 bytes plus any unknown fields.
            override fun encodedSize(value: Response): Int {
                var size = value.unknownFields.size
                if (value.code != ResponseCode.OK) size += ResponseCode.ADAPTER.encodedSizeWithTag(1, value.code)
                if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Response) {
                if (value.code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 1, value.code)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
                writer.writeBytes(value.unknownFields)
            }

            // The steps are reversed so that ReverseProtoWriter, which fills from the end,
            // produces the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: Response) {
                writer.writeBytes(value.unknownFields)
                if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
                if (value.code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 1, value.code)
            }

            override fun decode(reader: ProtoReader): Response {
                var code: ResponseCode = ResponseCode.OK
                var message: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Suppose the wire holds 7 in tag 1. ResponseCode has no constant for 7,
                        // so the adapter throws, and the number is stored as an unknown varint
                        // field with tag 1. Re-encoding then writes it back. Callers see code
                        // still as OK (or a value read earlier) and can only spot the unknown
                        // value in unknownFields.
                        1 -> try {
                            code = ResponseCode.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> message = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Response(
                    code = code,
                    message = message,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are cleared, and code and message are kept.
            override fun redact(value: Response): Response = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<Response> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

/*
 * Holds the result of a parse: a ResponseCode, a content string and a message string, converted to
 * and from the protobuf wire format by the ADAPTER in the companion object. A field is written
 * only when it differs from its default (ResponseCode.OK or an empty string), so a successful
 * response with no text encodes to zero bytes. When decoding, a response_code number that
 * ResponseCode cannot map is not lost. It is kept as an unknown varint field, so re-encoding
 * writes it back out. CREATOR provides Android Parcelable support on top of the same adapter.
 */
package com.zenbefen.core.api.v2.hcore

import okio.ByteString

import android.os.Parcelable

import com.zenbefen.core.api.v2.hcommon.ResponseCode
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

class ParseResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.v2.hcommon.ResponseCode#ADAPTER",
    jsonName = "responseCode",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val response_code: ResponseCode = ResponseCode.OK,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val content: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ParseResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError. Changed instances are made with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields are compared first, so an unmapped response code held there makes two otherwise
   * equal responses unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ParseResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (response_code != other.response_code) return false
    if (content != other.content) return false
    if (message != other.message) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, with 0 meaning not yet computed. The fields
   * are combined with a factor of 37 in declaration order.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + response_code.hashCode()
      result = result * 37 + content.hashCode()
      result = result * 37 + message.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * response_code is printed through its own toString, and the two strings go through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """response_code=$response_code"""
    result += """content=${sanitize(content)}"""
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "ParseResponse{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields are kept by default, which includes any unmapped response code saved during
   * decoding.
   */
  fun copy(
    response_code: ResponseCode = this.response_code,
    content: String = this.content,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields,
  ): ParseResponse = ParseResponse(response_code, content, message, unknownFields)

  companion object {
    @JvmField
    @Suppress("DEPRECATION")
    public val ADAPTER: ProtoAdapter<ParseResponse> = object : ProtoAdapter<ParseResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ParseResponse::class, 
      "type.googleapis.com/hcore.ParseResponse", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // Must match encode byte for byte. OK is skipped like the empty strings. For example,
      // message "x" alone gives one tag byte, one length byte and one data byte, 3 in total.
      override fun encodedSize(`value`: ParseResponse): Int {
        var size = value.unknownFields.size
        if (value.response_code != ResponseCode.OK) size += ResponseCode.ADAPTER.encodedSizeWithTag(1, value.response_code)
        if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
        return size
      }

      // Fields are written in ascending tag order, followed by unknownFields.
      override fun encode(writer: ProtoWriter, `value`: ParseResponse) {
        if (value.response_code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 1, value.response_code)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds the output from the end, so the steps run backwards from
      // unknownFields to tag 1 to produce the forward byte order.
      override fun encode(writer: ReverseProtoWriter, `value`: ParseResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
        if (value.response_code != ResponseCode.OK) ResponseCode.ADAPTER.encodeWithTag(writer, 1, value.response_code)
      }

      // Locals start at the defaults, so absent fields decode as OK or empty, and a repeated tag
      // keeps its last value.
      override fun decode(reader: ProtoReader): ParseResponse {
        var response_code: ResponseCode = ResponseCode.OK
        var content: String = ""
        var message: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the number has no ResponseCode constant, response_code keeps its previous value
            // (OK unless an earlier tag 1 set it). The raw number is stored as an unknown varint
            // field under tag 1, so it survives re-encoding.
            1 -> try {
              response_code = ResponseCode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT,
                  e.value.toLong())
            }
            2 -> content = ProtoAdapter.STRING.decode(reader)
            3 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ParseResponse(
          response_code = response_code,
          content = content,
          message = message,
          unknownFields = unknownFields
        )
      }

      // Keeps response_code, content and message, and drops only unknownFields, including any
      // unmapped response code saved there.
      override fun redact(`value`: ParseResponse): ParseResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Android parcels of this type are read and written through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<ParseResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

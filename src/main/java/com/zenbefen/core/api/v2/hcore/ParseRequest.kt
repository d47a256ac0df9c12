/*
 * Holds a request made of three text fields and a debug flag, and converts it to and from the
 * protobuf wire format through the ADAPTER in the companion object. Encoding writes a field only
 * when it differs from its default (empty string or false), so a default costs no bytes and
 * decodes back to the same default. Decoding keeps unrecognised tags as unknownFields. Equality,
 * hashing and re-encoding all include those tags, so they pass through unchanged. CREATOR builds
 * Android Parcelable support on top of the same adapter.
 */
package com.zenbefen.core.api.v2.hcore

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

class ParseRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val content: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "configPath",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val config_path: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "tempPath",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val temp_path: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val debug: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ParseRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError. A changed instance must be made with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields take part in equality, so two requests with the same declared fields but
   * different unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ParseRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (content != other.content) return false
    if (config_path != other.config_path) return false
    if (temp_path != other.temp_path) return false
    if (debug != other.debug) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, and 0 means not yet computed. A hash that
   * really comes out as 0 is therefore recomputed on every call. This is harmless because every
   * property is a read-only val.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + content.hashCode()
      result = result * 37 + config_path.hashCode()
      result = result * 37 + temp_path.hashCode()
      result = result * 37 + debug.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The string fields go through sanitize before being joined, while debug is printed as is.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """content=${sanitize(content)}"""
    result += """config_path=${sanitize(config_path)}"""
    result += """temp_path=${sanitize(temp_path)}"""
    result += """debug=$debug"""
    return result.joinToString(prefix = "ParseRequest{", separator = ", ", postfix = "}")
  }

  /**
   * unknownFields are carried over unless a new value is passed, so a copy re-encodes the same
   * unrecognised tags.
   */
  fun copy(
    content: String = this.content,
    config_path: String = this.config_path,
    temp_path: String = this.temp_path,
    debug: Boolean = this.debug,
    unknownFields: ByteString = this.unknownFields,
  ): ParseRequest = ParseRequest(content, config_path, temp_path, debug, unknownFields)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ParseRequest> = object : ProtoAdapter<ParseRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ParseRequest::class, 
      "type.googleapis.com/hcore.ParseRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // The size must match exactly what encode writes, so it uses the same default checks. For
      // example, content "ab" alone gives one tag byte, one length byte and two data bytes, 4 in
      // total. Adding debug true adds one tag byte and one value byte, giving 6.
      override fun encodedSize(`value`: ParseRequest): Int {
        var size = value.unknownFields.size
        if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.content)
        if (value.config_path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.config_path)
        if (value.temp_path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.temp_path)
        if (value.debug != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.debug)
        return size
      }

      // Writes the set fields in ascending tag order and appends unknownFields last.
      override fun encode(writer: ProtoWriter, `value`: ParseRequest) {
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content)
        if (value.config_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.config_path)
        if (value.temp_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.temp_path)
        if (value.debug != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.debug)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so the steps run in reverse:
      // unknownFields first, then tags 4 down to 1. The result has the same byte order as the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ParseRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.debug != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.debug)
        if (value.temp_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.temp_path)
        if (value.config_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.config_path)
        if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content)
      }

      // Locals start at the defaults, so a field missing from the input keeps its default. If a
      // tag appears more than once, the last value read wins.
      override fun decode(reader: ProtoReader): ParseRequest {
        var content: String = ""
        var config_path: String = ""
        var temp_path: String = ""
        var debug: Boolean = false
        // forEachTag returns the bytes that readUnknownField collected for unrecognised tags, and
        // these become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> content = ProtoAdapter.STRING.decode(reader)
            2 -> config_path = ProtoAdapter.STRING.decode(reader)
            3 -> temp_path = ProtoAdapter.STRING.decode(reader)
            4 -> debug = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ParseRequest(
          content = content,
          config_path = config_path,
          temp_path = temp_path,
          debug = debug,
          unknownFields = unknownFields
        )
      }

      // Keeps every declared field, including content and the paths, and drops only unknownFields.
      override fun redact(`value`: ParseRequest): ParseRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Android parcels of this type are read and written through ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<ParseRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

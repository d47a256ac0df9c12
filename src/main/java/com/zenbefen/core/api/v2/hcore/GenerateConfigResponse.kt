/*
 * Carries one string result for hcore.GenerateConfigResponse and converts it to and from protobuf
 * bytes through the companion ADAPTER. The methods equals, hashCode, toString and copy use
 * config_content plus any unknown field bytes kept from decoding, and CREATOR moves instances
 * through parcels with the same adapter.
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
 * With OMIT_IDENTITY an empty config_content is not written, so an empty response with no unknown
 * bytes encodes to zero bytes.
 */
public class GenerateConfigResponse(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "configContent",
    schemaIndex = 0,
  )
  public val config_content: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenerateConfigResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so build instances with the constructor or with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenerateConfigResponse) return false
    // Retained unknown bytes count toward equality as well as config_content.
    if (unknownFields != other.unknownFields) return false
    if (config_content != other.config_content) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and cached in the base message's hashCode field, where 0 marks it
    // as unset; a computed value of 0 is therefore recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + config_content.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The content passes through Internal.sanitize before it is put inside the braces.
    result += """config_content=${sanitize(config_content)}"""
    return result.joinToString(prefix = "GenerateConfigResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    config_content: String = this.config_content,
    unknownFields: ByteString = this.unknownFields,
  ): GenerateConfigResponse = GenerateConfigResponse(config_content, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenerateConfigResponse> = object :
        ProtoAdapter<GenerateConfigResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenerateConfigResponse::class, 
      "type.googleapis.com/hcore.GenerateConfigResponse", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // Must match what encode writes: a 300-character ASCII config_content costs 1 tag byte, 2
      // length bytes because 300 is above 127, and 300 data bytes, 303 in total.
      override fun encodedSize(`value`: GenerateConfigResponse): Int {
        var size = value.unknownFields.size
        if (value.config_content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.config_content)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GenerateConfigResponse) {
        if (value.config_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.config_content)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GenerateConfigResponse) {
        // Unknown bytes are written first because this writer fills from the back, so they end up
        // after field 1 in the final output.
        writer.writeBytes(value.unknownFields)
        if (value.config_content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.config_content)
      }

      override fun decode(reader: ProtoReader): GenerateConfigResponse {
        var config_content: String = ""
        // Tags other than 1 are kept as unknown bytes; if tag 1 repeats, the last value wins, and
        // if it is absent, config_content stays empty.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> config_content = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenerateConfigResponse(
          config_content = config_content,
          unknownFields = unknownFields
        )
      }

      // Keeps config_content as it is and clears only the unknown bytes.
      override fun redact(`value`: GenerateConfigResponse): GenerateConfigResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GenerateConfigResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

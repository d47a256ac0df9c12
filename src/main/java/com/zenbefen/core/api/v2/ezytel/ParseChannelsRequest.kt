/*
 * Holds one proto3 string field, raw, and converts it between bytes, parcels and values through
 * the companion ADAPTER. Decoding reads tag 1 into raw and keeps any other tags as unknownFields.
 * Encoding writes raw only when it is non-empty, then writes those unknown bytes back, so a decode
 * and re-encode keeps fields this class does not model. Instances are immutable, so changes go
 * through copy, and equality and hashing cover both raw and unknownFields.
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
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

class ParseChannelsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val raw: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ParseChannelsRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so callers build instances with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ParseChannelsRequest) return false
    // Unknown bytes count here, so two requests with the same raw but different preserved extra
    // fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (raw != other.raw) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with zero meaning not yet computed, so a result that
    // is itself zero is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + raw.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // raw is always printed, even when empty, and it passes through sanitize first.
    result += """raw=${sanitize(raw)}"""
    return result.joinToString(prefix = "ParseChannelsRequest{", separator = ", ", postfix = "}")
  }

  fun copy(raw: String = this.raw, unknownFields: ByteString = this.unknownFields): ParseChannelsRequest =
      ParseChannelsRequest(raw, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ParseChannelsRequest> = object : ProtoAdapter<ParseChannelsRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ParseChannelsRequest::class,
      "type.googleapis.com/ezytel.ParseChannelsRequest",
      Syntax.PROTO_3,
      null,
      "v2/ezytel/ezytel.proto"
    ) {
      override fun encodedSize(`value`: ParseChannelsRequest): Int {
        var size = value.unknownFields.size
        // An empty raw adds nothing, matching encode. For raw = "abc" the field costs one key
        // byte, one length byte and three data bytes, 5 in all.
        if (value.raw != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.raw)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ParseChannelsRequest) {
        if (value.raw != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.raw)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown fields written first still
      // land after field 1, giving the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ParseChannelsRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.raw != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.raw)
      }

      override fun decode(reader: ProtoReader): ParseChannelsRequest {
        var raw: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value wins. If it never appears, raw stays
            // empty.
            1 -> raw = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ParseChannelsRequest(
          raw = raw,
          unknownFields = unknownFields,
        )
      }

      // Only the unknown fields are dropped, and raw is kept unchanged.
      override fun redact(`value`: ParseChannelsRequest): ParseChannelsRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Rebuilds requests from a Parcel by way of ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<ParseChannelsRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

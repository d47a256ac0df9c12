/*
 * Wraps one proto3 string, hex_url, using the same scheme as ParseChannelsRequest. The companion
 * ADAPTER reads tag 1 into hex_url and keeps all other tags as unknownFields. When writing, it
 * emits hex_url only if it is non-empty and then appends the preserved unknown bytes. The class is
 * immutable, so copy produces changed instances, and equals, hashCode and toString all take
 * hex_url into account.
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

/**
 * In JSON the field is named hexUrl, as set by jsonName. On the wire it is tag 1.
 */
class ProxyImageRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "hexUrl",
    schemaIndex = 0,
  )
  val hex_url: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ProxyImageRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so use the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProxyImageRequest) return false
    if (unknownFields != other.unknownFields) return false
    // Unknown fields are compared first, then hex_url by string content.
    if (hex_url != other.hex_url) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is memoised in the base class with zero as the unset marker. A true hash of zero is
    // recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + hex_url.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // hex_url is printed even when it is empty.
    result += """hex_url=${sanitize(hex_url)}"""
    return result.joinToString(prefix = "ProxyImageRequest{", separator = ", ", postfix = "}")
  }

  fun copy(hex_url: String = this.hex_url, unknownFields: ByteString = this.unknownFields): ProxyImageRequest =
      ProxyImageRequest(hex_url, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProxyImageRequest> = object : ProtoAdapter<ProxyImageRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ProxyImageRequest::class,
      "type.googleapis.com/ezytel.ProxyImageRequest",
      Syntax.PROTO_3,
      null,
      "v2/ezytel/ezytel.proto"
    ) {
      override fun encodedSize(`value`: ProxyImageRequest): Int {
        var size = value.unknownFields.size
        // Skipping the empty string keeps the size in step with encode. For hex_url = "abcd" the
        // size is 1 key byte + 1 length byte + 4 data bytes = 6.
        if (value.hex_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hex_url)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ProxyImageRequest) {
        if (value.hex_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hex_url)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the back, so writing unknown fields first places
      // them after field 1, which matches the forward order.
      override fun encode(writer: ReverseProtoWriter, `value`: ProxyImageRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.hex_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hex_url)
      }

      override fun decode(reader: ProtoReader): ProxyImageRequest {
        var hex_url: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites earlier values, so the last one wins. An absent tag
            // leaves hex_url empty.
            1 -> hex_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProxyImageRequest(
          hex_url = hex_url,
          unknownFields = unknownFields,
        )
      }

      // hex_url survives redaction, and only the unknown fields are removed.
      override fun redact(`value`: ProxyImageRequest): ProxyImageRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Restores requests from a Parcel by decoding through ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<ProxyImageRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

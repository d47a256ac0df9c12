/*
 * Wraps a single proto3 string, tag, in an immutable Wire message that can also be passed as an
 * Android Parcelable. ADAPTER handles sizing, encoding with either writer direction, and decoding.
 * An empty tag is treated as absent: it is never written, and decode gives back an empty string
 * whenever field 1 is missing. Any unrecognised fields survive a decode and re-encode round trip
 * through unknownFields.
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

class UrlTestRequest(
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1
  )
  val tag: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UrlTestRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not supported here, so this always throws; create instances with the constructor
   * or with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields counts toward equality, so two requests with the same tag but different
   * unrecognised fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UrlTestRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (tag != other.tag) return false
    return true
  }

  /**
   * The value is cached in the inherited hashCode field, where 0 means not computed yet. Example:
   * for tag "a" (String hash 97), the result is u*37 + 97, where u is the hash of unknownFields.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tag.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * tag is passed through Wire's sanitize before it goes into the text, so the output may not show
   * the raw string as is.
   */
  override fun toString(): String = buildList {
    add("tag=${sanitize(tag)}")
  }.joinToString(prefix = "UrlTestRequest{", separator = ", ", postfix = "}")

  fun copy(
    tag: String = this.tag,
    unknownFields: ByteString = this.unknownFields,
  ): UrlTestRequest = UrlTestRequest(tag, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UrlTestRequest> = object : ProtoAdapter<UrlTestRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UrlTestRequest::class, 
      "type.googleapis.com/hcore.UrlTestRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      override fun encodedSize(value: UrlTestRequest): Int {
        var size = value.unknownFields.size
        // The empty string is the proto3 default and adds no size. Any other value counts,
        // including a single space.
        if (value.tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tag)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UrlTestRequest) {
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
        writer.writeBytes(value.unknownFields)
      }

      // With only one field, running the steps in reverse still leaves the unknown bytes after
      // field 1 in the finished output, the same as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: UrlTestRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
      }

      override fun decode(reader: ProtoReader): UrlTestRequest {
        var tag: String = ""
        // The lambda parameter is named nextTag so that it does not shadow the local variable tag,
        // which is assigned inside this block.
        val unknownFields = reader.forEachTag { nextTag ->
          when (nextTag) {
            // If field 1 appears more than once, the last value read wins.
            1 -> tag = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(nextTag)
          }
        }
        return UrlTestRequest(
          tag = tag,
          unknownFields = unknownFields
        )
      }

      // tag is not marked as redacted, so it is kept and only the unknown fields are cleared.
      override fun redact(value: UrlTestRequest): UrlTestRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<UrlTestRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

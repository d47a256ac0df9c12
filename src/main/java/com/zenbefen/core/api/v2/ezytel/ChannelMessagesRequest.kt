/*
 * Holds a three-field protobuf request (a channel id, a before value and an inline-image flag) and
 * converts it to and from proto3 bytes through the companion ADAPTER. Encoding skips any field
 * still at its default, so an all-default request with no unknown fields encodes to zero bytes.
 * Decoding keeps unrecognised tags as unknownFields, and equals, hashCode and encoding all carry
 * those bytes along. CREATOR reuses ADAPTER, so Android parceling goes through the same byte form.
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
 * Immutable: copy is the only way to derive a changed request, since newBuilder always throws.
 */
class ChannelMessagesRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "channelId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val channel_id: String = "",
  before: Long = 0L,
  disable_inline_images: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ChannelMessagesRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  /**
   * Zero doubles as not set. Encode and encodedSize drop it, and decode leaves it at zero when tag
   * 2 is absent, so an explicit zero cannot be told apart from a missing one.
   */
  val before: Long = before

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "disableInlineImages",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val disable_inline_images: Boolean = disable_inline_images

  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChannelMessagesRequest) return false
    // Retained unknown bytes count here, so two requests with equal known fields but different
    // unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (channel_id != other.channel_id) return false
    if (before != other.before) return false
    if (disable_inline_images != other.disable_inline_images) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value lives in the inherited hashCode field, where zero means not yet computed; a
    // result that itself comes out as zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode() 
      result = result * 37 + channel_id.hashCode()
      result = result * 37 + before.hashCode()
      result = result * 37 + disable_inline_images.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """channel_id=${sanitize(channel_id)}"""
    result += """before=$before"""
    result += """disable_inline_images=$disable_inline_images"""
    return result.joinToString(prefix = "ChannelMessagesRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    channel_id: String = this.channel_id,
    before: Long = this.before,
    disable_inline_images: Boolean = this.disable_inline_images,
    unknownFields: ByteString = this.unknownFields,
  ): ChannelMessagesRequest = ChannelMessagesRequest(channel_id, before, disable_inline_images,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChannelMessagesRequest> = object :
        ProtoAdapter<ChannelMessagesRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChannelMessagesRequest::class, 
      "type.googleapis.com/ezytel.ChannelMessagesRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/ezytel/ezytel.proto"
    ) {
      // Must agree byte for byte with encode. Example: channel_id "abc", before 5 and the flag
      // true give 1+1+3 bytes for tag 1, 1+1 for tag 2 and 1+1 for tag 3, so 9 bytes plus any
      // unknown bytes.
      override fun encodedSize(value: ChannelMessagesRequest): Int {
        var size = value.unknownFields.size
        if (value.channel_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.channel_id)
        if (value.before != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.before)
        if (value.disable_inline_images != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(3, value.disable_inline_images)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChannelMessagesRequest) {
        if (value.channel_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id)
        if (value.before != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.before)
        if (value.disable_inline_images != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.disable_inline_images)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so unknown bytes go first and the tags
      // run 3, 2, 1 to yield the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ChannelMessagesRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.disable_inline_images != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
            value.disable_inline_images)
        if (value.before != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.before)
        if (value.channel_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id)
      }

      override fun decode(reader: ProtoReader): ChannelMessagesRequest {
        var channel_id: String = ""
        var before: Long = 0L
        var disable_inline_images: Boolean = false
        // A tag seen twice keeps its last value; forEachTag returns any tag other than 1 to 3 as
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> channel_id = ProtoAdapter.STRING.decode(reader)
            2 -> before = ProtoAdapter.INT64.decode(reader)
            3 -> disable_inline_images = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChannelMessagesRequest(
          channel_id = channel_id,
          before = before,
          disable_inline_images = disable_inline_images,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so only the retained unknown bytes are dropped and all three
      // values stay.
      override fun redact(value: ChannelMessagesRequest): ChannelMessagesRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // AndroidMessage parcels the bytes produced by ADAPTER, so this creator decodes them back
    // through the same adapter.
    @JvmField
    public val CREATOR: Parcelable.Creator<ChannelMessagesRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

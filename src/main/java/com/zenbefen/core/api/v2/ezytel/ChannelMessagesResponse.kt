/*
 * Holds a protobuf response carrying an html string, a channel avatar string and a last post id,
 * and moves it to and from proto3 bytes through the companion ADAPTER. A field equal to its
 * default (empty string or zero) is left off the wire and comes back as that default when decoded,
 * so absent and empty cannot be told apart. Unrecognised tags survive a decode in unknownFields
 * and are written back after the known fields. CREATOR routes Android parceling through the same
 * adapter.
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
 * All three fields are constructor properties; copy is the way to derive a changed instance, since
 * newBuilder always throws.
 */
class ChannelMessagesResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val html: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "channelAvatar",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val channel_avatar: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "lastPostId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val last_post_id: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ChannelMessagesResponse, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChannelMessagesResponse) return false
    // Unknown bytes take part, so responses with equal known fields can still compare unequal when
    // their retained unknown tags differ.
    if (unknownFields != other.unknownFields) return false
    if (html != other.html) return false
    if (channel_avatar != other.channel_avatar) return false
    if (last_post_id != other.last_post_id) return false
    return true
  }

  override fun hashCode(): Int {
    // Each step multiplies by 37 before adding the next field's hash. The total is cached in the
    // inherited hashCode field, where zero means it still has to be computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode() 
      result = result * 37 + html.hashCode()
      result = result * 37 + channel_avatar.hashCode()
      result = result * 37 + last_post_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both string fields pass through Internal.sanitize before joining, giving output shaped like
    // ChannelMessagesResponse{html=..., channel_avatar=..., last_post_id=...}.
    result += """html=${sanitize(html)}"""
    result += """channel_avatar=${sanitize(channel_avatar)}"""
    result += """last_post_id=$last_post_id"""
    return result.joinToString(prefix = "ChannelMessagesResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    html: String = this.html,
    channel_avatar: String = this.channel_avatar,
    last_post_id: Long = this.last_post_id,
    unknownFields: ByteString = this.unknownFields,
  ): ChannelMessagesResponse = ChannelMessagesResponse(html, channel_avatar, last_post_id,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChannelMessagesResponse> = object :
        ProtoAdapter<ChannelMessagesResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChannelMessagesResponse::class, 
      "type.googleapis.com/ezytel.ChannelMessagesResponse", 
      Syntax.PROTO_3, 
      null, 
      "v2/ezytel/ezytel.proto"
    ) {
      // Example: empty html, empty channel_avatar and last_post_id 300 count only tag 3, which is
      // one tag byte plus a two-byte varint, so 3 bytes. A negative id costs a ten-byte varint,
      // since INT64 is not zigzag encoded.
      override fun encodedSize(value: ChannelMessagesResponse): Int {
        var size = value.unknownFields.size
        if (value.html != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.html)
        if (value.channel_avatar != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.channel_avatar)
        if (value.last_post_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3,
            value.last_post_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChannelMessagesResponse) {
        if (value.html != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.html)
        if (value.channel_avatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.channel_avatar)
        if (value.last_post_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.last_post_id)
        writer.writeBytes(value.unknownFields)
      }

      // Written from the back: unknown bytes first, then tags 3, 2, 1, so the finished buffer
      // matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ChannelMessagesResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.last_post_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.last_post_id)
        if (value.channel_avatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.channel_avatar)
        if (value.html != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.html)
      }

      override fun decode(reader: ProtoReader): ChannelMessagesResponse {
        var html: String = ""
        var channel_avatar: String = ""
        var last_post_id: Long = 0L
        // Missing tags leave the defaults set above. A repeated tag overwrites, so its last
        // occurrence wins, and every other tag goes into unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> html = ProtoAdapter.STRING.decode(reader)
            2 -> channel_avatar = ProtoAdapter.STRING.decode(reader)
            3 -> last_post_id = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChannelMessagesResponse(
          html = html,
          channel_avatar = channel_avatar,
          last_post_id = last_post_id,
          unknownFields = unknownFields
        )
      }

      // Redaction only strips the unknown bytes; html, avatar and post id are kept as they are.
      override fun redact(value: ChannelMessagesResponse): ChannelMessagesResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ChannelMessagesResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Carries a list of channel id strings as a proto3 repeated field and converts it through the
 * companion ADAPTER. Decoding appends each tag-1 value to a list in the order it arrives and keeps
 * every other tag as unknownFields. Encoding writes the list first and those unknown bytes after
 * it. The constructor argument is stored through immutableCopyOf, and equality, hashing and copy
 * all treat channel_ids and unknownFields together.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

class ParseChannelsResponse(
  channel_ids: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ParseChannelsResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    jsonName = "channelIds",
    schemaIndex = 0,
  )
  /**
   * The property is declared in the body so the constructor argument passes through
   * immutableCopyOf before it is stored. Both decode and copy reach the property this way.
   */
  val channel_ids: List<String> = immutableCopyOf("channel_ids", channel_ids)

  /**
   * Always throws, so new values come from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ParseChannelsResponse) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares elements in order, so the same ids in a different order make two
    // responses unequal.
    if (channel_ids != other.channel_ids) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hash lives in the base class, and zero marks it as unset. A computed value of
    // zero is therefore recalculated each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + channel_ids.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty response prints as ParseChannelsResponse{}.
    if (channel_ids.isNotEmpty()) result += """channel_ids=${sanitize(channel_ids)}"""
    return result.joinToString(prefix = "ParseChannelsResponse{", separator = ", ", postfix = "}")
  }

  fun copy(channel_ids: List<String> = this.channel_ids, unknownFields: ByteString = this.unknownFields): ParseChannelsResponse =
      ParseChannelsResponse(channel_ids, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ParseChannelsResponse> = object : ProtoAdapter<ParseChannelsResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ParseChannelsResponse::class,
      "type.googleapis.com/ezytel.ParseChannelsResponse",
      Syntax.PROTO_3,
      null,
      "v2/ezytel/ezytel.proto"
    ) {
      override fun encodedSize(`value`: ParseChannelsResponse): Int {
        var size = value.unknownFields.size
        // Each element gets its own key and length prefix. For ["a", "bc"] that is 3 + 4 = 7
        // bytes, and an empty list adds nothing.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.channel_ids)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ParseChannelsResponse) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.channel_ids)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ParseChannelsResponse) {
        // Unknown bytes go in first because the reverse writer prepends, so they end up after the
        // list as in the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.channel_ids)
      }

      override fun decode(reader: ProtoReader): ParseChannelsResponse {
        val channel_ids = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Repeated entries accumulate rather than overwrite, so duplicates are kept and their
            // order follows the input bytes.
            1 -> channel_ids.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ParseChannelsResponse(
          channel_ids = channel_ids,
          unknownFields = unknownFields,
        )
      }

      // The channel_ids list is kept as is, and only the unknown fields are cleared.
      override fun redact(`value`: ParseChannelsResponse): ParseChannelsResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Rebuilds responses from a Parcel through ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<ParseChannelsResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

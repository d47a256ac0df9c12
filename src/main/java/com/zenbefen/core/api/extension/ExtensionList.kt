/*
 * Holds a list of ExtensionMsg values as a proto3 message and converts it to and from protobuf
 * bytes and Android parcels. The companion ADAPTER does all sizing, encoding, decoding and
 * redaction, and hands each element to ExtensionMsg.ADAPTER under field tag 1; CREATOR is built
 * from that same ADAPTER. Instances are not modified after construction, and copy builds a new
 * one. Bytes carrying tags this message does not recognise are kept in unknownFields and written
 * back out when the message is encoded again.
 */
package com.zenbefen.core.api.extension

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class ExtensionList(
  extensions: List<ExtensionMsg> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ExtensionList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.zenbefen.core.api.extension.ExtensionMsg#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * An empty list is the default and encodes to nothing, so an absent field and an empty list
   * decode to the same value.
   */
  val extensions: List<ExtensionMsg> = immutableCopyOf("extensions", extensions)

  /**
   * Always throws, so copy is the only way to derive a changed message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(extensions: List<ExtensionMsg> = this.extensions, unknownFields: ByteString = this.unknownFields): ExtensionList =
      ExtensionList(extensions, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExtensionList) return false
    // Unrecognised bytes count toward equality, so two lists with equal elements but different
    // unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (extensions != other.extensions) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // hash that really comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + extensions.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list prints as ExtensionList{}.
    if (extensions.isNotEmpty()) result += """extensions=$extensions"""
    return result.joinToString(prefix = "ExtensionList{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ExtensionList> = object : ProtoAdapter<ExtensionList>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExtensionList::class, 
      "type.googleapis.com/extension.ExtensionList", 
      Syntax.PROTO_3, 
      null, 
      "extension/extension.proto"
    ) {
      override fun encodedSize(value: ExtensionList): Int {
        var size = value.unknownFields.size
        // Each element adds its own tag, length prefix and body, and an empty list adds nothing;
        // this must agree byte for byte with encode, because the total becomes the length prefix
        // when this message is nested.
        size += ExtensionMsg.ADAPTER.asRepeated().encodedSizeWithTag(1, value.extensions)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ExtensionList) {
        ExtensionMsg.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.extensions)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ExtensionList) {
        // The reverse writer fills its buffer from the end, so the calls run in the opposite order
        // to the forward encode and produce the same byte layout.
        writer.writeBytes(value.unknownFields)
        ExtensionMsg.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.extensions)
      }

      override fun decode(reader: ProtoReader): ExtensionList {
        val extensions = mutableListOf<ExtensionMsg>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one element, so repeated records accumulate in stream
            // order.
            1 -> extensions.add(ExtensionMsg.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ExtensionList(
          extensions = extensions,
          unknownFields = unknownFields
        )
      }

      // Every element is redacted through ExtensionMsg's adapter, and unknown bytes are dropped.
      override fun redact(value: ExtensionList): ExtensionList = value.copy(
        extensions = value.extensions.redactElements(ExtensionMsg.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ExtensionList> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

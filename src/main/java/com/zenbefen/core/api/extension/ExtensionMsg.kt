/*
 * Describes one extension entry, with three text fields and an on/off flag, as a proto3 message
 * that is encoded, decoded and parceled through the companion ADAPTER. Fields take tags 1 to 4 in
 * declaration order, and each one is written only when it differs from its default, so a
 * default-valued field costs no bytes. Decoding starts every field at its default and overwrites
 * it for each matching tag it reads, so missing and default values come out the same.
 * ExtensionList calls this ADAPTER for every element it holds.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * All four fields default to their proto3 zero values, which is exactly what decode yields for a
 * field absent from the input.
 */
class ExtensionMsg(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val title: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val description: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val enable: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ExtensionMsg, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; changed values are made with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    id: String = this.id,
    title: String = this.title,
    description: String = this.description,
    enable: Boolean = this.enable,
    unknownFields: ByteString = this.unknownFields
  ): ExtensionMsg = ExtensionMsg(id, title, description, enable, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExtensionMsg) return false
    // Unrecognised bytes count toward equality, so messages with identical fields but different
    // unknown tags differ.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (title != other.title) return false
    if (description != other.description) return false
    if (enable != other.enable) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field, where 0 means not computed; each field folds in as
    // result * 37 plus its hash, in declaration order.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + description.hashCode()
      result = result * 37 + enable.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Every field is printed even when it holds its default, and the strings pass through sanitize
    // first.
    result += """id=${sanitize(id)}"""
    result += """title=${sanitize(title)}"""
    result += """description=${sanitize(description)}"""
    result += """enable=$enable"""
    return result.joinToString(prefix = "ExtensionMsg{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ExtensionMsg> = object : ProtoAdapter<ExtensionMsg>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExtensionMsg::class, 
      "type.googleapis.com/extension.ExtensionMsg", 
      Syntax.PROTO_3, 
      null, 
      "extension/extension.proto"
    ) {
      // Adds the tag, length and bytes of each non-default field plus the raw unknown bytes; for
      // example, an id of "ab" adds 4 bytes (tag, length, two characters) and enable = true adds
      // 2, while empty strings and false add 0.
      override fun encodedSize(value: ExtensionMsg): Int {
        var size = value.unknownFields.size
        if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
        if (value.description != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.description)
        if (value.enable != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enable)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ExtensionMsg) {
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
        if (value.enable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable)
        // Unknown bytes go last, after the known fields, in the forward writer.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ExtensionMsg) {
        // The reverse writer fills from the end, so unknown bytes and tags 4 down to 1 are written
        // in the opposite order to the forward encode, giving the same final layout.
        writer.writeBytes(value.unknownFields)
        if (value.enable != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable)
        if (value.description != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
        if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): ExtensionMsg {
        var id: String = ""
        var title: String = ""
        var description: String = ""
        var enable: Boolean = false
        // forEachTag reads until the message ends and returns the bytes of every tag passed to
        // readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the last value read wins.
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> title = ProtoAdapter.STRING.decode(reader)
            3 -> description = ProtoAdapter.STRING.decode(reader)
            4 -> enable = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ExtensionMsg(
          id = id,
          title = title,
          description = description,
          enable = enable,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; id, title, description and enable are all kept as they
      // are.
      override fun redact(value: ExtensionMsg): ExtensionMsg = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ExtensionMsg> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

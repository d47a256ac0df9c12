/*
 * Carries a request addressed to one extension: an id string under tag 1 and a string-to-string
 * map under tag 2, encoded as a proto3 message. The companion ADAPTER does the sizing, encoding
 * and decoding, handing the map to a lazily built map adapter that writes each entry as its own
 * tag-2 record. Decoding merges those records into one mutable map and then passes it to the
 * constructor, which stores it through immutableCopyOf. CREATOR reuses ADAPTER for Android
 * parcels, and bytes with unrecognised tags are kept in unknownFields.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * jsonName gives the id the JSON key extensionId, while declaredName on the map keeps the schema
 * name data even though the property is data_.
 */
class ExtensionRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "extensionId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val extension_id: String = "",
  data_: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ExtensionRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
    declaredName = "data",
  )
  /**
   * An empty map is the default and encodes to no bytes.
   */
  val data_: Map<String, String> = immutableCopyOf("data_", data_)

  /**
   * Always throws, so copy is the way to change a field.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    extension_id: String = this.extension_id,
    data_: Map<String, String> = this.data_,
    unknownFields: ByteString = this.unknownFields
  ): ExtensionRequest = ExtensionRequest(extension_id, data_, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExtensionRequest) return false
    // Unrecognised bytes count toward equality, so requests with the same id and map but different
    // unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (extension_id != other.extension_id) return false
    if (data_ != other.data_) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field, with 0 meaning not computed, so a real hash of 0 is
    // recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + extension_id.hashCode()
      result = result * 37 + data_.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """extension_id=${sanitize(extension_id)}"""
    // The id is always printed, passed through sanitize; the map is printed only when it is not
    // empty.
    if (data_.isNotEmpty()) result += """data_=$data_"""
    return result.joinToString(prefix = "ExtensionRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ExtensionRequest> = object : ProtoAdapter<ExtensionRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExtensionRequest::class, 
      "type.googleapis.com/extension.ExtensionRequest", 
      Syntax.PROTO_3, 
      null, 
      "extension/extension.proto"
    ) {
      // Built on first use and then reused for every size, encode and decode call on this adapter.
      private val dataAdapter: ProtoAdapter<Map<String, String>> by lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
      }

      override fun encodedSize(value: ExtensionRequest): Int {
        var size = value.unknownFields.size
        if (value.extension_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.extension_id)
        // Each entry is sized as its own tagged record holding a key and a value; an empty map
        // adds 0.
        size += dataAdapter.encodedSizeWithTag(2, value.data_)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ExtensionRequest) {
        if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extension_id)
        dataAdapter.encodeWithTag(writer, 2, value.data_)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ExtensionRequest) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer fills from the end, so the map goes in before the id, the opposite of
        // the forward encode, and the bytes come out in the same order.
        dataAdapter.encodeWithTag(writer, 2, value.data_)
        if (value.extension_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.extension_id)
      }

      override fun decode(reader: ProtoReader): ExtensionRequest {
        var extension_id: String = ""
        val data_ = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> extension_id = ProtoAdapter.STRING.decode(reader)
            // Each tag-2 record decodes to one entry and is merged in, so a key seen again
            // replaces the earlier value; for example, records a=1 and then a=2 leave a=2.
            2 -> data_.putAll(dataAdapter.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ExtensionRequest(
          extension_id = extension_id,
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // Only unknown bytes are dropped; the id and every map entry are kept.
      override fun redact(value: ExtensionRequest): ExtensionRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ExtensionRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

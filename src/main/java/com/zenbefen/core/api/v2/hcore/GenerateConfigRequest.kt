/*
 * Holds an immutable request made of two strings and a flag, and converts it to and from protobuf
 * bytes for hcore.GenerateConfigRequest through the companion ADAPTER. The methods equals,
 * hashCode, toString and copy all work on the same three fields, plus any unknown field bytes kept
 * from decoding. Decoding starts from defaults, overwrites them tag by tag, and then builds one
 * instance, so absent fields read as empty or false. CREATOR reuses ADAPTER, so parcels carry the
 * same encoded form.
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
 * Every field uses OMIT_IDENTITY, so an empty string or false is never written on the wire, and a
 * decoded message cannot tell an omitted field from one set to its default; unknownFields keeps
 * the bytes of tags this class does not read.
 */
public class GenerateConfigRequest(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val path: String = "",
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "tempPath",
    schemaIndex = 1,
  )
  public val temp_path: String = "",
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val debug: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenerateConfigRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances can only be made with the constructor or with copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenerateConfigRequest) return false
    // Unknown field bytes take part in equality, so two messages with equal path, temp_path and
    // debug but different retained unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (path != other.path) return false
    if (temp_path != other.temp_path) return false
    if (debug != other.debug) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the base message's hashCode field, where 0 means not yet computed,
    // so a mixed result that is itself 0 is recomputed on every call; each step multiplies by 37
    // and then adds the next field's hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + path.hashCode()
      result = result * 37 + temp_path.hashCode()
      result = result * 37 + debug.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields pass through Internal.sanitize before joining, while debug is printed as is.
    result += """path=${sanitize(path)}"""
    result += """temp_path=${sanitize(temp_path)}"""
    result += """debug=$debug"""
    return result.joinToString(prefix = "GenerateConfigRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, and redact relies on this to replace only
   * unknownFields.
   */
  public fun copy(
    path: String = this.path,
    temp_path: String = this.temp_path,
    debug: Boolean = this.debug,
    unknownFields: ByteString = this.unknownFields,
  ): GenerateConfigRequest = GenerateConfigRequest(path, temp_path, debug, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenerateConfigRequest> = object :
        ProtoAdapter<GenerateConfigRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenerateConfigRequest::class, 
      "type.googleapis.com/hcore.GenerateConfigRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // Counts only the fields that encode writes, plus the raw unknown bytes, and must stay in
      // step with both encode methods; for path = "abc" it adds 1 tag byte, 1 length byte and 3
      // data bytes, so 5, and debug = true adds 2 more.
      override fun encodedSize(`value`: GenerateConfigRequest): Int {
        var size = value.unknownFields.size
        if (value.path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.path)
        if (value.temp_path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.temp_path)
        if (value.debug != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.debug)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GenerateConfigRequest) {
        if (value.path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.path)
        if (value.temp_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.temp_path)
        if (value.debug != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.debug)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills from the back, so the unknown bytes and the fields go in reverse tag
      // order, which yields the same layout as the forward encode: tags 1, 2, 3, then the unknown
      // bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: GenerateConfigRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.debug != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.debug)
        if (value.temp_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.temp_path)
        if (value.path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.path)
      }

      override fun decode(reader: ProtoReader): GenerateConfigRequest {
        var path: String = ""
        var temp_path: String = ""
        var debug: Boolean = false
        // forEachTag returns the bytes of every tag that was passed to readUnknownField; if a tag
        // appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> path = ProtoAdapter.STRING.decode(reader)
            2 -> temp_path = ProtoAdapter.STRING.decode(reader)
            3 -> debug = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenerateConfigRequest(
          path = path,
          temp_path = temp_path,
          debug = debug,
          unknownFields = unknownFields
        )
      }

      // Only the unknown field bytes are dropped; path, temp_path and debug come back unchanged.
      override fun redact(`value`: GenerateConfigRequest): GenerateConfigRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are read through ADAPTER, so any change to encode or decode also changes what
    // parcels carry.
    @JvmField
    public val CREATOR: Parcelable.Creator<GenerateConfigRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

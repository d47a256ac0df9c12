/*
 * Holds three strings for hcore.GenerateWarpConfigRequest and converts them to and from protobuf
 * bytes through the companion ADAPTER. Size calculation, both encoders and the decoder each map
 * tags 1 to 3 to license_key, account_id and access_token, and keep unrecognized tags as unknown
 * bytes that are written back unchanged. equals and hashCode include those unknown bytes, copy
 * replaces any subset of fields, and CREATOR moves instances through parcels with the same
 * adapter. An empty string in any field is never written, so decoding cannot tell it from an
 * absent one.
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
 * jsonName gives each field a camelCase JSON name, such as licenseKey, while the Kotlin properties
 * keep their underscore names.
 */
public class GenerateWarpConfigRequest(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "licenseKey",
    schemaIndex = 0,
  )
  public val license_key: String = "",
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "accountId",
    schemaIndex = 1,
  )
  public val account_id: String = "",
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "accessToken",
    schemaIndex = 2,
  )
  public val access_token: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenerateWarpConfigRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; instances come only from the constructor or from copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenerateWarpConfigRequest) return false
    // Unknown bytes are compared first, so messages with equal strings but different retained
    // unknown tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (license_key != other.license_key) return false
    if (account_id != other.account_id) return false
    if (access_token != other.access_token) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines as ((u*37 + license_key)*37 + account_id)*37 + access_token, where u is the hash of
    // the unknown bytes and each name stands for that field's hash, then caches the result; a
    // result of 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + license_key.hashCode()
      result = result * 37 + account_id.hashCode()
      result = result * 37 + access_token.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // All three strings, access_token included, pass through Internal.sanitize and appear in the
    // output.
    result += """license_key=${sanitize(license_key)}"""
    result += """account_id=${sanitize(account_id)}"""
    result += """access_token=${sanitize(access_token)}"""
    return result.joinToString(prefix = "GenerateWarpConfigRequest{", separator = ", ", postfix =
        "}")
  }

  /**
   * Arguments that are left out keep this instance's values, so copy(access_token = "x") changes
   * only that field.
   */
  public fun copy(
    license_key: String = this.license_key,
    account_id: String = this.account_id,
    access_token: String = this.access_token,
    unknownFields: ByteString = this.unknownFields,
  ): GenerateWarpConfigRequest = GenerateWarpConfigRequest(license_key, account_id, access_token,
      unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenerateWarpConfigRequest> = object :
        ProtoAdapter<GenerateWarpConfigRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GenerateWarpConfigRequest::class, 
      "type.googleapis.com/hcore.GenerateWarpConfigRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // Each non-empty string costs 1 tag byte, a varint length and its UTF-8 bytes, so an
      // account_id of 36 ASCII characters adds 1 + 1 + 36 = 38; empty strings add nothing, which
      // matches encode.
      override fun encodedSize(`value`: GenerateWarpConfigRequest): Int {
        var size = value.unknownFields.size
        if (value.license_key != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.license_key)
        if (value.account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.account_id)
        if (value.access_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.access_token)
        return size
      }

      // Fields are written in tag order, then the unknown bytes, so a decode followed by an encode
      // keeps unrecognized tags at the end.
      override fun encode(writer: ProtoWriter, `value`: GenerateWarpConfigRequest) {
        if (value.license_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.license_key)
        if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_id)
        if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.access_token)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GenerateWarpConfigRequest) {
        // Because this writer fills from the back, it writes in reverse: unknown bytes, then tags
        // 3, 2, 1, which gives the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.access_token)
        if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_id)
        if (value.license_key != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.license_key)
      }

      override fun decode(reader: ProtoReader): GenerateWarpConfigRequest {
        var license_key: String = ""
        var account_id: String = ""
        var access_token: String = ""
        // Each of tags 1 to 3 overwrites its local, so a repeated tag keeps its last value; any
        // other tag is read as unknown bytes and returned by forEachTag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> license_key = ProtoAdapter.STRING.decode(reader)
            2 -> account_id = ProtoAdapter.STRING.decode(reader)
            3 -> access_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenerateWarpConfigRequest(
          license_key = license_key,
          account_id = account_id,
          access_token = access_token,
          unknownFields = unknownFields
        )
      }

      // Returns all three strings as they are, access_token included, and drops only the unknown
      // bytes.
      override fun redact(`value`: GenerateWarpConfigRequest): GenerateWarpConfigRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are read through ADAPTER, so they follow any change made to encode or decode.
    @JvmField
    public val CREATOR: Parcelable.Creator<GenerateWarpConfigRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

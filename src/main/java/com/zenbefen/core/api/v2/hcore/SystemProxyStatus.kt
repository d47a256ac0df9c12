/*
 * Holds two proto3 flags, available and enabled, as an immutable Wire message that can also travel
 * between Android components as a Parcelable. The companion ADAPTER does all the wire work:
 * encodedSize and both encode methods skip any flag that is false. decode rebuilds the message
 * from tags 1 and 2 and keeps every other tag in unknownFields, so those bytes are written back
 * out on the next encode. CREATOR is built from ADAPTER, so parcelling uses the same encoding.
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

class SystemProxyStatus(
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1
  )
  val available: Boolean = false,
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2
  )
  val enabled: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SystemProxyStatus, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not supported here, so this always throws; build new values with the constructor
   * or with copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields takes part in equality, so two messages with the same flags but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SystemProxyStatus) return false
    if (unknownFields != other.unknownFields) return false
    if (available != other.available) return false
    if (enabled != other.enabled) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not computed yet. Example:
   * with both flags false, each step folds in 1237, the JVM hash of false, giving (u*37 + 1237)*37
   * + 1237, where u is the hash of unknownFields.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + available.hashCode()
      result = result * 37 + enabled.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String = buildList {
    add("available=$available")
    add("enabled=$enabled")
  }.joinToString(prefix = "SystemProxyStatus{", separator = ", ", postfix = "}")

  fun copy(
    available: Boolean = this.available,
    enabled: Boolean = this.enabled,
    unknownFields: ByteString = this.unknownFields,
  ): SystemProxyStatus = SystemProxyStatus(available, enabled, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SystemProxyStatus> = object : ProtoAdapter<SystemProxyStatus>(
      FieldEncoding.LENGTH_DELIMITED, 
      SystemProxyStatus::class, 
      "type.googleapis.com/hcore.SystemProxyStatus", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      override fun encodedSize(value: SystemProxyStatus): Int {
        var size = value.unknownFields.size
        // Under OMIT_IDENTITY a false flag adds no bytes, which matches encode skipping it, so the
        // computed size and the written length stay in step.
        if (value.available != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.available)
        if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enabled)
        return size
      }

      // Known fields go out in ascending tag order, and the retained unknown bytes are appended
      // after them.
      override fun encode(writer: ProtoWriter, value: SystemProxyStatus) {
        if (value.available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.available)
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the steps run backwards (unknown bytes,
      // then tag 2, then tag 1) to produce the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SystemProxyStatus) {
        writer.writeBytes(value.unknownFields)
        if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
        if (value.available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.available)
      }

      override fun decode(reader: ProtoReader): SystemProxyStatus {
        var available = false
        var enabled = false
        // forEachTag returns whatever readUnknownField collected. A repeated tag overwrites the
        // earlier value, and a missing tag leaves the default of false.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> available = ProtoAdapter.BOOL.decode(reader)
            2 -> enabled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SystemProxyStatus(
          available = available,
          enabled = enabled,
          unknownFields = unknownFields
        )
      }

      // Neither flag is marked as redacted, so redaction keeps both values and only drops the
      // unknown fields.
      override fun redact(value: SystemProxyStatus): SystemProxyStatus = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling goes through ADAPTER, so a parcel carries the same encoding that encode writes.
    @JvmField
    val CREATOR: Parcelable.Creator<SystemProxyStatus> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

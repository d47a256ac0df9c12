/*
 * Holds four routing settings as an immutable protobuf message that can be encoded, decoded and
 * passed through Android Parcels. The companion ADAPTER does all the wire work. Its size and
 * encode methods skip any field equal to its default (false, or DomainStrategy.as_is). Decode
 * starts from those same defaults and overwrites them tag by tag, and CREATOR reuses ADAPTER for
 * Parcelable. Bytes under unrecognised tags are kept in unknownFields, take part in equals and
 * hashCode, and are written back on encode, so a decode-encode round trip keeps them.
 */
package com.zenbefen.core.api.v2.hiddifyoptions

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Each constructor default equals the value that encode leaves out, so decoding an empty byte
 * string gives a message equal to RouteOptions().
 */
class RouteOptions(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "resolveDestination",
        schemaIndex = 0,
    )
    val resolve_destination: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.zenbefen.core.api.v2.hiddifyoptions.DomainStrategy#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "ipv6Mode",
        schemaIndex = 1,
    )
    val ipv6_mode: DomainStrategy = DomainStrategy.as_is,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bypassLan",
        schemaIndex = 2,
    )
    val bypass_lan: Boolean = false,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "allowConnectionFromLan",
        schemaIndex = 3,
    )
    val allow_connection_from_lan: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RouteOptions, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a changed message has to be made with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Returns a new instance, leaving this one untouched; unknownFields is carried over unless a new
   * value is passed.
   */
  public fun copy(
    resolve_destination: Boolean = this.resolve_destination,
    ipv6_mode: DomainStrategy = this.ipv6_mode,
    bypass_lan: Boolean = this.bypass_lan,
    allow_connection_from_lan: Boolean = this.allow_connection_from_lan,
    unknownFields: ByteString = this.unknownFields,
  ): RouteOptions = RouteOptions(resolve_destination, ipv6_mode, bypass_lan, allow_connection_from_lan, unknownFields)

  /**
   * unknownFields is part of equality, so two messages with the same four settings but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RouteOptions) return false
    if (unknownFields != other.unknownFields) return false
    if (resolve_destination != other.resolve_destination) return false
    if (ipv6_mode != other.ipv6_mode) return false
    if (bypass_lan != other.bypass_lan) return false
    if (allow_connection_from_lan != other.allow_connection_from_lan) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + resolve_destination.hashCode()
      result = result * 37 + ipv6_mode.hashCode()
      result = result * 37 + bypass_lan.hashCode()
      result = result * 37 + allow_connection_from_lan.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Every setting is listed even when it holds its default, and unknownFields is never shown, e.g.
   * RouteOptions{resolve_destination=false, ipv6_mode=as_is, bypass_lan=false,
   * allow_connection_from_lan=false}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """resolve_destination=$resolve_destination"""
    result += """ipv6_mode=$ipv6_mode"""
    result += """bypass_lan=$bypass_lan"""
    result += """allow_connection_from_lan=$allow_connection_from_lan"""
    return result.joinToString(prefix = "RouteOptions{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RouteOptions> = object : ProtoAdapter<RouteOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      RouteOptions::class, 
      "type.googleapis.com/hiddifyoptions.RouteOptions", 
      Syntax.PROTO_3, 
      null, 
      "v2/hiddifyoptions/zenbefen_options.proto"
    ) {
      // Must skip exactly the fields that encode skips, or the length prefix will not match the
      // bytes written. A true Bool under tags 1 to 4 costs one tag byte and one value byte, so
      // RouteOptions(resolve_destination = true, bypass_lan = true) takes 4 bytes.
      override fun encodedSize(`value`: RouteOptions): Int {
        var size = value.unknownFields.size
        if (value.resolve_destination != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.resolve_destination)
        if (value.ipv6_mode != DomainStrategy.as_is) size += DomainStrategy.ADAPTER.encodedSizeWithTag(2, value.ipv6_mode)
        if (value.bypass_lan != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.bypass_lan)
        if (value.allow_connection_from_lan != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.allow_connection_from_lan)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RouteOptions) {
        if (value.resolve_destination != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.resolve_destination)
        if (value.ipv6_mode != DomainStrategy.as_is) DomainStrategy.ADAPTER.encodeWithTag(writer, 2, value.ipv6_mode)
        if (value.bypass_lan != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.bypass_lan)
        if (value.allow_connection_from_lan != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.allow_connection_from_lan)
        // Unrecognised bytes go after all known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: RouteOptions) {
        // The reverse writer emits fields in descending tag order, with the unknown bytes first,
        // so its finished output matches the forward encode's byte order.
        writer.writeBytes(value.unknownFields)
        if (value.allow_connection_from_lan != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.allow_connection_from_lan)
        if (value.bypass_lan != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.bypass_lan)
        if (value.ipv6_mode != DomainStrategy.as_is) DomainStrategy.ADAPTER.encodeWithTag(writer, 2, value.ipv6_mode)
        if (value.resolve_destination != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.resolve_destination)
      }

      override fun decode(reader: ProtoReader): RouteOptions {
        var resolve_destination: Boolean = false
        var ipv6_mode: DomainStrategy = DomainStrategy.as_is
        var bypass_lan: Boolean = false
        var allow_connection_from_lan: Boolean = false
        // forEachTag returns the bytes gathered by readUnknownField and addUnknownField. If a tag
        // appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> resolve_destination = ProtoAdapter.BOOL.decode(reader)
            // An enum number unknown to DomainStrategy is kept as a varint unknown field under tag
            // 2 and ipv6_mode stays as_is, so the number survives re-encoding.
            2 -> try {
              ipv6_mode = DomainStrategy.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> bypass_lan = ProtoAdapter.BOOL.decode(reader)
            4 -> allow_connection_from_lan = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RouteOptions(
          resolve_destination = resolve_destination,
          ipv6_mode = ipv6_mode,
          bypass_lan = bypass_lan,
          allow_connection_from_lan = allow_connection_from_lan,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; all four settings are kept as they are.
      override fun redact(`value`: RouteOptions): RouteOptions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel writes and reads go through ADAPTER, so a parcelled message carries the same bytes as
     * encode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<RouteOptions> = AndroidMessage.newCreator<RouteOptions>(ADAPTER)
  }
}

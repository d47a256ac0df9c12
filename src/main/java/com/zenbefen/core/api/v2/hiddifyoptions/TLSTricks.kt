/*
 * Holds one immutable proto3 message of TLS options: three on/off flags (fragmenting, mixed SNI
 * case, padding) and three optional IntRange values for fragment size, fragment sleep and padding
 * size. The companion ADAPTER is the single codec: it sizes, writes, reads and redacts instances,
 * and CREATOR reuses it so Android parceling goes through the same protobuf bytes. Encoding skips
 * every field still at its default (false or null), and decoding starts from those same defaults.
 * As a result, a field that is left unset and a field that is set to its default produce identical
 * bytes.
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
 * Every constructor default matches the proto3 identity value that OMIT_IDENTITY leaves off the
 * wire. Tags not listed here are kept as raw bytes in unknownFields, so they survive a decode and
 * re-encode.
 */
class TLSTricks(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enableFragment",
    schemaIndex = 0,
  )
  val enable_fragment: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.zenbefen.core.api.v2.hiddifyoptions.IntRange#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fragmentSize",
    schemaIndex = 1,
  )
  val fragment_size: IntRange? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.zenbefen.core.api.v2.hiddifyoptions.IntRange#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "fragmentSleep",
    schemaIndex = 2,
  )
  val fragment_sleep: IntRange? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "mixedSniCase",
    schemaIndex = 3,
  )
  val mixed_sni_case: Boolean = false,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "enablePadding",
    schemaIndex = 4,
  )
  val enable_padding: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.zenbefen.core.api.v2.hiddifyoptions.IntRange#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "paddingSize",
    schemaIndex = 5,
  )
  val padding_size: IntRange? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TLSTricks, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError and is hidden from Kotlin callers; use copy to derive a changed
  // instance instead.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields is part of equality, so two messages with identical known fields but different
  // unrecognised tags compare unequal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TLSTricks) return false
    if (unknownFields != other.unknownFields) return false
    if (enable_fragment != other.enable_fragment) return false
    if (fragment_size != other.fragment_size) return false
    if (fragment_sleep != other.fragment_sleep) return false
    if (mixed_sni_case != other.mixed_sni_case) return false
    if (enable_padding != other.enable_padding) return false
    if (padding_size != other.padding_size) return false
    return true
  }

  // The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A hash
  // that really equals 0 is recomputed on each call but stays correct. Null ranges contribute 0.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + enable_fragment.hashCode()
      result = result * 37 + (fragment_size?.hashCode() ?: 0)
      result = result * 37 + (fragment_sleep?.hashCode() ?: 0)
      result = result * 37 + mixed_sni_case.hashCode()
      result = result * 37 + enable_padding.hashCode()
      result = result * 37 + (padding_size?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Booleans are always printed, but null ranges are left out. For example,
  // TLSTricks(enable_fragment = true) prints TLSTricks{enable_fragment=true, mixed_sni_case=false,
  // enable_padding=false}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """enable_fragment=$enable_fragment"""
    if (fragment_size != null) result +=
        """fragment_size=$fragment_size"""
    if (fragment_sleep != null) result +=
        """fragment_sleep=$fragment_sleep"""
    result += """mixed_sni_case=$mixed_sni_case"""
    result += """enable_padding=$enable_padding"""
    if (padding_size != null) result +=
        """padding_size=$padding_size"""
    return result.joinToString(prefix = "TLSTricks{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this instance's value, including unknownFields, so unrecognised
  // tags carry over unless they are replaced explicitly.
  fun copy(
    enable_fragment: Boolean = this.enable_fragment,
    fragment_size: IntRange? = this.fragment_size,
    fragment_sleep: IntRange? = this.fragment_sleep,
    mixed_sni_case: Boolean = this.mixed_sni_case,
    enable_padding: Boolean = this.enable_padding,
    padding_size: IntRange? = this.padding_size,
    unknownFields: ByteString = this.unknownFields,
  ): TLSTricks = TLSTricks(enable_fragment, fragment_size, fragment_sleep, mixed_sni_case,
      enable_padding, padding_size, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TLSTricks> = object : ProtoAdapter<TLSTricks>(
      FieldEncoding.LENGTH_DELIMITED, 
      TLSTricks::class, 
      "type.googleapis.com/hiddifyoptions.TLSTricks", 
      Syntax.PROTO_3, 
      null, 
      "v2/hiddifyoptions/zenbefen_options.proto"
    ) {
      // Must apply the same skip conditions as both encode overloads, or the length prefix written
      // by an enclosing message will be wrong. A true flag costs 2 bytes (a one-byte key and a
      // one-byte varint), so enable_fragment and mixed_sni_case both true with nothing else gives
      // 4.
      override fun encodedSize(`value`: TLSTricks): Int {
        var size = value.unknownFields.size
        if (value.enable_fragment != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1,
            value.enable_fragment)
        if (value.fragment_size != null) size += IntRange.ADAPTER.encodedSizeWithTag(2,
            value.fragment_size)
        if (value.fragment_sleep != null) size += IntRange.ADAPTER.encodedSizeWithTag(3,
            value.fragment_sleep)
        if (value.mixed_sni_case != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4,
            value.mixed_sni_case)
        if (value.enable_padding != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5,
            value.enable_padding)
        if (value.padding_size != null) size += IntRange.ADAPTER.encodedSizeWithTag(6,
            value.padding_size)
        return size
      }

      // Writes known fields in ascending tag order and then appends the preserved unknown bytes
      // unchanged.
      override fun encode(writer: ProtoWriter, `value`: TLSTricks) {
        if (value.enable_fragment != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.enable_fragment)
        if (value.fragment_size != null) IntRange.ADAPTER.encodeWithTag(writer, 2,
            value.fragment_size)
        if (value.fragment_sleep != null) IntRange.ADAPTER.encodeWithTag(writer, 3,
            value.fragment_sleep)
        if (value.mixed_sni_case != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.mixed_sni_case)
        if (value.enable_padding != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.enable_padding)
        if (value.padding_size != null) IntRange.ADAPTER.encodeWithTag(writer, 6,
            value.padding_size)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run mirrored (unknown bytes
      // first, then tags 6 down to 1). The output has the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TLSTricks) {
        writer.writeBytes(value.unknownFields)
        if (value.padding_size != null) IntRange.ADAPTER.encodeWithTag(writer, 6,
            value.padding_size)
        if (value.enable_padding != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.enable_padding)
        if (value.mixed_sni_case != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4,
            value.mixed_sni_case)
        if (value.fragment_sleep != null) IntRange.ADAPTER.encodeWithTag(writer, 3,
            value.fragment_sleep)
        if (value.fragment_size != null) IntRange.ADAPTER.encodeWithTag(writer, 2,
            value.fragment_size)
        if (value.enable_fragment != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1,
            value.enable_fragment)
      }

      // Each local starts at the default, so an absent tag yields the default value. If a tag
      // occurs more than once, the later assignment overwrites the earlier one, for the ranges as
      // well as the flags.
      override fun decode(reader: ProtoReader): TLSTricks {
        var enable_fragment: Boolean = false
        var fragment_size: IntRange? = null
        var fragment_sleep: IntRange? = null
        var mixed_sni_case: Boolean = false
        var enable_padding: Boolean = false
        var padding_size: IntRange? = null
        // forEachTag collects whatever readUnknownField consumes and returns it as the ByteString
        // stored in unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enable_fragment = ProtoAdapter.BOOL.decode(reader)
            2 -> fragment_size = IntRange.ADAPTER.decode(reader)
            3 -> fragment_sleep = IntRange.ADAPTER.decode(reader)
            4 -> mixed_sni_case = ProtoAdapter.BOOL.decode(reader)
            5 -> enable_padding = ProtoAdapter.BOOL.decode(reader)
            6 -> padding_size = IntRange.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TLSTricks(
          enable_fragment = enable_fragment,
          fragment_size = fragment_size,
          fragment_sleep = fragment_sleep,
          mixed_sni_case = mixed_sni_case,
          enable_padding = enable_padding,
          padding_size = padding_size,
          unknownFields = unknownFields
        )
      }

      // The flags are kept as they are, each non-null range is passed through IntRange's own
      // redact, and unknown bytes are dropped.
      override fun redact(`value`: TLSTricks): TLSTricks = value.copy(
        fragment_size = value.fragment_size?.let(IntRange.ADAPTER::redact),
        fragment_sleep = value.fragment_sleep?.let(IntRange.ADAPTER::redact),
        padding_size = value.padding_size?.let(IntRange.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel round trips encode and decode through ADAPTER, so they keep the same defaults and
    // unknown-field rules as the wire format.
    @JvmField
    val CREATOR: Parcelable.Creator<TLSTricks> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Defines an immutable protobuf message that holds inbound settings: three TUN and proxy flags,
 * five unsigned 32-bit numeric fields, a strict-route flag and a TUN stack name. Its companion
 * ADAPTER turns instances into protobuf bytes and back. CREATOR reuses ADAPTER so that Android
 * parcels carry the same bytes. Fields that hold their default (false, 0 or "") are never written,
 * and a decoded message sets them back to those defaults. Field tags that the code does not know
 * are kept in unknownFields on decode and written out again on encode, so they survive a round
 * trip.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every property defaults to its proto3 zero value. Calling InboundOptions() therefore gives the
 * same message as decoding an empty byte array.
 */
class InboundOptions(
    enable_tun: Boolean = false,
    enable_tun_service: Boolean = false,
    set_system_proxy: Boolean = false,
    mixed_port: Int = 0,
    tproxy_port: Int = 0,
    redirect_port: Int = 0,
    direct_port: Int = 0,
    mtu: Int = 0,
    strict_route: Boolean = false,
    tun_stack: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<InboundOptions, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "enableTun",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val enable_tun: Boolean = enable_tun

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "enableTunService",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val enable_tun_service: Boolean = enable_tun_service

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "setSystemProxy",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val set_system_proxy: Boolean = set_system_proxy

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "mixedPort",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val mixed_port: Int = mixed_port

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "tproxyPort",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val tproxy_port: Int = tproxy_port

  /**
   * Wire tag 10 sits between tags 5 and 6 in field order (schemaIndex 5), so the adapter's size,
   * encode and decode steps handle redirect_port in that slot rather than last.
   */
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "redirectPort",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val redirect_port: Int = redirect_port

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    jsonName = "directPort",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val direct_port: Int = direct_port

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val mtu: Int = mtu

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "strictRoute",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  val strict_route: Boolean = strict_route

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "tunStack",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  val tun_stack: String = tun_stack

  /**
   * Always throws, so there is no builder. Use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InboundOptions) return false
    // Unknown bytes are part of equality: two messages with equal known fields but different
    // preserved unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    return enable_tun == other.enable_tun
        && enable_tun_service == other.enable_tun_service
        && set_system_proxy == other.set_system_proxy
        && mixed_port == other.mixed_port
        && tproxy_port == other.tproxy_port
        && redirect_port == other.redirect_port
        && direct_port == other.direct_port
        && mtu == other.mtu
        && strict_route == other.strict_route
        && tun_stack == other.tun_stack
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, with 0 meaning "not yet computed". A message whose
    // real hash is 0 is recomputed on every call, with the same result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + enable_tun.hashCode()
      result = result * 37 + enable_tun_service.hashCode()
      result = result * 37 + set_system_proxy.hashCode()
      // Int fields are added directly instead of through hashCode(), which gives the same value
      // for an Int.
      result = result * 37 + mixed_port
      result = result * 37 + tproxy_port
      result = result * 37 + redirect_port
      result = result * 37 + direct_port
      result = result * 37 + mtu
      result = result * 37 + strict_route.hashCode()
      result = result * 37 + tun_stack.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "enable_tun=$enable_tun"
    result += "enable_tun_service=$enable_tun_service"
    result += "set_system_proxy=$set_system_proxy"
    result += "mixed_port=$mixed_port"
    result += "tproxy_port=$tproxy_port"
    result += "redirect_port=$redirect_port"
    result += "direct_port=$direct_port"
    result += "mtu=$mtu"
    result += "strict_route=$strict_route"
    // Only the string field is passed through Internal.sanitize, so characters inside tun_stack
    // are not read as this list's own separators. Unknown fields are left out of the output.
    result += "tun_stack=${sanitize(tun_stack)}"
    return result.joinToString(prefix = "InboundOptions{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance and keeps the current unknownFields unless the caller replaces them.
   */
  fun copy(
    enable_tun: Boolean = this.enable_tun,
    enable_tun_service: Boolean = this.enable_tun_service,
    set_system_proxy: Boolean = this.set_system_proxy,
    mixed_port: Int = this.mixed_port,
    tproxy_port: Int = this.tproxy_port,
    redirect_port: Int = this.redirect_port,
    direct_port: Int = this.direct_port,
    mtu: Int = this.mtu,
    strict_route: Boolean = this.strict_route,
    tun_stack: String = this.tun_stack,
    unknownFields: ByteString = this.unknownFields,
  ): InboundOptions = InboundOptions(enable_tun, enable_tun_service, set_system_proxy, mixed_port,
      tproxy_port, redirect_port, direct_port, mtu, strict_route, tun_stack, unknownFields)

  companion object {
    // Fixed serial version for Java serialization of the message.
    private const val serialVersionUID: Long = 0L

    // Uses LENGTH_DELIMITED encoding when nested inside another message, declares the type URL and
    // proto3 syntax, has no identity value (null), and names its source .proto path.
    @JvmField
    val ADAPTER: ProtoAdapter<InboundOptions> = object : ProtoAdapter<InboundOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      InboundOptions::class, 
      "type.googleapis.com/hiddifyoptions.InboundOptions", 
      Syntax.PROTO_3, 
      null, 
      "v2/hiddifyoptions/zenbefen_options.proto"
    ) {
      // Must count exactly the bytes that encode writes, with the same default checks. Example:
      // mixed_port = 2080 with all else default gives 3 bytes: one key byte (4 << 3 = 0x20) plus a
      // two-byte varint, because 2080 needs 12 bits. A message with every field at its default has
      // size equal to its unknownFields alone.
      override fun encodedSize(`value`: InboundOptions): Int {
        var size = value.unknownFields.size
        if (value.enable_tun != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable_tun)
        if (value.enable_tun_service != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enable_tun_service)
        if (value.set_system_proxy != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.set_system_proxy)
        // UINT32 is written as an unsigned varint of the Int's bits. A negative Int is treated as
        // a value above 2^31, takes five bytes and reads back as the same negative Int.
        if (value.mixed_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.mixed_port)
        if (value.tproxy_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.tproxy_port)
        if (value.redirect_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.redirect_port)
        if (value.direct_port != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.direct_port)
        if (value.mtu != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(7, value.mtu)
        if (value.strict_route != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.strict_route)
        if (value.tun_stack != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.tun_stack)
        return size
      }

      // Writes known fields in schema order, then appends the preserved unknown bytes unchanged
      // after them.
      override fun encode(writer: ProtoWriter, `value`: InboundOptions) {
        if (value.enable_tun != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_tun)
        if (value.enable_tun_service != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_tun_service)
        if (value.set_system_proxy != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.set_system_proxy)
        if (value.mixed_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.mixed_port)
        if (value.tproxy_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.tproxy_port)
        if (value.redirect_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.redirect_port)
        if (value.direct_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.direct_port)
        if (value.mtu != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.mtu)
        if (value.strict_route != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.strict_route)
        if (value.tun_stack != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.tun_stack)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards. Emitting unknownFields first
      // and the fields in reverse schema order produces the same byte layout as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: InboundOptions) {
        writer.writeBytes(value.unknownFields)
        if (value.tun_stack != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.tun_stack)
        if (value.strict_route != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.strict_route)
        if (value.mtu != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.mtu)
        if (value.direct_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.direct_port)
        if (value.redirect_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.redirect_port)
        if (value.tproxy_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.tproxy_port)
        if (value.mixed_port != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.mixed_port)
        if (value.set_system_proxy != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.set_system_proxy)
        if (value.enable_tun_service != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enable_tun_service)
        if (value.enable_tun != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable_tun)
      }

      // Starts every local at its default so that tags absent from the input, which were skipped
      // on encode, come back as false, 0 or "".
      override fun decode(reader: ProtoReader): InboundOptions {
        var enable_tun: Boolean = false
        var enable_tun_service: Boolean = false
        var set_system_proxy: Boolean = false
        var mixed_port: Int = 0
        var tproxy_port: Int = 0
        var redirect_port: Int = 0
        var direct_port: Int = 0
        var mtu: Int = 0
        var strict_route: Boolean = false
        var tun_stack: String = ""
        // forEachTag reads until the input ends and returns the bytes of every tag passed to
        // readUnknownField. If a known tag appears more than once, the later value overwrites the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> enable_tun = ProtoAdapter.BOOL.decode(reader)
            2 -> enable_tun_service = ProtoAdapter.BOOL.decode(reader)
            3 -> set_system_proxy = ProtoAdapter.BOOL.decode(reader)
            // A value above Int.MAX_VALUE on the wire lands here as a negative Int, because UINT32
            // maps to a Kotlin Int.
            4 -> mixed_port = ProtoAdapter.UINT32.decode(reader)
            5 -> tproxy_port = ProtoAdapter.UINT32.decode(reader)
            10 -> redirect_port = ProtoAdapter.UINT32.decode(reader)
            6 -> direct_port = ProtoAdapter.UINT32.decode(reader)
            7 -> mtu = ProtoAdapter.UINT32.decode(reader)
            8 -> strict_route = ProtoAdapter.BOOL.decode(reader)
            9 -> tun_stack = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return InboundOptions(
          enable_tun = enable_tun,
          enable_tun_service = enable_tun_service,
          set_system_proxy = set_system_proxy,
          mixed_port = mixed_port,
          tproxy_port = tproxy_port,
          redirect_port = redirect_port,
          direct_port = direct_port,
          mtu = mtu,
          strict_route = strict_route,
          tun_stack = tun_stack,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared. No field is marked redacted, so every known value,
      // tun_stack included, stays in the redacted copy.
      override fun redact(`value`: InboundOptions): InboundOptions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels store the ADAPTER encoding, so an instance read back from a Parcel equals the
    // original, unknown fields included.
    @JvmField
    val CREATOR: Parcelable.Creator<InboundOptions> = AndroidMessage.newCreator(ADAPTER)
  }
}

/*
 * SystemInfo is an immutable proto3 message holding eleven scalar values (memory, goroutines,
 * inbound and outbound connection counts, a traffic flag, uplink and downlink values with their
 * totals, and two strings), plus any bytes it did not recognise. The companion ADAPTER turns it
 * into protobuf bytes and back with Wire. encodedSize, both encode methods and decode all treat
 * zero, false and "" as "absent", so a default value and a missing field read back the same.
 * CREATOR routes Android Parcel transfer through ADAPTER. equals, hashCode and copy cover the same
 * eleven fields together with unknownFields.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Each property is bound to a fixed wire tag from 1 to 11. Renumbering a tag breaks compatibility
 * with bytes already written. jsonName gives the camelCase JSON key for the underscored
 * properties. OMIT_IDENTITY means a property at its default is left out of the output.
 * unknownFields keeps the raw bytes of tags this class does not know, so they survive a decode
 * followed by an encode.
 */
public class SystemInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val memory: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val goroutines: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "connectionsIn",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val connections_in: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "connectionsOut",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val connections_out: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "trafficAvailable",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val traffic_available: Boolean = false,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val uplink: Long = 0L,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val downlink: Long = 0L,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "uplinkTotal",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val uplink_total: Long = 0L,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "downlinkTotal",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val downlink_total: Long = 0L,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "currentOutbound",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val current_outbound: String = "",
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "currentProfile",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  public val current_profile: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SystemInfo, Nothing>(ADAPTER, unknownFields) {
  // Always throws, so instances must be built with the constructor or copy. The Nothing return
  // type tells callers that no value ever comes back.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two messages that differ only in unrecognised bytes compare unequal, because unknownFields is
  // checked before any named field.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SystemInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (memory != other.memory) return false
    if (goroutines != other.goroutines) return false
    if (connections_in != other.connections_in) return false
    if (connections_out != other.connections_out) return false
    if (traffic_available != other.traffic_available) return false
    if (uplink != other.uplink) return false
    if (downlink != other.downlink) return false
    if (uplink_total != other.uplink_total) return false
    if (downlink_total != other.downlink_total) return false
    if (current_outbound != other.current_outbound) return false
    if (current_profile != other.current_profile) return false
    return true
  }

  // The result is cached in super.hashCode, with 0 meaning "not yet computed". Each step folds in
  // one more value as result*37 + hash, so with two fields a=1 and b=2 after a start h, the result
  // is (h*37+1)*37+2. Int overflow simply wraps. A message whose real hash is 0 is recomputed on
  // every call.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + memory.hashCode()
      result = result * 37 + goroutines
      result = result * 37 + connections_in
      result = result * 37 + connections_out
      result = result * 37 + traffic_available.hashCode()
      result = result * 37 + uplink.hashCode()
      result = result * 37 + downlink.hashCode()
      result = result * 37 + uplink_total.hashCode()
      result = result * 37 + downlink_total.hashCode()
      result = result * 37 + current_outbound.hashCode()
      result = result * 37 + current_profile.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Every field is printed, even at its default, giving for example "SystemInfo{memory=0,
  // goroutines=0, ...}". The two strings go through sanitize, while numbers and the flag are
  // printed as they are. unknownFields is not shown.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """memory=$memory"""
    result += """goroutines=$goroutines"""
    result += """connections_in=$connections_in"""
    result += """connections_out=$connections_out"""
    result += """traffic_available=$traffic_available"""
    result += """uplink=$uplink"""
    result += """downlink=$downlink"""
    result += """uplink_total=$uplink_total"""
    result += """downlink_total=$downlink_total"""
    result += """current_outbound=${sanitize(current_outbound)}"""
    result += """current_profile=${sanitize(current_profile)}"""
    return result.joinToString(prefix = "SystemInfo{", separator = ", ", postfix = "}")
  }

  // Any argument left out keeps this message's value. unknownFields is carried over unless it is
  // passed in, which lets redact replace only that one value.
  public fun copy(
    memory: Long = this.memory,
    goroutines: Int = this.goroutines,
    connections_in: Int = this.connections_in,
    connections_out: Int = this.connections_out,
    traffic_available: Boolean = this.traffic_available,
    uplink: Long = this.uplink,
    downlink: Long = this.downlink,
    uplink_total: Long = this.uplink_total,
    downlink_total: Long = this.downlink_total,
    current_outbound: String = this.current_outbound,
    current_profile: String = this.current_profile,
    unknownFields: ByteString = this.unknownFields,
  ): SystemInfo = SystemInfo(memory, goroutines, connections_in, connections_out, traffic_available,
      uplink, downlink, uplink_total, downlink_total, current_outbound, current_profile,
      unknownFields)

  public companion object {
    // @JvmField exposes ADAPTER as a plain static field to Java callers. The constructor arguments
    // fix the length-delimited encoding, the type URL, proto3 syntax and the schema path this
    // message belongs to.
    @JvmField
    public val ADAPTER: ProtoAdapter<SystemInfo> = object : ProtoAdapter<SystemInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      SystemInfo::class, 
      "type.googleapis.com/hcore.SystemInfo", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // This must count exactly the bytes that either encode method writes, under the same skip
      // conditions. Otherwise callers that size buffers from it get a length that does not match
      // the bytes. For example, memory = 300 adds one key byte and a two-byte varint, so 3 bytes
      // in total. memory = 0 adds nothing.
      public override fun encodedSize(`value`: SystemInfo): Int {
        var size = value.unknownFields.size
        if (value.memory != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.memory)
        // INT32 sign-extends negatives, so a negative goroutines costs 11 bytes: one key byte and
        // a ten-byte varint.
        if (value.goroutines != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.goroutines)
        if (value.connections_in != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.connections_in)
        if (value.connections_out != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.connections_out)
        // A true flag costs 2 bytes, a key byte and a one-byte varint. A false flag costs nothing.
        if (value.traffic_available != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(5,
            value.traffic_available)
        if (value.uplink != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.uplink)
        if (value.downlink != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.downlink)
        if (value.uplink_total != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.uplink_total)
        if (value.downlink_total != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.downlink_total)
        // A string costs its key, a varint length and its UTF-8 bytes, so "abc" under tag 10 costs
        // 1+1+3 = 5 bytes.
        if (value.current_outbound != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10,
            value.current_outbound)
        if (value.current_profile != "") size += ProtoAdapter.STRING.encodedSizeWithTag(11,
            value.current_profile)
        return size
      }

      // Fields are written in ascending tag order, and the preserved unknown bytes are appended
      // last.
      public override fun encode(writer: ProtoWriter, `value`: SystemInfo) {
        if (value.memory != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.memory)
        if (value.goroutines != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.goroutines)
        if (value.connections_in != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.connections_in)
        if (value.connections_out != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.connections_out)
        if (value.traffic_available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.traffic_available)
        if (value.uplink != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.uplink)
        if (value.downlink != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.downlink)
        if (value.uplink_total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.uplink_total)
        if (value.downlink_total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.downlink_total)
        if (value.current_outbound != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
            value.current_outbound)
        if (value.current_profile != "") ProtoAdapter.STRING.encodeWithTag(writer, 11,
            value.current_profile)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the back, so the calls run in the opposite order:
      // unknownFields first, then tags 11 down to 1. The finished bytes then match the forward
      // encoder's layout. Reordering these lines changes that layout.
      public override fun encode(writer: ReverseProtoWriter, `value`: SystemInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.current_profile != "") ProtoAdapter.STRING.encodeWithTag(writer, 11,
            value.current_profile)
        if (value.current_outbound != "") ProtoAdapter.STRING.encodeWithTag(writer, 10,
            value.current_outbound)
        if (value.downlink_total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.downlink_total)
        if (value.uplink_total != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.uplink_total)
        if (value.downlink != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.downlink)
        if (value.uplink != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.uplink)
        if (value.traffic_available != false) ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.traffic_available)
        if (value.connections_out != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.connections_out)
        if (value.connections_in != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.connections_in)
        if (value.goroutines != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.goroutines)
        if (value.memory != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.memory)
      }

      // Each local starts at its proto3 default, so a tag missing from the input leaves that
      // default in the result. A tag that appears twice overwrites its earlier value, so the last
      // occurrence wins.
      public override fun decode(reader: ProtoReader): SystemInfo {
        var memory: Long = 0L
        var goroutines: Int = 0
        var connections_in: Int = 0
        var connections_out: Int = 0
        var traffic_available: Boolean = false
        var uplink: Long = 0L
        var downlink: Long = 0L
        var uplink_total: Long = 0L
        var downlink_total: Long = 0L
        var current_outbound: String = ""
        var current_profile: String = ""
        // forEachTag runs the block once per tag until the message ends. It returns the bytes
        // gathered by readUnknownField as a ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each decode call consumes exactly one value for its tag. A wire type that does not
            // match the adapter is left to Wire to reject.
            1 -> memory = ProtoAdapter.INT64.decode(reader)
            2 -> goroutines = ProtoAdapter.INT32.decode(reader)
            3 -> connections_in = ProtoAdapter.INT32.decode(reader)
            4 -> connections_out = ProtoAdapter.INT32.decode(reader)
            5 -> traffic_available = ProtoAdapter.BOOL.decode(reader)
            6 -> uplink = ProtoAdapter.INT64.decode(reader)
            7 -> downlink = ProtoAdapter.INT64.decode(reader)
            8 -> uplink_total = ProtoAdapter.INT64.decode(reader)
            9 -> downlink_total = ProtoAdapter.INT64.decode(reader)
            10 -> current_outbound = ProtoAdapter.STRING.decode(reader)
            11 -> current_profile = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The decoded unknownFields are passed in here, so re-encoding this message reproduces
        // tags this class cannot interpret.
        return SystemInfo(
          memory = memory,
          goroutines = goroutines,
          connections_in = connections_in,
          connections_out = connections_out,
          traffic_available = traffic_available,
          uplink = uplink,
          downlink = downlink,
          uplink_total = uplink_total,
          downlink_total = downlink_total,
          current_outbound = current_outbound,
          current_profile = current_profile,
          unknownFields = unknownFields
        )
      }

      // Only the unrecognised bytes are dropped. All eleven named fields, including both strings,
      // are kept unchanged by copy.
      public override fun redact(`value`: SystemInfo): SystemInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel writing and reading go through ADAPTER, so the Parcel carries the same protobuf bytes
    // that encode produces.
    @JvmField
    public val CREATOR: Parcelable.Creator<SystemInfo> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

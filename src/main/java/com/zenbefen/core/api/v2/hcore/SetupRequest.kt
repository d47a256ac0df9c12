/*
 * Holds the nine settings of a proto3 setup message (directory paths, a status port, a listen
 * address, a secret, a debug flag, a mode and a stack flag) and converts it to and from protobuf
 * bytes through the Wire ADAPTER in its companion object. Instances are immutable, and copy builds
 * a changed instance. equals and hashCode cover every field plus any unknown fields kept from
 * decoding. The adapter writes a field only when it differs from its default (empty string, 0,
 * false or SetupMode.OLD), so a default value and an absent field decode the same way. CREATOR
 * lets Android parcel the message through that same adapter.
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
import com.squareup.wire.internal.sanitize

/**
 * Each WireField tag is the field's identity on the wire, so changing a tag number makes bytes
 * already encoded decode into the wrong field. OMIT_IDENTITY means a field holding its default
 * value is left out of the output entirely.
 */
public class SetupRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "basePath",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val base_path: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "workingDir",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val working_dir: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "tempDir",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val temp_dir: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "flutterStatusPort",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val flutter_status_port: Long = 0L,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val listen: String = "",
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val secret: String = "",
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 6,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val debug: Boolean = false,
  @field:WireField(
    tag = 8,
    adapter = "com.zenbefen.core.api.v2.hcore.SetupMode#ADAPTER",
    schemaIndex = 7,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val mode: SetupMode = SetupMode.OLD,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "fixAndroidStack",
    schemaIndex = 8,
    label = WireField.Label.OMIT_IDENTITY,
  )
  public val fix_android_stack: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SetupRequest, Nothing>(ADAPTER, unknownFields) {
  // This always throws AssertionError, so a changed request must come from copy or from the
  // constructor.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields defaults to the current bytes, so fields this class cannot read survive a copy
  // and are written again on encode.
  public fun copy(
    base_path: String = this.base_path,
    working_dir: String = this.working_dir,
    temp_dir: String = this.temp_dir,
    flutter_status_port: Long = this.flutter_status_port,
    listen: String = this.listen,
    secret: String = this.secret,
    debug: Boolean = this.debug,
    mode: SetupMode = this.mode,
    fix_android_stack: Boolean = this.fix_android_stack,
    unknownFields: ByteString = this.unknownFields,
  ): SetupRequest = SetupRequest(base_path, working_dir, temp_dir, flutter_status_port, listen,
      secret, debug, mode, fix_android_stack, unknownFields)

  // unknownFields is compared first, so two requests with equal declared fields still differ if
  // they were decoded from bytes carrying different unread fields.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetupRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (base_path != other.base_path) return false
    if (working_dir != other.working_dir) return false
    if (temp_dir != other.temp_dir) return false
    if (flutter_status_port != other.flutter_status_port) return false
    if (listen != other.listen) return false
    if (secret != other.secret) return false
    if (debug != other.debug) return false
    if (mode != other.mode) return false
    if (fix_android_stack != other.fix_android_stack) return false
    return true
  }

  // The hash is cached in the base class's hashCode slot, and 0 means "not computed yet", so a
  // request whose real hash is 0 is recomputed on every call. Each field is folded in tag order as
  // result * 37 + fieldHash, starting from the unknown fields' hash.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + base_path.hashCode()
      result = result * 37 + working_dir.hashCode()
      result = result * 37 + temp_dir.hashCode()
      result = result * 37 + flutter_status_port.hashCode()
      result = result * 37 + listen.hashCode()
      result = result * 37 + secret.hashCode()
      result = result * 37 + debug.hashCode()
      result = result * 37 + mode.hashCode()
      result = result * 37 + fix_android_stack.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Strings pass through Internal.sanitize before printing, while numbers, booleans and the enum
  // print directly. The output has the form SetupRequest{base_path=..., working_dir=..., ...,
  // fix_android_stack=false}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """base_path=${sanitize(base_path)}"""
    result += """working_dir=${sanitize(working_dir)}"""
    result += """temp_dir=${sanitize(temp_dir)}"""
    result += """flutter_status_port=$flutter_status_port"""
    result += """listen=${sanitize(listen)}"""
    result += """secret=${sanitize(secret)}"""
    result += """debug=$debug"""
    result += """mode=$mode"""
    result += """fix_android_stack=$fix_android_stack"""
    return result.joinToString(prefix = "SetupRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * LENGTH_DELIMITED lets this message be nested inside another one. The type URL and the proto
     * path name the schema the adapter belongs to.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SetupRequest> = object :
        ProtoAdapter<SetupRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetupRequest::class, 
      "type.googleapis.com/hcore.SetupRequest", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      // This must count exactly the bytes that encode writes, so it skips the same default values.
      // For example, base_path "ab" alone gives one key byte, one length byte and two data bytes,
      // which is 4, plus the size of the unknown fields.
      public override fun encodedSize(`value`: SetupRequest): Int {
        var size = value.unknownFields.size
        if (value.base_path != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.base_path)
        if (value.working_dir != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.working_dir)
        if (value.temp_dir != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.temp_dir)
        if (value.flutter_status_port != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(4, value.flutter_status_port)
        if (value.listen != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.listen)
        if (value.secret != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.secret)
        if (value.debug != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.debug)
        if (value.mode != SetupMode.OLD) size += SetupMode.ADAPTER.encodedSizeWithTag(8, value.mode)
        if (value.fix_android_stack != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(9, value.fix_android_stack)
        return size
      }

      // Fields are written in ascending tag order, and the unknown fields kept from decoding are
      // appended last.
      public override fun encode(writer: ProtoWriter, `value`: SetupRequest) {
        if (value.base_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.base_path)
        if (value.working_dir != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.working_dir)
        if (value.temp_dir != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.temp_dir)
        if (value.flutter_status_port != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
            value.flutter_status_port)
        if (value.listen != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.listen)
        if (value.secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.secret)
        if (value.debug != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.debug)
        if (value.mode != SetupMode.OLD) SetupMode.ADAPTER.encodeWithTag(writer, 8, value.mode)
        if (value.fix_android_stack != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.fix_android_stack)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in reverse: unknown
      // fields first, then tags 9 down to 1. The final bytes come out in the same order as the
      // forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: SetupRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.fix_android_stack != false) ProtoAdapter.BOOL.encodeWithTag(writer, 9,
            value.fix_android_stack)
        if (value.mode != SetupMode.OLD) SetupMode.ADAPTER.encodeWithTag(writer, 8, value.mode)
        if (value.debug != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.debug)
        if (value.secret != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.secret)
        if (value.listen != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.listen)
        if (value.flutter_status_port != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
            value.flutter_status_port)
        if (value.temp_dir != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.temp_dir)
        if (value.working_dir != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.working_dir)
        if (value.base_path != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.base_path)
      }

      // Every local starts at its default, so a tag missing from the input leaves the default in
      // place. If a tag appears more than once, the later assignment overwrites the earlier one,
      // so the last value wins.
      public override fun decode(reader: ProtoReader): SetupRequest {
        var base_path: String = ""
        var working_dir: String = ""
        var temp_dir: String = ""
        var flutter_status_port: Long = 0L
        var listen: String = ""
        var secret: String = ""
        var debug: Boolean = false
        var mode: SetupMode = SetupMode.OLD
        var fix_android_stack: Boolean = false
        // forEachTag calls the block once per field in the input and returns the bytes of every
        // field handed to readUnknownField or addUnknownField. Those bytes become the new
        // request's unknownFields.
        val unknownFields = reader.forEachTag{ tag ->
          when (tag) {
            1 -> base_path = ProtoAdapter.STRING.decode(reader)
            2 -> working_dir = ProtoAdapter.STRING.decode(reader)
            3 -> temp_dir = ProtoAdapter.STRING.decode(reader)
            4 -> flutter_status_port = ProtoAdapter.INT64.decode(reader)
            5 -> listen = ProtoAdapter.STRING.decode(reader)
            6 -> secret = ProtoAdapter.STRING.decode(reader)
            7 -> debug = ProtoAdapter.BOOL.decode(reader)
            // An enum number that SetupMode does not define is not an error here. The number is
            // kept as a varint unknown field under tag 8, and mode keeps its earlier value (OLD if
            // none was read), so re-encoding still carries the original number.
            8 -> try {
              mode = SetupMode.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            9 -> fix_android_stack = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetupRequest(
          base_path = base_path,
          working_dir = working_dir,
          temp_dir = temp_dir,
          flutter_status_port = flutter_status_port,
          listen = listen,
          secret = secret,
          debug = debug,
          mode = mode,
          fix_android_stack = fix_android_stack,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared, and every declared field, secret included, is copied
      // unchanged.
      public override fun redact(`value`: SetupRequest): SetupRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support goes through ADAPTER, so a parcelled request holds the same protobuf bytes as
     * encode, with the same default-skipping rules.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SetupRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

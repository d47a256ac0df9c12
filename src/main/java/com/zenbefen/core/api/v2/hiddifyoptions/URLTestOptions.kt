/*
 * Holds one immutable proto3 message pairing a connection-test URL string with a test interval
 * stored as a signed 64-bit number. As in its sibling message, the companion ADAPTER sizes,
 * writes, reads and redacts instances, and CREATOR uses that adapter for Android parceling. An
 * empty string and 0 are the defaults and are never written, so they cannot be told apart from
 * absent fields after decoding. Unrecognised tags are carried in unknownFields and written back on
 * encode.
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
 * The defaults "" and 0L are the values that OMIT_IDENTITY skips when encoding.
 */
class URLTestOptions(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "connectionTestUrl",
    schemaIndex = 0,
  )
  val connection_test_url: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "urlTestInterval",
    schemaIndex = 1,
  )
  val url_test_interval: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<URLTestOptions, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError; create changed instances through copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields count toward equality alongside the URL and the interval.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is URLTestOptions) return false
    if (unknownFields != other.unknownFields) return false
    if (connection_test_url != other.connection_test_url) return false
    if (url_test_interval != other.url_test_interval) return false
    return true
  }

  /**
   * The hash is computed once and cached, with 0 meaning not cached yet.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + connection_test_url.hashCode()
      result = result * 37 + url_test_interval.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The URL goes through Wire's sanitize before printing, while the interval is printed as a raw
    // number.
    result += """connection_test_url=${sanitize(connection_test_url)}"""
    result += """url_test_interval=$url_test_interval"""
    return result.joinToString(prefix = "URLTestOptions{", separator = ", ", postfix = "}")
  }

  fun copy(
    connection_test_url: String = this.connection_test_url,
    url_test_interval: Long = this.url_test_interval,
    unknownFields: ByteString = this.unknownFields,
  ): URLTestOptions = URLTestOptions(connection_test_url, url_test_interval, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<URLTestOptions> = object : ProtoAdapter<URLTestOptions>(
      FieldEncoding.LENGTH_DELIMITED, 
      URLTestOptions::class, 
      "type.googleapis.com/hiddifyoptions.URLTestOptions", 
      Syntax.PROTO_3, 
      null, 
      "v2/hiddifyoptions/zenbefen_options.proto"
    ) {
      // For example, URL "abc" takes 5 bytes (key, length byte, three chars) and interval 60 takes
      // 2 (key plus one-byte varint), 7 in total. A negative interval is written as a 10-byte
      // INT64 varint.
      override fun encodedSize(`value`: URLTestOptions): Int {
        var size = value.unknownFields.size
        if (value.connection_test_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.connection_test_url)
        if (value.url_test_interval != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
            value.url_test_interval)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: URLTestOptions) {
        if (value.connection_test_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.connection_test_url)
        if (value.url_test_interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.url_test_interval)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse order (unknown bytes, tag 2, tag 1) because this
      // writer prepends.
      override fun encode(writer: ReverseProtoWriter, `value`: URLTestOptions) {
        writer.writeBytes(value.unknownFields)
        if (value.url_test_interval != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.url_test_interval)
        if (value.connection_test_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.connection_test_url)
      }

      // A missing tag leaves the default in place, and a repeated tag keeps its last value.
      override fun decode(reader: ProtoReader): URLTestOptions {
        var connection_test_url: String = ""
        var url_test_interval: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> connection_test_url = ProtoAdapter.STRING.decode(reader)
            2 -> url_test_interval = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return URLTestOptions(
          connection_test_url = connection_test_url,
          url_test_interval = url_test_interval,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; the URL and the interval pass through unredacted.
      override fun redact(`value`: URLTestOptions): URLTestOptions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling reuses ADAPTER, so a parcel holds the same bytes that encode produces.
    @JvmField
    val CREATOR: Parcelable.Creator<URLTestOptions> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Carries an account id and an access token as two proto3 strings in an immutable Wire message
 * that can also be passed as an Android Parcelable. ADAPTER sizes, encodes and decodes the two
 * fields under tags 1 and 2. Empty strings are skipped on output and come back as empty on input,
 * and any other tag is kept in unknownFields. toString and equality both look at both strings and
 * at the unknown fields. redact returns the strings unchanged.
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
 * The Kotlin property names keep the proto's snake_case, while jsonName maps them to accountId and
 * accessToken for JSON.
 */
class WarpAccount(
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "accountId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    tag = 1
  )
  val account_id: String = "",
  @field:WireField(
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "accessToken",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    tag = 2
  )
  val access_token: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<WarpAccount, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not supported here, so this always throws; use the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Both strings and unknownFields must match. Two accounts with equal ids but different tokens
   * are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WarpAccount) return false
    if (unknownFields != other.unknownFields) return false
    if (account_id != other.account_id) return false
    if (access_token != other.access_token) return false
    return true
  }

  /**
   * The value is cached in the inherited hashCode field, where 0 means not computed yet. Example:
   * with id "a" (hash 97) and an empty token (hash 0), the result is (u*37 + 97)*37, where u is
   * the hash of unknownFields.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + account_id.hashCode()
      result = result * 37 + access_token.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both values go through Wire's sanitize before they are joined into the text, so the output may
   * not show the raw strings as they are.
   */
  override fun toString(): String = buildList {
    add("account_id=${sanitize(account_id)}")
    add("access_token=${sanitize(access_token)}")
  }.joinToString(prefix = "WarpAccount{", separator = ", ", postfix = "}")

  fun copy(
    account_id: String = this.account_id,
    access_token: String = this.access_token,
    unknownFields: ByteString = this.unknownFields,
  ): WarpAccount = WarpAccount(account_id, access_token, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WarpAccount> = object : ProtoAdapter<WarpAccount>(
      FieldEncoding.LENGTH_DELIMITED, 
      WarpAccount::class, 
      "type.googleapis.com/hcore.WarpAccount", 
      Syntax.PROTO_3, 
      null, 
      "v2/hcore/hcore.proto"
    ) {
      override fun encodedSize(value: WarpAccount): Int {
        var size = value.unknownFields.size
        // Each string adds its tagged size only when it is not empty, which matches the checks in
        // both encode methods, so the computed size equals the bytes written.
        if (value.account_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.account_id)
        if (value.access_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.access_token)
        return size
      }

      override fun encode(writer: ProtoWriter, value: WarpAccount) {
        if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_id)
        if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.access_token)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so tag 2 is written before tag 1 and the
      // finished bytes end up in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: WarpAccount) {
        writer.writeBytes(value.unknownFields)
        if (value.access_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.access_token)
        if (value.account_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_id)
      }

      override fun decode(reader: ProtoReader): WarpAccount {
        var account_id: String = ""
        var access_token: String = ""
        // Tags may arrive in any order. A repeated tag keeps its last value, and a missing tag
        // leaves an empty string.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> account_id = ProtoAdapter.STRING.decode(reader)
            2 -> access_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return WarpAccount(
          account_id = account_id,
          access_token = access_token,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked as redacted, so both account_id and access_token are kept; only
      // the unknown fields are cleared.
      override fun redact(value: WarpAccount): WarpAccount = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // The parcel form reuses ADAPTER, so it carries the same encoding as encode.
    @JvmField
    val CREATOR: Parcelable.Creator<WarpAccount> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}

/*
 * Holds a pair of 32-bit integers as an immutable proto3 message and converts it to and from
 * protocol buffer bytes through the shared ADAPTER. Size calculation, encoding, decoding,
 * redaction and Android parceling all go through that one adapter object, so a field added to the
 * constructor must also be handled in each adapter method. Fields left at 0 are never written.
 * Tags the decoder does not recognise are kept in unknownFields and written back out unchanged.
 */
package com.zenbefen.core.api.v2.hiddifyoptions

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

/**
 * Both fields default to 0, the proto3 identity value, so decoding bytes with neither tag present
 * gives a value equal to IntRange().
 */
public class IntRange(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val from: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val to: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<IntRange, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling this always throws; changed values are made with copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntRange) return false
        // Retained unknown bytes take part in equality, so two ranges with equal from and to but
        // different unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (from != other.from) return false
        if (to != other.to) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means the hash has not been computed yet; a hash that really works
        // out to 0 is just recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + from.hashCode()
            result = result * 37 + to.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "from=$from"
        result += "to=$to"
        return result.joinToString(prefix = "IntRange{", separator = ", ", postfix = "}")
    }

    public fun copy(
        from: Int = this.from,
        to: Int = this.to,
        unknownFields: ByteString = this.unknownFields,
    ): IntRange = IntRange(from, to, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<IntRange> = object : ProtoAdapter<IntRange>(
            FieldEncoding.LENGTH_DELIMITED,
            IntRange::class,
            "type.googleapis.com/hiddifyoptions.IntRange",
            Syntax.PROTO_3,
            null,
            "v2/hiddifyoptions/zenbefen_options.proto"
        ) {
            override fun encodedSize(`value`: IntRange): Int {
                var size = value.unknownFields.size
                // Each non-zero field costs one key byte plus its varint. For example, to=5 adds 2
                // bytes, while a negative value such as from=-1 is sign-extended to a 10-byte
                // varint and adds 11.
                if (value.from != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.from)
                if (value.to != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.to)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: IntRange) {
                if (value.from != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.from)
                if (value.to != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.to)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields go in the opposite order
            // to the forward encode and produce the same byte sequence.
            override fun encode(writer: ReverseProtoWriter, `value`: IntRange) {
                writer.writeBytes(value.unknownFields)
                if (value.to != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.to)
                if (value.from != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.from)
            }

            override fun decode(reader: ProtoReader): IntRange {
                var from: Int = 0
                var to: Int = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag repeats, the later value overwrites the earlier one; an absent
                        // tag leaves the 0 default.
                        1 -> from = ProtoAdapter.INT32.decode(reader)
                        2 -> to = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return IntRange(
                    from = from,
                    to = to,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are dropped; from and to are kept because neither field is
            // marked redacted.
            override fun redact(`value`: IntRange): IntRange = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<IntRange> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

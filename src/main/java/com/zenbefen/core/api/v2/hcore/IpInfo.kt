/*
 * Defines the IpInfo message; no caller reads a field of it, so it declares none. Its only state is the unknownFields bytes it
 * keeps. ADAPTER reads every tag into unknownFields and writes those bytes back unchanged, and
 * CREATOR parcels the message through the same adapter.
 */
package com.zenbefen.core.api.v2.hcore

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

public class IpInfo(
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<IpInfo, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(unknownFields: ByteString = this.unknownFields): IpInfo = IpInfo(unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IpInfo) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * This is not cached but computed from unknownFields on each call, which keeps it consistent
     * with equals.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * This always returns the same text, and unknown fields are never shown.
     */
    override fun toString(): String = "IpInfo{}"

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<IpInfo> = object : ProtoAdapter<IpInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            IpInfo::class, 
            "type.googleapis.com/hcore.IpInfo", 
            PROTO_3, 
            null, 
            "v2/hcore/hcore.proto"
        ) {
            // The size is exactly the unknownFields length, so a default IpInfo encodes to zero
            // bytes.
            override fun encodedSize(value: IpInfo): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: IpInfo) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: IpInfo) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): IpInfo {
                // Every tag goes to readUnknownField, because the message declares none.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return IpInfo(
                    unknownFields = unknownFields
                )
            }

            // The result has no unknown fields, so it equals IpInfo().
            override fun redact(value: IpInfo): IpInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<IpInfo> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

/*
 * Holds one routing rule as an immutable protobuf message with seven string fields, and turns it
 * to and from the proto3 wire format, an Android Parcel and text. Encoding runs through the
 * companion ADAPTER: encodedSize and either encode overload write only non-empty fields. decode
 * rebuilds a Rule from tags 1 to 7 and keeps any other tag as raw unknown bytes. Those unknown
 * bytes travel with the instance and take part in equality, hashing and re-encoding, so data from
 * a newer schema survives a decode and re-encode round trip.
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
import com.squareup.wire.internal.sanitize

/**
 * Every field defaults to "", and the base class keeps unknownFields for re-encoding.
 */
class Rule(
    rule_set_url: String = "",
    domains: String = "",
    ip: String = "",
    port: String = "",
    network: String = "",
    protocol: String = "",
    outbound: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Rule, Nothing>(
    ADAPTER, unknownFields,
) {
    /**
     * OMIT_IDENTITY means an empty string is never written, so a field set to "" and a field
     * absent from the input decode to the same value.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "ruleSetUrl",
        schemaIndex = 0,
    )
    val rule_set_url: String = rule_set_url

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val domains: String = domains

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val ip: String = ip

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val port: String = port

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val network: String = network

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 5,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val protocol: String = protocol

    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 6,
        label = WireField.Label.OMIT_IDENTITY,
    )
    val outbound: String = outbound

    /**
     * HIDDEN keeps Kotlin callers from seeing this; changed values come from copy instead.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two rules are equal only if all seven strings and the preserved unknown bytes match, so the
     * same fields with different unknown bytes compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Rule) return false
        if (unknownFields != other.unknownFields) return false
        if (rule_set_url != other.rule_set_url) return false
        if (domains != other.domains) return false
        if (ip != other.ip) return false
        if (port != other.port) return false
        if (network != other.network) return false
        if (protocol != other.protocol) return false
        if (outbound != other.outbound) return false
        return true
    }

    /**
     * The result is cached in the base class hashCode field, with zero meaning not yet computed; a
     * rule whose real hash is zero is recomputed on every call. Caching is possible only because
     * every field is a val.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + rule_set_url.hashCode()
            result = result * 37 + domains.hashCode()
            result = result * 37 + ip.hashCode()
            result = result * 37 + port.hashCode()
            result = result * 37 + network.hashCode()
            result = result * 37 + protocol.hashCode()
            result = result * 37 + outbound.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * All seven fields are listed even when empty, and each value goes through Wire's sanitize
     * before the parts are joined.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """rule_set_url=${sanitize(rule_set_url)}"""
        result += """domains=${sanitize(domains)}"""
        result += """ip=${sanitize(ip)}"""
        result += """port=${sanitize(port)}"""
        result += """network=${sanitize(network)}"""
        result += """protocol=${sanitize(protocol)}"""
        result += """outbound=${sanitize(outbound)}"""
        return result.joinToString(
            prefix = "Rule{", separator = ", ",
            postfix = "}",
        )
    }

    /**
     * Builds a new instance and leaves this one unchanged; unknownFields is carried over unless
     * replaced, which redact relies on.
     */
    fun copy(
        rule_set_url: String = this.rule_set_url,
        domains: String = this.domains,
        ip: String = this.ip,
        port: String = this.port,
        network: String = this.network,
        protocol: String = this.protocol,
        outbound: String = this.outbound,
        unknownFields: ByteString = this.unknownFields,
    ) = Rule(
        rule_set_url = rule_set_url, domains = domains, ip = ip, port = port, network = network,
        protocol = protocol, outbound =
        outbound, unknownFields = unknownFields,
    )

    companion object {
        // Single shared codec used by CREATOR and by any code that encodes or decodes a Rule;
        // LENGTH_DELIMITED is how a Rule is framed when nested in another message.
        @JvmField
        val ADAPTER: ProtoAdapter<Rule> = object : ProtoAdapter<Rule>(
            FieldEncoding.LENGTH_DELIMITED,
            Rule::class,
            "type.googleapis.com/hiddifyoptions.Rule",
            Syntax.PROTO_3,
            null, "v2/hiddifyoptions/zenbefen_options.proto",
        ) {
            // Must agree byte for byte with both encode overloads, since writers size nested
            // messages with it. For port "443", tag 4 with wire type 2 gives a one-byte key, a
            // one-byte length and three data bytes, 5 bytes in all.
            override fun encodedSize(`value`: Rule): Int {
                var size = value.unknownFields.size
                if (value.rule_set_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    1,
                    value.rule_set_url,
                )
                if (value.domains != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    2,
                    value.domains,
                )
                if (value.ip != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.ip)
                if (value.port != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.port)
                if (value.network != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    5,
                    value.network,
                )
                if (value.protocol != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    6,
                    value.protocol,
                )
                if (value.outbound != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
                    7,
                    value.outbound,
                )
                return size
            }

            // Forward writer: fields go out in tag order 1 to 7, then the unknown bytes are
            // appended as they were read.
            override fun encode(writer: ProtoWriter, value: Rule) {
                if (value.rule_set_url != "") ProtoAdapter.STRING.encodeWithTag(
                    writer, 1,
                    value.rule_set_url,
                )
                if (value.domains != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.domains)
                if (value.ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ip)
                if (value.port != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.port)
                if (value.network != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.network)
                if (value.protocol != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.protocol)
                if (value.outbound != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.outbound)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output from the end backwards, so unknown bytes are
            // written first and tags run from 7 down to 1. The finished bytes then have the same
            // layout as the forward overload.
            override fun encode(writer: ReverseProtoWriter, value: Rule) {
                writer.writeBytes(value.unknownFields)
                if (value.outbound != "") ProtoAdapter.STRING.encodeWithTag(
                    writer, 7,
                    value.outbound,
                )
                if (value.protocol != "") ProtoAdapter.STRING.encodeWithTag(
                    writer, 6,
                    value.protocol,
                )
                if (value.network != "") ProtoAdapter.STRING.encodeWithTag(
                    writer, 5,
                    value.network,
                )
                if (value.port != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.port)
                if (value.ip != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ip)
                if (value.domains != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.domains)
                if (value.rule_set_url != "") ProtoAdapter.STRING.encodeWithTag(
                    writer, 1,
                    value.rule_set_url,
                )
            }

            // Each field starts at its proto3 default, so a field missing from the input stays "".
            override fun decode(reader: ProtoReader): Rule {
                var rule_set_url = ""
                var domains = ""
                var ip = ""
                var port = ""
                var network = ""
                var protocol = ""
                var outbound = ""
                // forEachTag gathers what readUnknownField consumes and returns it as the unknown
                // bytes; a repeated known tag overwrites the earlier value, so the last one wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> rule_set_url = ProtoAdapter.STRING.decode(reader)
                        2 -> domains = ProtoAdapter.STRING.decode(reader)
                        3 -> ip = ProtoAdapter.STRING.decode(reader)
                        4 -> port = ProtoAdapter.STRING.decode(reader)
                        5 -> network = ProtoAdapter.STRING.decode(reader)
                        6 -> protocol = ProtoAdapter.STRING.decode(reader)
                        7 -> outbound = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Rule(
                    rule_set_url = rule_set_url, domains = domains, ip = ip, port = port,
                    network = network, protocol = protocol, outbound = outbound,
                    unknownFields = unknownFields,
                )
            }

            // No field is marked redacted, so all seven strings are kept and only the unknown
            // bytes are dropped.
            override fun redact(`value`: Rule) = value.copy(
                unknownFields =
                ByteString.EMPTY,
            )
        }

        // Lets a Rule cross Android Parcel boundaries by writing its encoded bytes and reading
        // them back through ADAPTER.
        @JvmField
        val CREATOR: Parcelable.Creator<Rule> = AndroidMessage.newCreator(ADAPTER)
        // Fixed serialization identifier for Java serialization of the message.
        private const val serialVersionUID: Long = 0L
    }
}

/*
 * Defines a proto3 routing-rule message, carried by the Wire runtime, and converts it to and from
 * protobuf bytes and Android Parcels. The class holds an order number, an enabled flag, a name, an
 * outbound choice, a network choice, and many lists of match values: rule sets, package and
 * process names, process paths, ports, protocols, CIDRs and domain patterns. The constructor
 * copies every list into an immutable one. ADAPTER writes only scalars that differ from their
 * proto3 defaults, and reads tags back into mutable lists that are then passed to the constructor.
 * Tags the class does not recognise survive in unknownFields, so they are written back out on
 * re-encoding. equals, hashCode and toString each cover every field, and CREATOR reuses ADAPTER
 * for Parcel transport.
 */
package com.zenbefen.core.api.v2.config

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The scalar parameters default to proto3 identity values (0, false, "", Outbound.proxy,
 * Network.all), and the adapter never writes those values. The list parameters are not properties
 * themselves: each one is copied into a body property of the same name, so callers cannot change a
 * built Rule through a list they still hold.
 */
class Rule(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val list_order: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val enabled: Boolean = false,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val name: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.zenbefen.core.api.v2.config.Outbound#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val outbound: Outbound = Outbound.proxy,
    rule_sets: List<String> = emptyList(),
    package_names: List<String> = emptyList(),
    process_names: List<String> = emptyList(),
    process_paths: List<String> = emptyList(),
    @field:WireField(
        tag = 9,
        adapter = "com.zenbefen.core.api.v2.config.Network#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val network: Network = Network.all,
    port_ranges: List<String> = emptyList(),
    source_port_ranges: List<String> = emptyList(),
    protocols: List<Protocol> = emptyList(),
    ip_cidrs: List<String> = emptyList(),
    source_ip_cidrs: List<String> = emptyList(),
    domains: List<String> = emptyList(),
    domain_suffixes: List<String> = emptyList(),
    domain_keywords: List<String> = emptyList(),
    domain_regexes: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Rule, Nothing>(ADAPTER, unknownFields) {
    // The JSON name is the singular form while the Kotlin name is plural. schemaIndex follows
    // declaration order, not the tag number, which is why tag 5 carries index 4.
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "rule_set",
        label = WireField.Label.REPEATED,
        schemaIndex = 4,
    )
    // The copy keeps the message immutable even when it is built from decode's MutableLists. It
    // also means two Rules never share a backing list with their callers.
    val rule_sets: List<String> = immutableCopyOf("rule_sets", rule_sets)

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "package_name",
        label = WireField.Label.REPEATED,
        schemaIndex = 5,
    )
    val package_names: List<String> = immutableCopyOf("package_names", package_names)

    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "process_name",
        label = WireField.Label.REPEATED,
        schemaIndex = 6,
    )
    val process_names: List<String> = immutableCopyOf("process_names", process_names)

    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "process_path",
        label = WireField.Label.REPEATED,
        schemaIndex = 7,
    )
    val process_paths: List<String> = immutableCopyOf("process_paths", process_paths)

    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "port_range",
        label = WireField.Label.REPEATED,
        schemaIndex = 9,
    )
    val port_ranges: List<String> = immutableCopyOf("port_ranges", port_ranges)

    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "source_port_range",
        label = WireField.Label.REPEATED,
        schemaIndex = 10,
    )
    val source_port_ranges: List<String> = immutableCopyOf("source_port_ranges", source_port_ranges)

    // The elements are values of the Protocol adapter's type. On decode, a number that type cannot
    // map is kept in unknownFields rather than in this list.
    @field:WireField(
        tag = 12,
        adapter = "com.zenbefen.core.api.v2.config.Protocol#ADAPTER",
        jsonName = "protocol",
        label = WireField.Label.REPEATED,
        schemaIndex = 11,
    )
    // Because unmapped numbers are routed to unknownFields, this list can be shorter than the
    // number of protocol values on the wire.
    val protocols: List<Protocol> = immutableCopyOf("protocols", protocols)

    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "ip_cidr",
        label = WireField.Label.REPEATED,
        schemaIndex = 12,
    )
    val ip_cidrs: List<String> = immutableCopyOf("ip_cidrs", ip_cidrs)

    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "source_ip_cidr",
        label = WireField.Label.REPEATED,
        schemaIndex = 13,
    )
    val source_ip_cidrs: List<String> = immutableCopyOf("source_ip_cidrs", source_ip_cidrs)

    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "domain",
        label = WireField.Label.REPEATED,
        schemaIndex = 14,
    )
    val domains: List<String> = immutableCopyOf("domains", domains)

    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "domain_suffix",
        label = WireField.Label.REPEATED,
        schemaIndex = 15,
    )
    val domain_suffixes: List<String> = immutableCopyOf("domain_suffixes", domain_suffixes)

    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "domain_keyword",
        label = WireField.Label.REPEATED,
        schemaIndex = 16,
    )
    val domain_keywords: List<String> = immutableCopyOf("domain_keywords", domain_keywords)

    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "domain_regex",
        label = WireField.Label.REPEATED,
        schemaIndex = 17,
    )
    val domain_regexes: List<String> = immutableCopyOf("domain_regexes", domain_regexes)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    // Always throws, and is hidden from Kotlin callers. Use copy to derive a changed Rule instead.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Every field takes part in the comparison, including unknownFields. Two rules with the same
    // known values but different retained unknown bytes are therefore unequal. Lists compare by
    // content and order, so the same domains in a different order make the rules differ.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Rule) return false
        if (unknownFields != other.unknownFields) return false
        if (list_order != other.list_order) return false
        if (enabled != other.enabled) return false
        if (name != other.name) return false
        if (outbound != other.outbound) return false
        if (rule_sets != other.rule_sets) return false
        if (package_names != other.package_names) return false
        if (process_names != other.process_names) return false
        if (process_paths != other.process_paths) return false
        if (network != other.network) return false
        if (port_ranges != other.port_ranges) return false
        if (source_port_ranges != other.source_port_ranges) return false
        if (protocols != other.protocols) return false
        if (ip_cidrs != other.ip_cidrs) return false
        if (source_ip_cidrs != other.source_ip_cidrs) return false
        if (domains != other.domains) return false
        if (domain_suffixes != other.domain_suffixes) return false
        if (domain_keywords != other.domain_keywords) return false
        if (domain_regexes != other.domain_regexes) return false
        return true
    }

    // Each step multiplies by 37 and adds the next field's hash, with Int overflow simply
    // wrapping. For example, with empty unknown fields (hash 0) and list_order 2, the result is 2.
    // Then enabled=true adds Boolean's 1231, giving 2*37+1231 = 1305. A rule whose final hash is
    // exactly 0 is recomputed on every call, since 0 also marks "not yet cached".
    override fun hashCode(): Int {
        // Cached in the inherited hashCode field; 0 means not computed yet.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + list_order.hashCode()
            result = result * 37 + enabled.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + outbound.hashCode()
            result = result * 37 + rule_sets.hashCode()
            result = result * 37 + package_names.hashCode()
            result = result * 37 + process_names.hashCode()
            result = result * 37 + process_paths.hashCode()
            result = result * 37 + network.hashCode()
            result = result * 37 + port_ranges.hashCode()
            result = result * 37 + source_port_ranges.hashCode()
            result = result * 37 + protocols.hashCode()
            result = result * 37 + ip_cidrs.hashCode()
            result = result * 37 + source_ip_cidrs.hashCode()
            result = result * 37 + domains.hashCode()
            result = result * 37 + domain_suffixes.hashCode()
            result = result * 37 + domain_keywords.hashCode()
            result = result * 37 + domain_regexes.hashCode()
            // Storing is safe to repeat: the value depends only on immutable fields, so concurrent
            // callers would compute the same number.
            hashCode = result
        }
        return result
    }

    // The four leading scalars and network always appear, while lists appear only when non-empty.
    // A rule built with only a name therefore prints five entries. String values pass through
    // sanitize, but protocols are printed with their own toString.
    override fun toString(): String = buildList {
        add("list_order=$list_order")
        add("enabled=$enabled")
        add("name=${sanitize(name)}")
        add("outbound=$outbound")
        if (rule_sets.isNotEmpty()) add("rule_sets=${sanitize(rule_sets)}")
        if (package_names.isNotEmpty()) add("package_names=${sanitize(package_names)}")
        if (process_names.isNotEmpty()) add("process_names=${sanitize(process_names)}")
        if (process_paths.isNotEmpty()) add("process_paths=${sanitize(process_paths)}")
        add("network=$network")
        if (port_ranges.isNotEmpty()) add("port_ranges=${sanitize(port_ranges)}")
        if (source_port_ranges.isNotEmpty()) add("source_port_ranges=${sanitize(source_port_ranges)}")
        if (protocols.isNotEmpty()) add("protocols=$protocols")
        if (ip_cidrs.isNotEmpty()) add("ip_cidrs=${sanitize(ip_cidrs)}")
        if (source_ip_cidrs.isNotEmpty()) add("source_ip_cidrs=${sanitize(source_ip_cidrs)}")
        if (domains.isNotEmpty()) add("domains=${sanitize(domains)}")
        if (domain_suffixes.isNotEmpty()) add("domain_suffixes=${sanitize(domain_suffixes)}")
        if (domain_keywords.isNotEmpty()) add("domain_keywords=${sanitize(domain_keywords)}")
        if (domain_regexes.isNotEmpty()) add("domain_regexes=${sanitize(domain_regexes)}")
    }.joinToString(
        separator = ", ",
        prefix = "Rule{",
        postfix = "}",
    )

    // Goes through the primary constructor, so any list passed in is copied again into an
    // immutable list. unknownFields carries over unless replaced, which is what redact relies on.
    fun copy(
        list_order: Int = this.list_order,
        enabled: Boolean = this.enabled,
        name: String = this.name,
        outbound: Outbound = this.outbound,
        rule_sets: List<String> = this.rule_sets,
        package_names: List<String> = this.package_names,
        process_names: List<String> = this.process_names,
        process_paths: List<String> = this.process_paths,
        network: Network = this.network,
        port_ranges: List<String> = this.port_ranges,
        source_port_ranges: List<String> = this.source_port_ranges,
        protocols: List<Protocol> = this.protocols,
        ip_cidrs: List<String> = this.ip_cidrs,
        source_ip_cidrs: List<String> = this.source_ip_cidrs,
        domains: List<String> = this.domains,
        domain_suffixes: List<String> = this.domain_suffixes,
        domain_keywords: List<String> = this.domain_keywords,
        domain_regexes: List<String> = this.domain_regexes,
        unknownFields: ByteString = this.unknownFields,
    ): Rule = Rule(list_order, enabled, name, outbound, rule_sets, package_names, process_names, process_paths,
        network, port_ranges, source_port_ranges, protocols, ip_cidrs, source_ip_cidrs, domains, domain_suffixes,
        domain_keywords, domain_regexes, unknownFields)

    companion object {
        // The arguments are the LENGTH_DELIMITED wire type used for embedded messages, the class,
        // the type URL, proto3 syntax, no identity value, and the schema path. Other messages and
        // the Parcel creator encode through this single instance.
        @JvmField
        val ADAPTER: ProtoAdapter<Rule> = object : ProtoAdapter<Rule>(
            FieldEncoding.LENGTH_DELIMITED, 
            Rule::class, 
            "type.googleapis.com/config.Rule", 
            Syntax.PROTO_3, 
            null, 
            "v2/config/route_rule.proto"
        ) {
            // Must agree byte for byte with both encode methods, because the writer reserves a
            // length prefix from this count. For example, list_order 300 costs 1 key byte plus a
            // 2-byte varint, 3 bytes in total; enabled=true costs 2 bytes.
            override fun encodedSize(value: Rule): Int {
                var size = value.unknownFields.size
                // UINT32 reads the Int as unsigned, so a negative list_order is not skipped and
                // takes 5 varint bytes.
                if (value.list_order != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.list_order)
                if (value.enabled) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enabled)
                // An empty name is never written, so after a round trip an empty name cannot be
                // told apart from a missing one. The enum checks below work the same way for proxy
                // and all.
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
                if (value.outbound != Outbound.proxy) size += Outbound.ADAPTER.encodedSizeWithTag(4, value.outbound)
                // An empty list adds 0 bytes, so repeated fields need no emptiness check. Each
                // element is written as its own tag-5 entry.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.rule_sets)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.package_names)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.process_names)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.process_paths)
                if (value.network != Network.all) size += Network.ADAPTER.encodedSizeWithTag(9, value.network)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.port_ranges)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.source_port_ranges)
                size += Protocol.ADAPTER.asRepeated().encodedSizeWithTag(12, value.protocols)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.ip_cidrs)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.source_ip_cidrs)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(15, value.domains)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(16, value.domain_suffixes)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(17, value.domain_keywords)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.domain_regexes)
                return size
            }

            // Writes in ascending tag order and appends the retained unknown bytes last.
            override fun encode(writer: ProtoWriter, value: Rule) {
                if (value.list_order != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.list_order)
                if (value.enabled) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                if (value.outbound != Outbound.proxy) Outbound.ADAPTER.encodeWithTag(writer, 4, value.outbound)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.rule_sets)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.package_names)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.process_names)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.process_paths)
                if (value.network != Network.all) Network.ADAPTER.encodeWithTag(writer, 9, value.network)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.port_ranges)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.source_port_ranges)
                Protocol.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.protocols)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.ip_cidrs)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.source_ip_cidrs)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.domains)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.domain_suffixes)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 17, value.domain_keywords)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.domain_regexes)
                // Unknown fields go last, so re-encoding a decoded Rule puts them after all known
                // tags. This holds even if they first appeared between known tags.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end. Every step is therefore the exact
            // mirror of the forward encode, so that both produce identical bytes. Unknown fields
            // are written first here precisely so they land last in the output.
            override fun encode(writer: ReverseProtoWriter, value: Rule) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.domain_regexes)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 17, value.domain_keywords)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.domain_suffixes)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.domains)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.source_ip_cidrs)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.ip_cidrs)
                Protocol.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.protocols)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.source_port_ranges)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.port_ranges)
                if (value.network != Network.all) Network.ADAPTER.encodeWithTag(writer, 9, value.network)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.process_paths)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.process_names)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.package_names)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.rule_sets)
                if (value.outbound != Outbound.proxy) Outbound.ADAPTER.encodeWithTag(writer, 4, value.outbound)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
                if (value.enabled) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
                if (value.list_order != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.list_order)
            }

            // Every local starts at its default, so any tag missing from the input leaves the
            // proto3 default in place. A repeated scalar tag keeps its last value. A list tag
            // appends each occurrence in arrival order, even when the occurrences are not
            // adjacent.
            override fun decode(reader: ProtoReader): Rule {
                var list_order: Int = 0
                var enabled: Boolean = false
                var name: String = ""
                var outbound: Outbound = Outbound.proxy
                val rule_sets: MutableList<String> = mutableListOf<String>()
                val package_names: MutableList<String> = mutableListOf<String>()
                val process_names: MutableList<String> = mutableListOf<String>()
                val process_paths: MutableList<String> = mutableListOf<String>()
                var network: Network = Network.all
                val port_ranges: MutableList<String> = mutableListOf<String>()
                val source_port_ranges: MutableList<String> = mutableListOf<String>()
                val protocols: MutableList<Protocol> = mutableListOf<Protocol>()
                val ip_cidrs: MutableList<String> = mutableListOf<String>()
                val source_ip_cidrs: MutableList<String> = mutableListOf<String>()
                val domains: MutableList<String> = mutableListOf<String>()
                val domain_suffixes: MutableList<String> = mutableListOf<String>()
                val domain_keywords: MutableList<String> = mutableListOf<String>()
                val domain_regexes: MutableList<String> = mutableListOf<String>()
                // forEachTag returns the bytes of every tag sent to readUnknownField, plus the
                // values added by addUnknownField. Those bytes become the new Rule's
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> list_order = ProtoAdapter.UINT32.decode(reader)
                        2 -> enabled = ProtoAdapter.BOOL.decode(reader)
                        3 -> name = ProtoAdapter.STRING.decode(reader)
                        // When the number on the wire has no constant, outbound keeps its earlier
                        // value (proxy unless an earlier tag 4 set it). The raw number is stored
                        // as a tag-4 varint instead, so encoding the Rule again writes that number
                        // back out.
                        4 -> try {
                            outbound = Outbound.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        5 -> rule_sets.add(ProtoAdapter.STRING.decode(reader))
                        6 -> package_names.add(ProtoAdapter.STRING.decode(reader))
                        7 -> process_names.add(ProtoAdapter.STRING.decode(reader))
                        8 -> process_paths.add(ProtoAdapter.STRING.decode(reader))
                        // Same handling as outbound: an unmapped network number leaves network at
                        // its previous value and is kept as a tag-9 unknown varint.
                        9 -> try {
                            network = Network.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        10 -> port_ranges.add(ProtoAdapter.STRING.decode(reader))
                        11 -> source_port_ranges.add(ProtoAdapter.STRING.decode(reader))
                        // tryDecode appends the decoded values straight into protocols. A number
                        // with no constant is caught here and stored as a tag-12 unknown varint,
                        // so it is excluded from protocols but not lost.
                        12 -> try {
                            Protocol.ADAPTER.tryDecode(reader, protocols)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        13 -> ip_cidrs.add(ProtoAdapter.STRING.decode(reader))
                        14 -> source_ip_cidrs.add(ProtoAdapter.STRING.decode(reader))
                        15 -> domains.add(ProtoAdapter.STRING.decode(reader))
                        16 -> domain_suffixes.add(ProtoAdapter.STRING.decode(reader))
                        17 -> domain_keywords.add(ProtoAdapter.STRING.decode(reader))
                        18 -> domain_regexes.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Passing the mutable lists here is fine, because the constructor copies each one
                // into an immutable list.
                return Rule(
                    list_order = list_order,
                    enabled = enabled,
                    name = name,
                    outbound = outbound,
                    rule_sets = rule_sets,
                    package_names = package_names,
                    process_names = process_names,
                    process_paths = process_paths,
                    network = network,
                    port_ranges = port_ranges,
                    source_port_ranges = source_port_ranges,
                    protocols = protocols,
                    ip_cidrs = ip_cidrs,
                    source_ip_cidrs = source_ip_cidrs,
                    domains = domains,
                    domain_suffixes = domain_suffixes,
                    domain_keywords = domain_keywords,
                    domain_regexes = domain_regexes,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped. No field of this message is marked redacted, so
            // every known value, names and domains included, stays as it was.
            override fun redact(value: Rule): Rule = value.copy(
            unknownFields = ByteString.EMPTY
        )
        }

        // Parcel transport uses the same protobuf bytes as ADAPTER, so a Rule sent through a
        // Parcel keeps its unknown fields as well.
        @JvmField
        val CREATOR: Parcelable.Creator<Rule> = AndroidMessage.newCreator(ADAPTER)

        // A fixed serial version for Java serialization of the message.
        private const val serialVersionUID: Long = 0L
    }
}

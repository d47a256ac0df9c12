/*
 * A protocol a Rule matches; no caller names one, so only the proto3 zero value stands.
 */
package com.zenbefen.core.api.v2.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class Protocol(
    override val `value`: Int,
) : WireEnum {
    unknown(0),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Protocol> = object :
                EnumAdapter<Protocol>(Protocol::class, PROTO_3, unknown) {
            override fun fromValue(`value`: Int): Protocol? = Protocol.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): Protocol? = entries.find { it.value == value }
    }
}

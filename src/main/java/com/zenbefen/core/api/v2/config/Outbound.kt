/*
 * The outbound a Rule sends matching traffic to; proxy, the default, is the one the Rule names.
 */
package com.zenbefen.core.api.v2.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class Outbound(
    override val `value`: Int,
) : WireEnum {
    proxy(0),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Outbound> = object :
                EnumAdapter<Outbound>(Outbound::class, PROTO_3, proxy) {
            override fun fromValue(`value`: Int): Outbound? = Outbound.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): Outbound? = entries.find { it.value == value }
    }
}

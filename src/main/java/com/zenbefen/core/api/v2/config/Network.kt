/*
 * The network a Rule matches; all, the default, is the one the Rule names.
 */
package com.zenbefen.core.api.v2.config

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class Network(
    override val `value`: Int,
) : WireEnum {
    all(0),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Network> = object :
                EnumAdapter<Network>(Network::class, PROTO_3, all) {
            override fun fromValue(`value`: Int): Network? = Network.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): Network? = entries.find { it.value == value }
    }
}

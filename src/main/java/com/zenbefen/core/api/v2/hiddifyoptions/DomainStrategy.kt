/*
 * How RouteOptions resolves domains for IPv6; as_is, the default, is the one its callers name.
 */
package com.zenbefen.core.api.v2.hiddifyoptions

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

/**
 * Wire enum for the domain strategy number; its single constant as_is (0) is also the adapter's
 * default.
 */
public enum class DomainStrategy(
    override val `value`: Int,
) : WireEnum {
    as_is(0),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DomainStrategy> = object :
                EnumAdapter<DomainStrategy>(DomainStrategy::class, PROTO_3, as_is) {
            // Decoding delegates to the companion lookup below, so any number other than 0 gives
            // null here.
            override fun fromValue(`value`: Int): DomainStrategy? = DomainStrategy.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): DomainStrategy? = entries.find { it.value == value }
    }
}

/*
 * The mode a SetupRequest asks for; OLD, the default, is the one its callers name.
 */
package com.zenbefen.core.api.v2.hcore

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class SetupMode(
    override val `value`: Int,
) : WireEnum {
    OLD(0),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SetupMode> = object :
                EnumAdapter<SetupMode>(SetupMode::class, PROTO_3, OLD) {
            override fun fromValue(`value`: Int): SetupMode? = SetupMode.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): SetupMode? = entries.find { it.value == value }
    }
}

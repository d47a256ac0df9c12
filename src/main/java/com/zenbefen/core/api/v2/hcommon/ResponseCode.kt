/*
 * Lists the status values a Response can carry, each with its wire number. Its adapter turns
 * decoded numbers back into constants through fromValue and uses OK as the default.
 */
package com.zenbefen.core.api.v2.hcommon

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum

public enum class ResponseCode(
    override val `value`: Int,
) : WireEnum {
    OK(0),
    
    FAILED(1),
    
    AUTH_NEED(2),
    ;

    public companion object {
        /**
         * OK is passed as the identity value, so a Response whose code is OK omits tag 1 when
         * encoding.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ResponseCode> = object :
                EnumAdapter<ResponseCode>(ResponseCode::class, PROTO_3, OK) {
            override fun fromValue(`value`: Int): ResponseCode? = ResponseCode.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): ResponseCode? = when (value) {
            0 -> OK
            1 -> FAILED
            2 -> AUTH_NEED
            else -> null
        }
    }
}

package com.beldevel.account.models

/**
 * Each state is a distinct single bit, from 1 shl 0 = 1 up to 1 shl 6 = 64.
 */
enum class UserState(val value: Int) {

    UNAUTHORISED(1 shl 6),
    ANON(1 shl 5),
    EXPIRED(1 shl 4),

    VERIFIED(1 shl 2),

    REGISTERED(1 shl 1),
    PART_REGISTERED(1 shl 0);

    override fun toString(): String = "UserState(value=$value)"

    companion object {

        /**
         * Built once on first use. Values are distinct, so associateBy drops no entry.
         */
        internal val map: Map<Int, UserState> by lazy {
            UserState.values().associateBy { it.value }
        }

        /**
         * Maps a raw state value to its UserState.
         *
         * @return the matching UserState, or ANON when the value is unknown.
         */
        @JvmStatic
        fun valueOf(value: Int) = map.getOrElse(value) { ANON }
    }
}

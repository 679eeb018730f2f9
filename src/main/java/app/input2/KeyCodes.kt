/*
 * Declares named Compose Key constants in a companion object whose initialisers and init blocks
 * run in source order, calling Key for many unnamed codes between the named ones in a fixed
 * sequence.
 */
package app.input2

import androidx.compose.ui.input.key.Key

class KeyCodes {
    companion object {

        /**
         * Plain Long equality, e.g. isSameKey(66, 66) is true and isSameKey(66, 160) is false.
         */
        fun isSameKey(key1: Long, key2: Long): Boolean {
            return key1 == key2
        }

        // Key codes without a named constant are still created, in the same order.
        init {
            for (code in 0..3) Key(code)
        }

        /**
         * Initialisers and init blocks run top to bottom, so moving this val moves code 4 within
         * the Key call sequence.
         */
        val Back = Key(4)

        /**
         * Order is as listed, not numeric: codes 259 to 263 and 280 to 283 come before 5 and 6.
         */
        init {
            for (code in intArrayOf(259, 260, 261, 262, 263, 280, 281, 282, 283, 5, 6)) Key(code)
        }

        /**
         * The five direction keys take consecutive codes 19 to 23.
         */
        val DirectionUp = Key(19)
        val DirectionDown = Key(20)
        val DirectionLeft = Key(21)
        val DirectionRight = Key(22)
        val DirectionCenter = Key(23)

        init {
            for (code in intArrayOf(268, 269, 270, 271, 24, 25, 26, 27, 28)) Key(code)
            for (code in 7..16) Key(code)
            for (code in intArrayOf(81, 69, 17, 70, 18)) Key(code)
            for (code in 29..60) Key(code)
        }

        val Tab = Key(61)

        init {
            for (code in 62..65) Key(code)
        }

        val Enter = Key(66)

        init {
            for (code in intArrayOf(67, 112)) Key(code)
        }

        /**
         * Code 112 was created just above, before Escape's 111.
         */
        val Escape = Key(111)

        init {
            for (code in 113..124) Key(code)
            for (code in intArrayOf(277, 278, 279, 68, 71, 72, 76, 73, 74, 75, 77, 78, 79, 80, 82, 83, 84)) Key(code)
            for (code in 92..110) Key(code)
            for (code in 188..203) Key(code)
            Key(125)
            for (code in 131..159) Key(code)
        }

        /**
         * NumPadEnter follows 131 to 159; the remaining codes come after it.
         */
        val NumPadEnter = Key(160)

        init {
            for (code in intArrayOf(161, 162, 163, 126, 127, 85, 86, 130, 87, 88, 89, 90, 128, 222, 129, 226, 272, 273, 274, 275, 91)) Key(code)
            for (code in 164..187) Key(code)
            for (code in 204..221) Key(code)
            for (code in intArrayOf(223, 224, 276, 225)) Key(code)
            for (code in 229..258) Key(code)
            for (code in 264..267) Key(code)
            for (code in 284..288) Key(code)
        }
    }
}

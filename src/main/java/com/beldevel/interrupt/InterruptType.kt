package com.beldevel.interrupt

/** The interrupts InterruptActivity shows (extra "interrupt_type"). */
enum class InterruptType { MyExtras }

package com.beldevel.sharing

import yo.a_2

/**
 * Does nothing; fills a callback slot where no action is wanted.
 */
object NoOpAction : a_2 {
    override fun call() {}
}

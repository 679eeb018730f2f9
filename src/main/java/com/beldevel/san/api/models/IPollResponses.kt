/*
 * Holds a poll id plus a mutable, nullable ArrayList of Float response values.
 */
package com.beldevel.san.api.models

import java.util.ArrayList

interface IPollResponses {
    val id: String?
    var responses: ArrayList<Float>?
}

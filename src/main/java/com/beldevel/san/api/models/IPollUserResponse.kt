/*
 * A single mutable, nullable option index for a poll user response.
 */
package com.beldevel.san.api.models

interface IPollUserResponse {
    var optionIndex: Int?
}

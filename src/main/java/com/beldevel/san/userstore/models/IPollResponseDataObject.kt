package com.beldevel.san.userstore.models

import java.util.Date

/**
 * A member's answer to one poll, as kept in the local store.
 */
interface IPollResponseDataObject {
    var pollResponseId: String
    var pollId: String
    var userId: String
    var pollResponseIndex: Int
    var createdOn: Date
}

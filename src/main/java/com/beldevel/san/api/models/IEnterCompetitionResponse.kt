/*
 * Contract exposing a mutable, non-null userId, implemented by EnterCompetitionResponse.
 */
package com.beldevel.san.api.models

interface IEnterCompetitionResponse {
    var userId: String
}

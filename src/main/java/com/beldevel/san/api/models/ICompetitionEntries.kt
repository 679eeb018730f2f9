/*
 * Marker interface with no members; it only serves as a type.
 */
package com.beldevel.san.api.models

interface ICompetitionEntries

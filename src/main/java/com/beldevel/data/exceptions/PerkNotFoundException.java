/*
 * Extends IllegalArgumentException, so handlers catching IllegalArgumentException also catch this
 * missing-perk case.
 */
package com.beldevel.data.exceptions;

public class PerkNotFoundException extends IllegalArgumentException {
}

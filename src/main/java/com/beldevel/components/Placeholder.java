/*
 * Empty final class with no members or behaviour.
 */
package com.beldevel.components;

public final class Placeholder {}

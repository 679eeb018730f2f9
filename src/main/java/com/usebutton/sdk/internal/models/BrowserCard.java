/*
 * Empty abstract base type with no members of its own.
 */
package com.usebutton.sdk.internal.models;

public abstract class BrowserCard {}

/*
 * Contract for objects exposing a document asset path and a document title, both as int values.
 */
package com.beldevel.settings.legal.models;

public interface DocumentAssetHolder {

    int getDocAssetPath();

    int getDocTitle();

}

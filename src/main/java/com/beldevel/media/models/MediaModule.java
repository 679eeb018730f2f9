/*
 * Creates a new ImageManager from the given manifest repository on every call.
 */
package com.beldevel.media.models;

import media.ImageManager;

import app.manifest.ManifestRepository;

public class MediaModule {

    public ImageManager provideUrlRequestManager(ManifestRepository manifestManager) {
        return new ImageManager(manifestManager);
    }
}

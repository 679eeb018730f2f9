package com.beldevel.media.models;

import media.ImageUrlResolver;

import app.manifest.ManifestRepository;

public class MediaModule {

    /**
     * Builds a new resolver on every call; nothing is cached here.
     */
    public ImageUrlResolver provideUrlRequestManager(ManifestRepository manifestManager) {
        return new ImageUrlResolver(manifestManager);
    }
}

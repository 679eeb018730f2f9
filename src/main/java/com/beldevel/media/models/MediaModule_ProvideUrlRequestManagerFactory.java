/*
 * Supplies an ImageUrlResolver for dependency injection. Each get() fetches a ManifestRepository
 * from its provider and passes it to MediaModule, so every call builds a new resolver. The static
 * method is the shared path for get() and turns a null result into a NullPointerException with a
 * fixed message. create() only calls the constructor.
 */
package com.beldevel.media.models;

import media.ImageUrlResolver;

import java.util.Objects;

import app.di.providers.TypedProvider;

import app.inject.Provider;

import app.manifest.ManifestRepository;

public final class MediaModule_ProvideUrlRequestManagerFactory implements TypedProvider<ImageUrlResolver> {
    private final MediaModule module;

    private final Provider<ManifestRepository> manifestManagerProvider;

    public MediaModule_ProvideUrlRequestManagerFactory(MediaModule module, Provider<ManifestRepository> manifestManagerProvider) {
        this.module = module;
        this.manifestManagerProvider = manifestManagerProvider;
    }

    @Override
    public ImageUrlResolver get() {
        return provideUrlRequestManager(module, manifestManagerProvider.get());
    }

    public static ImageUrlResolver provideUrlRequestManager(MediaModule instance, ManifestRepository manifestManager) {
        // This assignment compiles only because the ImageManager that the module returns is an
        // ImageUrlResolver.
        ImageUrlResolver urlResolver = instance.provideUrlRequestManager(manifestManager);
        Objects.requireNonNull(urlResolver, "Cannot return null from a non-@Nullable @Provides method");
        return urlResolver;
    }

    public static MediaModule_ProvideUrlRequestManagerFactory create(MediaModule module, Provider<ManifestRepository> manifestManagerProvider) {
        return new MediaModule_ProvideUrlRequestManagerFactory(module, manifestManagerProvider);
    }
}

/*
 * Holds the JSON adapters, the HTTP cache and two lazily provided sources. Through Dagger's Lazy,
 * the content model and the config response are only created on the first get call, and that
 * instance is reused afterwards.
 */
package app.services;

import okhttp3.Cache;

import app.config.ConfigResponse;

import app.serialization.JsonAdapters;

import dagger.Lazy;

import app.model.ContentModel;

public final class ServiceBundle {

    public final JsonAdapters api;
    public final Cache cache;
    public final Lazy<ContentModel> contentSource;
    public final Lazy<ConfigResponse> configSource;

    public ServiceBundle(JsonAdapters api, Cache cache, Lazy<ContentModel> contentSource, Lazy<ConfigResponse> configSource) {
        this.api = api;
        this.cache = cache;
        this.contentSource = contentSource;
        this.configSource = configSource;
    }
}

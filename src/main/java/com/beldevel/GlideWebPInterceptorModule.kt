package com.beldevel

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import app.AppComponent
import app.di.AppInjector
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.model.GlideUrl
import javax.inject.Inject
import okhttp3.OkHttpClient
import com.bumptech.glide.module.GlideModule
import java.io.InputStream

class GlideWebPInterceptorModule : GlideModule {
    @Inject
    lateinit var okHttpClient: OkHttpClient

    /**
     * The client must be set before the loader factory is built, because reading an unset lateinit
     * property throws.
     */
    override fun registerComponents(ctx: Context, glide: Glide, registry: Registry) {
        // The client is injected only once per module instance
        if (!::okHttpClient.isInitialized) {
            AppInjector.from(ctx).inject(this)
        }

        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }

    /** Glide's legacy manifest modules (the form Glide finds without generated code) take options too; this one sets none. */
    override fun applyOptions(context: Context, builder: GlideBuilder) {}
}

/** Members injection: the app's HTTP client (MyApplication's network component, with the app's interceptors). */
fun AppComponent.inject(target: GlideWebPInterceptorModule) {
    target.okHttpClient = networkComponent.httpClient
}

package com.beldevel

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import injection.AppInjector
import javax.inject.Inject
import okhttp3.OkHttpClient
import p5.a_2
import java.io.InputStream

class GlideWebPInterceptorModule : a_2() {
    @Inject
    lateinit var okHttpClient: OkHttpClient

    /**
     * The client must be set before the loader factory is built, because reading an unset lateinit
     * property throws.
     */
    override fun registerComponents(ctx: Context, glide: Glide, registry: Registry) {
        // The client is injected only once per module instance
        if (!::okHttpClient.isInitialized) {
            AppInjector.getComponent(ctx).injector().inject(this)
        }

        val delegate = glide.registry
        delegate.j(InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))
    }
}

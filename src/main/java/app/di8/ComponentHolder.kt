package app.di8

import android.content.Context
import com.bumptech.glide.f_2
import com.beldevel.components.createLazy
import helpers.UserIdHelper

class ComponentHolder(context: Context) : AppComponents {
    /**
     * Both service overrides below read through this one holder, so they share the component built
     * from context.
     */
    private val components = createLazy {
        val appServices = UserIdHelper.getAppServices(context)
        val network = f_2.x(context)
        SharedPrefsComponent(appServices, network)
    }

    override val sessionService get() = components.value.sessionService
    override val configService get() = components.value.configService
}

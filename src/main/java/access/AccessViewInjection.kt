package access

import app.AppComponent
import app.di4.AccessViewInjector
import components.ComponentProvider

/** The access views' injector: the sub-component the application holds (its implementation is AccessViewInjector). */
fun AppComponent.accessViewInjector(): AccessViewInjector =
    (application as ComponentProvider).accessComponent as AccessViewInjector

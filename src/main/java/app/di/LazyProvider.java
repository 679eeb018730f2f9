/*
 * Supplies the PerkOrPartnerRouter from a fixed singleton provider, null-checking it on each get
 * and returning it unchanged. Nothing is cached here.
 */
package app.di;

import javax.inject.Provider;
import app.di.providers.TypedProvider;
import app.util.Intrinsics;
import deeplinking.PerkOrPartnerRouter;
import deeplinking.PerkOrPartnerRouterProvider;

public final class LazyProvider implements TypedProvider {
    public final Provider<PerkOrPartnerRouter> provider;

    @Override
    public final Object get() {
        PerkOrPartnerRouter router = provider.get();
        Intrinsics.checkNotNullParameter(router, "<this>");
        return router;
    }
    
    public LazyProvider() {
        this.provider = PerkOrPartnerRouterProvider.Holder.INSTANCE;
    }
}

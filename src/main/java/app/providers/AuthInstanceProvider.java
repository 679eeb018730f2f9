/*
 * Provider whose get returns oa.a_2.a() on every call. HOLDER gives one lazily created shared
 * instance.
 */
package app.providers;

import app.di.providers.d_2;

public final class AuthInstanceProvider implements d_2 {

    public static final class HOLDER {

        public static final AuthInstanceProvider INSTANCE = new AuthInstanceProvider();
    }

    @Override
    public Object get() {
        oa.a_2 instance = oa.a_2.a();
        return instance;
    }
}

/*
 * Provider whose get reruns a lookup chain keyed by h_2.class and "firebase" on each call. HOLDER
 * holds one lazily created instance.
 */
package app.providers;

import cb.h_2;

import app.di.providers.d_2;

public final class FirebaseInstanceProvider implements d_2 {

    public static final class HOLDER {

        public static final FirebaseInstanceProvider INSTANCE = new FirebaseInstanceProvider();
    }

    @Override
    public Object get() {
        cb.c_2 instance = c9.d_2.c().b(h_2.class).b("firebase");
        return instance;
    }
}

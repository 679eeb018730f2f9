/*
 * Groups unrelated helpers and two callbacks: writing two key/value pairs into an OpenSSLProvider,
 * initialising a continuation's cancellability, turning a status code into a label, passing a
 * Context to FirebaseCommonRegistrar, and logging a Throwable through Timber. PRIMARY and
 * SECONDARY are distinct instances with no fields.
 */
package app.push.registration;

import android.content.Context;

import bb.g_2;

import com.google.firebase.FirebaseCommonRegistrar;

import jo.w_2;

import kotlinx.coroutines.CancellableContinuationImpl;

import org.conscrypt.OpenSSLProvider;

import app.functional.b_2;

public final class AppInitHelper implements b_2, g_2.a_2 {

    public static final AppInitHelper PRIMARY = new AppInitHelper();

    public static final AppInitHelper SECONDARY = new AppInitHelper();

    public static StringBuilder putProviderEntries(OpenSSLProvider provider, String key1, String value1, String key2, String value2) {
        provider.put(key1, value1);
        provider.put(key2, value2);
        // The returned builder is new and empty; it carries nothing from the provider.
        return new StringBuilder();
    }

    public static w_2 newCancellableResult(CancellableContinuationImpl continuation) {
        continuation.initCancellability();
        return new w_2<>();
    }

    /**
     * Codes 1 to 4 map to fixed labels; any other value, such as 0 or 5, yields the four-letter
     * string "null", not a null reference.
     */
    public static String describeStatus(int status) {
        if (status == 1) {
            return "OK";
        }
        if (status == 2) {
            return "TRANSIENT_ERROR";
        }
        if (status == 3) {
            return "FATAL_ERROR";
        }
        if (status == 4) {
            return "INVALID_PAYLOAD";
        }
        return "null";
    }

    @Override
    public String a(Object context) {
        return FirebaseCommonRegistrar.a((Context) context);
    }

    @Override
    public void call_2(Object param) {
        // The argument must be a Throwable, or the cast throws ClassCastException.
        timber.log.Timber.e((Throwable) param, "Error parsing response");
    }
}

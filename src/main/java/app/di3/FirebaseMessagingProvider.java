/*
 * Supplies the process-wide FirebaseMessaging instance from FirebaseMessaging.getInstance(). Both
 * get and the static method return it, and a null result fails the not-null check instead of being
 * returned.
 */
package app.di3;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseMessagingProvider implements Factory {
  @Override
  public final Object get() {
    return provideFirebaseMessaging();
  }

  public static FirebaseMessaging provideFirebaseMessaging() {
    FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
    Intrinsics.checkNotNullExpressionValue(firebaseMessaging, "getInstance()");
    return firebaseMessaging;
  }
}

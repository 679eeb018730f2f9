/*
 * Builds a new c1_2 on each get call from six injected providers. The pack name, q_2, o0_2 value,
 * Context and k1_2 are fetched eagerly. The executor provider is wrapped in a Lazy so it is
 * resolved only when first used. The directory handed to c1_2 is the app's external files
 * directory, or a subfolder of it named after the pack name when one is given.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

import playcore.Lazy;
import playcore.LazyProviders;
import playcore.Provider;

public final class d1_2 implements Provider {
   public final Provider<String> e;
   public final Provider<q_2> x;
   public final Provider<o0_2> y;
   public final Provider<Context> P;
   public final Provider<k1_2> Q;
   public final Provider<Executor> R;

   public d1_2(Provider<String> packNameProvider, Provider<q_2> partnerFollowsManagerProvider, Provider<o0_2> userRepositoryProvider, Provider<Context> contextProvider, Provider<k1_2> packStateStoreProvider, Provider<Executor> executorProvider) {
      this.e = packNameProvider;
      this.x = partnerFollowsManagerProvider;
      y = userRepositoryProvider;
      P = contextProvider;
      Q = packStateStoreProvider;
      R = executorProvider;
   }

   @Override
   public final Object get() {
      String packName = this.e.get();
      Object manager = this.x.get();
      Object repository = this.y.get();
      // The context provider must be a d2_2 instance; any other Provider type fails here with a
      // ClassCastException.
      Context context = ((d2_2)this.P).get();
      Object store = this.Q.get();
      // Wrapping the executor in a Lazy postpones creating it until c1_2 first asks for it.
      Lazy executor = LazyProviders.lazy(this.R);
      Object lock = c1_2.g;
      q_2 typedManager = (q_2)manager;
      o0_2 typedRepository = (o0_2)repository;
      k1_2 typedStore = (k1_2)store;
      File directory;
      // With pack name "foo" the directory becomes the external files dir plus "/foo"; a null name
      // uses the external files dir itself.
      if (packName != null) {
         File externalFilesDir = context.getExternalFilesDir((String)null);
         directory = new File(externalFilesDir, packName);
      } else {
         directory = context.getExternalFilesDir((String)null);
      }

      return new c1_2(directory, typedManager, context, typedStore, executor);
   }
}

/*
 * Supplies the result of b2_2.a applied to the Context from the injected provider, which must be a
 * d2_2.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;

import playcore.Provider;

public final class e2_2 implements Provider {
   public final Provider<Context> e;

   public e2_2(Provider<Context> context) {
      this.e = context;
   }

   @Override
   public final Object get() {
      return b2_2.a(((d2_2)this.e).get());
   }
}

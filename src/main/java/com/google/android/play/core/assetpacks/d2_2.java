/*
 * Supplies the Context stored in a b2_2 module's field a.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;

import java.util.Objects;

import playcore.Provider;

/*
 * Factory class for Context.
 */
public final class d2_2 implements Provider<Context> {
	public final b2_2 e;

	public d2_2(b2_2 module) {
		this.e = module;
	}

	@Override
	public final Context get() {
		Context context = this.e.a;
		// A null context in the module makes get throw a NullPointerException with this message
		// instead of returning null.
		Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
		return context;
	}
}

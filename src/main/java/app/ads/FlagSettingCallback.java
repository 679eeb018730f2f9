/*
 * An Action0 callback that, when run, sets the enabled field of the TokenValidationDependencies it
 * was built with to true. It keeps no other state.
 */
package app.ads;

import app.functional.Action0;

import checks.Intrinsics;

public final class FlagSettingCallback implements Action0 {
    public final TokenValidationDependencies owner;

    public FlagSettingCallback(TokenValidationDependencies tokenValidationDependencies) {
        this.owner = tokenValidationDependencies;
    }

    @Override
    public final void call() {
        TokenValidationDependencies tokenValidationDependencies = this.owner;
        Intrinsics.checkNotNullParameter(tokenValidationDependencies, "this$0");
        tokenValidationDependencies.enabled = true;
    }
}

/*
 * Handles token deep links by matching substrings of the raw link text. A reset-password link
 * opens ChangePasswordActivity for a result, and a set-incomplete-account link starts the intent
 * built by AuthIntentArgs. Both report true, and any other link reports false. getParser hands
 * back the injected repository, and isAuthRequired is always false.
 */
package app.deeplink2;

import android.content.Context;

import android.content.Intent;

import android.net.Uri;

import account.auth.AuthIntentArgs;

import app.deeplink3.DeepLinkParser;

import app.deeplink3.DeepLinkRepository;

import app.ui.util.ActivityUtilsKt;

import com.beldevel.account.changepassword.views.ChangePasswordActivity;

import deeplink.DeepLink;

import deeplink.TokenDeepLink;

public final class TokenDeepLinkHandler implements DeepLinkHandler<TokenDeepLink> {
    public final DeepLinkRepository repository;

    @Override
    public final boolean isAuthRequired() {
        return false;
    }

    @Override
    public final boolean handle(Context context, DeepLink deepLink, TokenDeepLink parsedLink) {
        // A null deepLink goes straight to the false return at the end.
        if (deepLink != null) {
            String link = deepLink.getLink();
            Uri parse = Uri.parse(link);
            if (parse != null) {
                // Reset-password is tested first, so a link containing both substrings goes to
                // ChangePasswordActivity.
                boolean contains = link.contains("account/reset-password");
                boolean handled = true;
                if (contains) {
                    Intent intent = new Intent(context, ChangePasswordActivity.class);
                    intent.setData(parse);
                    // With a null context the link still counts as handled even though nothing is
                    // started.
                    if (context == null) {
                        return handled;
                    }
                    ActivityUtilsKt.startActivityForResultCompat(context, intent, 1213);
                    return handled;
                }
                if (link.contains("account/set-incomplete-account")) {
                    // Unlike the reset path, this branch requires a non-null context and fails
                    // fast otherwise.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                    context.startActivity(new AuthIntentArgs(context, new Intent().setData(parse), false, true, (a, i) -> kotlin.Unit.INSTANCE).getIntent());
                    return handled;
                }
            }
        }
        return false;
    }

    @Override
    public final void reset() {
    }

    public TokenDeepLinkHandler(DeepLinkRepository deepLinkRepository) {
        this.repository = deepLinkRepository;
    }

    /**
     * The repository serves as this handler's parser.
     */
    @Override
    public final DeepLinkParser<TokenDeepLink> getParser() {
        return this.repository;
    }
}

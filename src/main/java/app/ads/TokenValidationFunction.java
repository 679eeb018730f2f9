/*
 * A Func1 that holds two unrelated mappings in one class, picked by the kind given at
 * construction; first and second hold that branch's two captured values. With kind 0 it maps a
 * token validation HTTP response to a saved User and a SuccessResult, or to an error single on
 * failure. Any other kind logs the link and launches it through a LinkHandler. The caller must
 * pass first and second of the types the chosen kind casts to, or call fails with a
 * ClassCastException.
 */
package app.ads;

import android.content.Context;

import app.functional.Func1;

import checks.Intrinsics;

import com.beldevel.account.models.User;
import com.beldevel.account.tokenvalidation.exceptions.TokenValidationTechFailureException;
import com.beldevel.account.tokenvalidation.models.TokenValidationRequest;
import com.beldevel.account.tokenvalidation.models.TokenValidationResponse;
import com.beldevel.deeplinking.models.ILinkable;

import deeplink.LinkHandler;

import logging.Logger;

import reactive.ReactiveSingle;

import results.SuccessResult;

import retrofit2.Response;

import text.TextUtils2;

public final class TokenValidationFunction implements Func1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TokenValidationFunction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Kind 0 turns a token validation response into a stored user; any other kind launches a deep link.
    @Override
    public final Object call(Object obj) {
        int kind = this.kind;
        // Starts true and is cleared only when the response succeeded and carries a non-empty
        // AccessToken header.
        boolean invalid = true;
        if (kind != 0) {
            LinkHandler linkHandler = (LinkHandler) this.first;
            Context context = (Context) this.second;
            ILinkable linkable = (ILinkable) obj;
            Intrinsics.checkNotNullParameter(linkHandler, "$deepLinkRouter");
            Intrinsics.checkNotNullParameter(context, "$context");
            Intrinsics.checkNotNullParameter(linkable, "linkable");
            Logger.log(TextUtils2.concat("Trying to launch ", linkable.getLink()));
            return linkHandler.launch(context, linkable);
        }
        TokenValidationDependencies tokenValidationDependencies = (TokenValidationDependencies) this.first;
        TokenValidationRequest tokenValidationRequest = (TokenValidationRequest) this.second;
        Response<TokenValidationResponse> response = (Response) obj;
        Intrinsics.checkNotNullParameter(tokenValidationDependencies, "this$0");
        Intrinsics.checkNotNullParameter(tokenValidationRequest, "$tokenValidationRequest");
        Intrinsics.checkNotNullParameter(response, "response");
        String email = tokenValidationRequest.getEmail();
        String accessToken = response.headers().get("AccessToken");
        // Example: a successful response with no AccessToken header, or with an empty one, stays
        // invalid and yields the tech-failure error.
        if (response.isSuccessful() && accessToken != null && accessToken.length() != 0) {
            invalid = false;
        }
        if (invalid) {
            return ReactiveSingle.error(new TokenValidationTechFailureException());
        }
        try {
            TokenValidationResponse body = response.body();
            if (body != null) {
                // The email comes from the request rather than the body, and the access token from
                // the response header.
                User user = new User(body.getId(), email, body.getInstitution(), body.getExpires(), body.getState(), body.isComplete(), body.getName(), accessToken, body.getPhoto(), body.getSex(), body.getCanChangePhotoOn(), body.getCountry(), body.getRewardsInfo(), body.isEmailOptIn(), body.isIdRestricted(), body.isReceiveProgrammaticAds(), body.isShouldShowEmailOptInInterrupt(), false, false, 393216, null);
                // The user is saved before the SuccessResult is built, so an exception from
                // saveUser is caught below and turned into the error single.
                tokenValidationDependencies.authenticationManager.saveUser(user);
                Object responseBody = response.body();
                return new SuccessResult(responseBody);
            }
            // A null body ends here, and the catch below wraps the exception into a
            // TokenValidationTechFailureException.
            throw new IllegalStateException("Required value was null.".toString());
        } catch (Exception exception) {
            return ReactiveSingle.error(new TokenValidationTechFailureException(exception));
        }
    }
}

/*
 * Turns a retrofit login Response into an Observable. A successful body gets the user's token and
 * the HTTP status code stamped onto it and is emitted. Failures become error observables: 403 is
 * handed to the owner's error mapping, and 401 clears the stored accounts.
 */
package app.auth;

import app.functional.Func1;
import logging.Logger;
import rx.Observable;
import com.beldevel.account.accountstatus.exceptions.UserTokenExpiredException;
import com.beldevel.account.login.exceptions.LoginTechFailureException;
import com.beldevel.account.login.models.ILoginResponse;
import com.beldevel.account.models.User;
import login.LoginErrorMapper;
import retrofit2.Response;

public final class LoginResponseMapper implements Func1 {
    public LoginResponseMapper(AuthApiClient owner, User user) {
        this.owner = owner;
        this.user = user;
    }

    public final AuthApiClient owner;
    public final User user;

    @Override
    public final Object call(Object obj) {
        LoginErrorMapper mapper = this.owner;
        User user = this.user;
        Response response = (Response) obj;
        String token = user.getToken();
        ILoginResponse iLoginResponse = (ILoginResponse) response.body();
        // A null body on a successful response is still emitted as is, without a token or status
        // code.
        if (response.isSuccessful()) {
            try {
                Logger.debug("Parsing login response - response was successful");
                if (iLoginResponse != null) {
                    iLoginResponse.setToken(token);
                }
                if (iLoginResponse != null) {
                    iLoginResponse.setStatusCode(response.code());
                }
                return Observable.just(iLoginResponse);
            } catch (Exception e) {
                return Observable.error(new LoginTechFailureException());
            }
        } else {
            Logger.debug("Parsing login response - response was not successful");
            if (response.code() == 403) {
                return mapper.mapErrorResponse(response);
            }
            // The email is read before clearAccounts runs, and a missing user or email yields an
            // empty string in the exception.
            if (response.code() == 401) {
                User user2 = mapper.getAuthenticationManager().getUser();
                String emailAddress = user2 != null ? user2.getEmailAddress() : null;
                if (emailAddress == null) {
                    emailAddress = "";
                }
                mapper.getAuthenticationManager().clearAccounts();
                return Observable.error(new UserTokenExpiredException(emailAddress));
            }
            // Every other non-success code, such as 500, maps to a generic
            // LoginTechFailureException.
            return Observable.error(new LoginTechFailureException());
        }
    }
}

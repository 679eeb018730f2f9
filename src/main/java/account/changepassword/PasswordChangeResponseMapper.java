package account.changepassword;

import app.functional.Func1;
import app.rx.ReactiveSingle;
import app.result.SuccessResult;
import app.util.Intrinsics;
import com.beldevel.account.changepassword.exceptions.ChangePasswordBadRequestException;
import com.beldevel.account.changepassword.exceptions.ChangePasswordTechFailureException;
import com.beldevel.account.changepassword.models.ChangePasswordBadRequestResponse;
import network.access.AccessManagerApi;
import retrofit2.Response;

public final class PasswordChangeResponseMapper implements Func1 {
    public final ChangePasswordDependencies viewModel;

    @Override
    public final  Object call(Object p0) {
    
        ChangePasswordDependencies viewModel = this.viewModel;
        Response response = (Response) p0;
        
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        Intrinsics.checkNotNullParameter(response, "response");

        // Any successful response wraps its body, which may be null, in a SuccessResult.
        if (response.isSuccessful()) {
          Object body = response.body();
          return new  SuccessResult(body);
        } else if (response.code() == 409) {
            String errorString = null;
          // Any exception while reading or parsing the 409 body is dropped and falls through to
          // the tech failure below.
          try {

            AccessManagerApi errorBody = response.errorBody();
          
            if (errorBody != null) {
              errorString = errorBody.string();

            }

            // With no error body Gson receives null and returns null, so the check below throws.
            ChangePasswordBadRequestResponse badRequestResponse = viewModel.gson.fromJson(errorString, ChangePasswordBadRequestResponse.class);
          
            Intrinsics.checkNotNullExpressionValue(badRequestResponse, "badRequestResponse");

            return  ReactiveSingle.error(new ChangePasswordBadRequestException(badRequestResponse));
          } catch (Exception e) {
          }
        }
        
         return ReactiveSingle.error(new ChangePasswordTechFailureException());
    
      }

    
    
    public PasswordChangeResponseMapper(ChangePasswordDependencies viewModel) {
    super();
    this.viewModel = viewModel;
}

}

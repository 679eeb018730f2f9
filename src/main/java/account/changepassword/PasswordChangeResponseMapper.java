/*
 * Turns a Retrofit Response into an Observable. A successful response emits its body. A 409
 * becomes ChangePasswordBadRequestException, carrying the error body parsed with the dependencies'
 * Gson. Every other outcome becomes ChangePasswordTechFailureException. The viewModel field is
 * used only for its Gson instance.
 */
package account.changepassword;

import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.functions.Func1;
import com.beldevel.account.changepassword.exceptions.ChangePasswordBadRequestException;
import com.beldevel.account.changepassword.exceptions.ChangePasswordTechFailureException;
import com.beldevel.account.changepassword.models.ChangePasswordBadRequestResponse;
import okhttp3.ResponseBody;
import retrofit2.Response;

public final class PasswordChangeResponseMapper implements Func1<Object, Observable<?>> {
    public final ChangePasswordDependencies viewModel;

    @Override
    public final  Observable<?> call(Object p0) {
    
        ChangePasswordDependencies viewModel = this.viewModel;
        Response response = (Response) p0;
        
        Intrinsics.checkNotNullParameter(viewModel, "this$0");

        Intrinsics.checkNotNullParameter(response, "response");

        // Any successful response emits its body, which may be null.
        if (response.isSuccessful()) {
          Object body = response.body();
          return Observable.just(body);
        } else if (response.code() == 409) {
            String errorString = null;
          try {

            ResponseBody errorBody = response.errorBody();
          
            // With no error body, errorString stays null and Gson returns null. The not-null check
            // below then throws, and the catch turns that into a tech failure.
            if (errorBody != null) {
              errorString = errorBody.string();

            }

            ChangePasswordBadRequestResponse badRequestResponse = viewModel.getGson().fromJson(errorString, ChangePasswordBadRequestResponse.class);
          
            Intrinsics.checkNotNullExpressionValue(badRequestResponse, "badRequestResponse");

            return  Observable.error(new ChangePasswordBadRequestException(badRequestResponse));
          } catch (Exception e) {
          }
        }
        
         // Reached for any unsuccessful code other than 409, and also when reading or parsing a
         // 409 body throws, for example on malformed JSON.
         return Observable.error(new ChangePasswordTechFailureException());
    
      }

    
    
    public PasswordChangeResponseMapper(ChangePasswordDependencies viewModel) {
    super();
    this.viewModel = viewModel;
}

}

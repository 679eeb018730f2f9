/*
 * An RxJava Func1 with four mappings chosen by kind. Kinds 0 and 3 pass a list or post through
 * unchanged. Kind 2 flatMaps an Observable through ForgotPasswordResponseMapper.RETRY_DELAY. Kind
 * 1 turns a Retrofit response into a Single. Only kind 1 breaks out of the switch to reach the
 * response handling after it.
 */
package app.content4;

import com.beldevel.push.exceptions.ReportPushEngagementTechFailureException;
import com.beldevel.push.models.ReportPushEngagementResponse;
import com.beldevel.san.api.models.Post;

import java.util.List;

import app.forgotpassword.rx.ForgotPasswordResponseMapper;

import retrofit2.Response;

public final class ResponseMapper implements rx.functions.Func1 {
  public static final ResponseMapper identity = new ResponseMapper(0);
  public static final ResponseMapper pushResponse = new ResponseMapper(1);
  public static final ResponseMapper mapLatest = new ResponseMapper(2);
  public static final ResponseMapper postIdentity = new ResponseMapper(3);
  
  public final int kind;
  
  public ResponseMapper(int paramInt) {
    this.kind = paramInt;
  }
  
  @Override
  public final Object call(Object param1Object) {
    Response response;
    switch (this.kind) {
      case 0:
        return (List)param1Object;
      case 1:
        break;
      case 2:
        return ((rx.Observable)param1Object).flatMap(ForgotPasswordResponseMapper.RETRY_DELAY);
      // Kind 3, and any kind outside 0 to 2, casts the input to Post.
      default:
        return (Post)param1Object;
    } 
    response = (Response)param1Object;
    // isSuccessful is true only for status codes 200 to 299. For example, a 500 gives a Single
    // error carrying the tech failure exception and no body.
    if (!response.isSuccessful())
      return rx.Single.error(new ReportPushEngagementTechFailureException("GCM Registration returned non 200 status code")); 
    ReportPushEngagementResponse body = (ReportPushEngagementResponse)response.body();
    return rx.Single.just(body);
  }
}

/*
 * Runs when a wrapped single is subscribed. For kind 0 it sets submitted to true on its
 * ChangePasswordDependencies target. For kind 1 or any other kind it only null-checks a
 * ForgotPasswordHolder or UploadContext target.
 */
package account.changepassword;

import app.account2.UploadContext;
import app.forgotpassword.rx.ForgotPasswordHolder;
import app.functional.Action0;
import app.util.Intrinsics;

public final class LoadingStartAction implements Action0 {
    
    
    /**
     * Kind 0, 1 and any other value expect the three target types in that order. A mismatched
     * target fails the cast inside call.
     */
    public final int kind;
    public final Object target;

       @Override
  public final void call() {

      switch (this.kind) {
      case 0: {
        ChangePasswordDependencies target = (ChangePasswordDependencies)this.target;
              
        Intrinsics.checkNotNullParameter(target, "this$0");
        target.submitted = true;
      } break;
      case 1: {
        ForgotPasswordHolder target = (ForgotPasswordHolder)this.target;
              
        Intrinsics.checkNotNullParameter(target, "this$0");
      } break;
      default: {
        UploadContext target = (UploadContext)this.target;
              
        Intrinsics.checkNotNullParameter(target, "this$0");
      } break;
    }
  }



public LoadingStartAction(Object target, int kind) {
    this.kind = kind;
    this.target = target;
}

}

/*
 * Runs when a wrapped single terminates and undoes LoadingStartAction. For kind 0 it sets
 * submitted back to false on its ChangePasswordDependencies target. For kind 1 or any other kind
 * it only null-checks a ForgotPasswordHolder or UploadContext target.
 */
package account.changepassword;

import app.account2.UploadContext;
import app.forgotpassword.rx.ForgotPasswordHolder;
import app.functional.Action0;
import app.util.Intrinsics;

public final class LoadingStopAction implements Action0 {
    
    
    /**
     * The kind must match the one given to the paired LoadingStartAction, so that the same target
     * gets both the start and the stop.
     */
    public final int kind;
    public final Object target;

       @Override
  public final void call() {

      switch (this.kind) {
      case 0: {
        ChangePasswordDependencies target = (ChangePasswordDependencies)this.target;
              
        Intrinsics.checkNotNullParameter(target, "this$0");
        target.submitted = false;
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



public LoadingStopAction(Object target, int kind) {
    this.kind = kind;
    this.target = target;
}

}

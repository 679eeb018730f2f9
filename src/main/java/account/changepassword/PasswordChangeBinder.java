/*
 * Wraps reactive singles with loading hooks and handles two kinds of pushed values, with one
 * shared kind field choosing the target type for each interface. Through call, kind 0, 1 and other
 * values wrap a single for ChangePasswordDependencies, ForgotPasswordHolder or UploadContext. Each
 * wrap attaches a LoadingStartAction on subscribe and a LoadingStopAction on terminate, both with
 * the same kind. Through accept, kind 0 refreshes an ApiService and other kinds update an
 * InboxIconViewModel's unread flag. An instance is usable only through the interface whose
 * branches match its target, because otherwise the casts fail.
 */
package account.changepassword;

import app.account2.UploadContext;
import app.disposables.RxDisposables;
import app.events2.ApiService;
import app.events2.EventPayload;
import app.forgotpassword.rx.ForgotPasswordHolder;
import app.functional.UnaryAction;
import app.rx.ReactiveSingle;
import app.util.Intrinsics;
import inbox.icon.IInboxIconViewModel;
import inbox.icon.InboxIconViewModel;

public final class PasswordChangeBinder implements ReactiveSingle.Operator, UnaryAction {
    public final Object target;

    public final int kind;

    @Override
    public Object call(Object p0) {
        switch (this.kind) {
            case 0: {
                ChangePasswordDependencies target = (ChangePasswordDependencies) this.target;
                ReactiveSingle observable = (ReactiveSingle) p0;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(observable, "observable");
                // For kind 0 the flag goes true on subscribe and back to false when the single
                // terminates, so submitted stays true only while a request is in flight.
                return observable.doOnSubscribe(new LoadingStartAction(target, 0)).doOnTerminate(new LoadingStopAction(target, 0));
            }
            case 1: {
                ForgotPasswordHolder target = (ForgotPasswordHolder) this.target;
                ReactiveSingle observable = (ReactiveSingle) p0;
                
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(observable, "observable");
                return observable.doOnSubscribe(new LoadingStartAction(target, 1)).doOnTerminate(new LoadingStopAction(target, 1));
            }
            default: {
                UploadContext target = (UploadContext) this.target;
                ReactiveSingle observable = (ReactiveSingle) p0;
                
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(observable, "observable");
                // Passing 2 lands in the default branch of both actions, and those branches only
                // null-check the target.
                return observable.doOnSubscribe(new LoadingStartAction(target, 2)).doOnTerminate(new LoadingStopAction(target, 2));
            }
        }
      
    }

    @Override
    public void accept(Object p0) {
        switch (this.kind) {
          case 0: {       
            ApiService target = (ApiService) this.target;
            EventPayload event = (EventPayload) p0;
                  
            Intrinsics.checkNotNullParameter(target, "this$0");
            // The event payload is not read, so any event at all triggers a refresh.
            target.refresh();
          
          } break;
          default: {
            InboxIconViewModel target = (InboxIconViewModel) this.target;
            Boolean unread = (Boolean) p0;
            Intrinsics.checkNotNullParameter(target, "this$0");
            IInboxIconViewModel.ViewState state = target.getState();
            // A null unread value throws here, before the unboxing below could fail.
            Intrinsics.checkNotNullExpressionValue(unread, "unread");

            boolean unreadBoolean = unread.booleanValue();
            boolean theme = state.lightTheme;

              // Keeps lightTheme from the current state and replaces only the unread flag. For
              // example, a light-theme state receiving true becomes (lightTheme true, unread
              // true).
              IInboxIconViewModel.ViewState state2 = new IInboxIconViewModel.ViewState(theme, unreadBoolean);

              RxDisposables.setValue(target.stateDelegate, InboxIconViewModel.propertyReferences[0], state2);
          } break;
        }

    }
    
    public PasswordChangeBinder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}

package app.deeplink2;

import app.home.NavigationCallbacks;

import app.talnolor.TalnoLorState;

public final class ActionRunnable implements xr.a_2 {

    public final Object target;
    public final int id;

    @Override
    public final void call() {
        // Id 0 forwards to the callbacks and tolerates a null target. Any other id needs a
        // non-null TalnoLorState and marks it done.
        switch (id) {
            case 0: {
                NavigationCallbacks navigationCallbacks = (NavigationCallbacks) target;
                if (navigationCallbacks != null) {
                    navigationCallbacks.onContinue();
                }
                return;
            }
            default: {
                TalnoLorState talnoLorState = (TalnoLorState) target;
                talnoLorState.done = true;
                return;
            }
        }
    }

    public ActionRunnable(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }
}

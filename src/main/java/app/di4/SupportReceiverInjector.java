/*
 * Injects the support broadcast receiver without any parent component. Each call builds a new
 * chain: a SupportEnvironment wrapped by a PackageManagerWrapper, which a BroadcastDelegate then
 * wraps and stores on the receiver. Nothing is shared between receivers.
 */
package app.di4;

import com.beldevel.support.delegate.BroadcastDelegate;
import support.SupportComponent;
import com.beldevel.support.environment.SupportEnvironment;
import com.beldevel.support.packages.PackageManagerWrapper;
import com.beldevel.support.receivers.SupportBroadcastReceiver;

public final class SupportReceiverInjector implements SupportComponent {
    @Override
    public void injectSupportBroadcastReceiver(SupportBroadcastReceiver instance) {
        SupportEnvironment environment = new SupportEnvironment();
        PackageManagerWrapper packageManagerWrapper = new PackageManagerWrapper(environment);
        BroadcastDelegate broadcastDelegate = new BroadcastDelegate(packageManagerWrapper);
        instance.delegate = broadcastDelegate;
    }
}

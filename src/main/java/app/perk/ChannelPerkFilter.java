/*
 * An RxJava predicate that keeps every perk when channel filtering is off, and otherwise only
 * perks whose channel equals the perk list's channel.
 */
package app.perk;

import com.beldevel.perk.models.Perk;

import rx.functions.Func1;
public final class ChannelPerkFilter implements Func1 {
    public final boolean channelFiltered;
    public final PerkList perkList;

    public ChannelPerkFilter(boolean channelFiltered, PerkList perkList) {
        this.channelFiltered = channelFiltered;
        this.perkList = perkList;
    }

    @Override
    public final Object call(Object obj) {
        boolean channelFiltered = this.channelFiltered;
        PerkList perkList = this.perkList;
        Perk perk = (Perk) obj;
        // The list's channel is read on each call, so with PerkListData a null channel compares as
        // ONLINE.
        return Boolean.valueOf(!channelFiltered || perk.getChannel() == perkList.getChannel());
    }
}

/*
 * Holds a perk list with its selection settings and fills in defaults on read: a null or empty
 * perk list comes back as a fresh empty ArrayList, and a null channel as ONLINE.
 */
package app.perk;

import com.beldevel.perk.models.Channel;
import com.beldevel.perk.models.Perk;

import java.util.ArrayList;
import java.util.List;

public final class PerkListData implements PerkList {
    public final List<Perk> perks;
    public final boolean showHidden;
    public final boolean channelFiltered;
    public final Channel channel;

    public PerkListData(List<Perk> perks, boolean showHidden, boolean channelFiltered, Channel channel) {
        this.perks = perks;
        this.showHidden = showHidden;
        this.channelFiltered = channelFiltered;
        this.channel = channel;
    }

    @Override
    public final List<Perk> getPerks() {
        // A new list for the empty case means changes a caller makes to it never reach this
        // object; a non-empty list is returned as stored.
        return this.perks == null || this.perks.isEmpty() ? new ArrayList<>() : this.perks;
    }

    @Override
    public final boolean isShowHidden() {
        return this.showHidden;
    }

    @Override
    public final boolean isChannelFiltered() {
        return this.channelFiltered;
    }

    @Override
    public final Channel getChannel() {
        Channel channel = this.channel;
        return channel == null ? Channel.ONLINE : channel;
    }
}

/*
 * Describes a set of perks and the settings that steer selection: the preferred channel, whether
 * to filter by it, and whether hidden perks count.
 */
package app.perk;

import com.beldevel.perk.models.Channel;
import com.beldevel.perk.models.Perk;

import java.util.List;

public interface PerkList {
    Channel getChannel();

    List<Perk> getPerks();

    boolean isChannelFiltered();

    boolean isShowHidden();
}

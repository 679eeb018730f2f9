/*
 * Wraps the result of a perk selection; the perk may be null when nothing was chosen.
 */
package app.perk;

import com.beldevel.perk.models.Perk;

public interface SelectedPerk {
    Perk getPerk();
}

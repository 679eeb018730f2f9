/*
 * Holds one selected perk in a final field; a null perk, as built by empty, means no perk was
 * selected.
 */
package app.perk;

import com.beldevel.perk.models.Perk;

public final class SinglePerkSelection implements SelectedPerk {
    public final Perk perk;

    public SinglePerkSelection(Perk perk) {
        this.perk = perk;
    }

    public static SinglePerkSelection empty() {
        return new SinglePerkSelection(null);
    }

    @Override
    public final Perk getPerk() {
        return this.perk;
    }
}

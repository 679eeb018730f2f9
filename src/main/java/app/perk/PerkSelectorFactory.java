/*
 * Turns a PerkList into a SelectedPerk; PerkSelector implements it.
 */
package app.perk;

public interface PerkSelectorFactory {
    SelectedPerk select(PerkList perkList);
}

/*
 * Lookup table from each UnidaysListItemType ordinal to a case number: EVENT gives 1, PERK gives 2
 * and CUSTOM gives 3.
 */
package com.beldevel.components;

import com.beldevel.lists.models.UnidaysListItemType;

public final class UnidaysListItemTypeOrdinals {
    /**
     * Built once in the static block and sized by values().length, so any other constant reads 0.
     */
    public static final int[] $SwitchMap$com$beldevel$lists$models$UnidaysListItemType = new int[UnidaysListItemType.values().length];

    static {
        $SwitchMap$com$beldevel$lists$models$UnidaysListItemType[UnidaysListItemType.EVENT.ordinal()] = 1;
        $SwitchMap$com$beldevel$lists$models$UnidaysListItemType[UnidaysListItemType.PERK.ordinal()] = 2;
        $SwitchMap$com$beldevel$lists$models$UnidaysListItemType[UnidaysListItemType.CUSTOM.ordinal()] = 3;
    }
}

/*
 * Static table from each GridItemSize ordinal to a case number, filled once when the class loads:
 * ONE_X_ONE gives 1, ONE_X_TWO gives 2 and TWO_X_ONE gives 3.
 */
package com.beldevel.components;

import com.beldevel.lists.models.GridItemSize;

public final class GridItemSizeOrdinals {
    /**
     * Sized by values().length so every constant has a slot, and any constant not set below reads
     * 0.
     */
    public static final int[] $SwitchMap$com$beldevel$lists$models$GridItemSize = new int[GridItemSize.values().length];

    static {
        $SwitchMap$com$beldevel$lists$models$GridItemSize[GridItemSize.ONE_X_ONE.ordinal()] = 1;
        $SwitchMap$com$beldevel$lists$models$GridItemSize[GridItemSize.ONE_X_TWO.ordinal()] = 2;
        $SwitchMap$com$beldevel$lists$models$GridItemSize[GridItemSize.TWO_X_ONE.ordinal()] = 3;
    }
}

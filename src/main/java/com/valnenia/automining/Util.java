/*
 * Holds one tag check on block states; the tests show that blocks failing it stay unmined unless
 * breakNonToolBlocks is set.
 */
package com.valnenia.automining;

import net.minecraft.class_2680;
import net.minecraft.class_3481;

public class Util {
    /**
     * True when a tool kind is meant for the block: it is in the pickaxe, axe, shovel or hoe mineable tag.
     */
    public static boolean hasTool(class_2680 blockState) {
        return blockState.method_26164(class_3481.field_33715) || blockState.method_26164(class_3481.field_33713)
                || blockState.method_26164(class_3481.field_33716) || blockState.method_26164(class_3481.field_33714);
    }
}

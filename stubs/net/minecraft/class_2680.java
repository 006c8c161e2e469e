package net.minecraft;

/** Stand-in for Minecraft 1.20.1's BlockState (intermediary class_2680): the state of a block, read from its block. */
public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }

    public class_3610 method_26227() {
        return new class_3610(!(block instanceof class_2404));
    }

    /** isIn */
    public boolean method_26164(class_6862<class_2248> tag) {
        // A block has one tag here, while Minecraft blocks can be in many.
        return tag.equals(block.mineable);
    }

    public float method_26214(class_638 world, class_2338 pos) {
        return block.hardness;
    }

    /** onUse */
    public class_1269 method_26174(class_638 world, class_1657 player, class_1268 hand, class_3965 hit) {
        return block.useResult;
    }
}

package net.minecraft;

/** Stand-in for Minecraft 1.20.1's MiningToolItem (intermediary class_1766): suitable and faster on the blocks of its tag. */
public class class_1766 extends class_1792 {
    private final class_6862<class_2248> effectiveBlocks;
    private final float miningSpeed;

    public class_1766(class_6862<class_2248> effectiveBlocks, float miningSpeed, int maxDamage) {
        super(maxDamage, null);
        this.effectiveBlocks = effectiveBlocks;
        this.miningSpeed = miningSpeed;
    }

    /** isSuitableFor */
    public boolean method_7856(class_2680 state) {
        // Only the tag is checked here; Minecraft also rejects blocks that need a higher tool
        // tier.
        return state.method_26164(effectiveBlocks);
    }

    @Override
    public float method_7865(class_1799 stack, class_2680 state) {
        return method_7856(state) ? miningSpeed : 1.0F;
    }
}

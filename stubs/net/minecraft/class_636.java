package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.20.1's ClientPlayerInteractionManager (intermediary class_636): breaks blocks over calls, hits entities, picks from the inventory. */
public class class_636 {
    private final class_310 client;
    private class_2338 breakingPos;
    private float progress;
    public final List<class_2338> broken = new ArrayList<>();

    public class_636(class_310 client) {
        this.client = client;
    }

    /** attackBlock: starts breaking a block. */
    public void method_2910(class_2338 pos, class_2350 side) {
        breakingPos = pos;
        progress = 0.0F;
        method_2902(pos, side);
    }

    /**
     * updateBlockBreakingProgress: adds breaking speed / hardness / 30 (all at once in creative or at hardness 0);
     * at 1 the block turns to air and the held tool wears by one. Another position starts that one.
     */
    public void method_2902(class_2338 pos, class_2350 side) {
        if (!pos.equals(breakingPos)) {
            method_2910(pos, side);
            return;
        }
        class_746 player = client.field_1724;
        class_2680 state = client.field_1687.method_8320(pos);
        float hardness = state.method_26214(client.field_1687, pos);
        if (client.field_1687.method_22347(pos) || (hardness < 0 && !player.method_7337())) {
            return;
        }
        // The divisor is always 30 here, while Minecraft uses 100 when the player cannot harvest
        // the block.
        progress += player.method_7337() || hardness == 0 ? 1.0F : player.method_7351(state) / hardness / 30.0F;
        if (progress >= 1.0F) {
            client.field_1687.setBlock(pos, class_2246.field_10124);
            broken.add(pos);
            breakingPos = null;
            if (!player.method_7337()) {
                player.method_6047().wear();
            }
        }
    }

    /** attackEntity: the entity takes the hit and the attack cooldown starts again. */
    public void method_2918(class_1657 player, class_1297 target) {
        target.hits++;
        player.lastAttackedTicks = 0;
    }

    /** pickFromInventory: swaps that slot with the selected hotbar slot. */
    public void method_2916(int slot) {
        class_1661 inventory = client.field_1724.method_31548();
        // The swap happens locally into the selected slot here, while Minecraft only sends a
        // packet and the server may pick another hotbar slot.
        inventory.field_7547.set(slot, inventory.field_7547.set(inventory.field_7545, inventory.field_7547.get(slot)));
    }
}

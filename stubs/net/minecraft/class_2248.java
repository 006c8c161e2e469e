package net.minecraft;

/** Stand-in for Minecraft 1.20.1's Block (intermediary class_2248): a hardness, the mineable tag it is in (or null) and what using it does. */
public class class_2248 {
    final float hardness;
    final class_6862<class_2248> mineable;
    public class_1269 useResult = class_1269.field_5811;
    private final class_2680 defaultState;

    public class_2248(float hardness, class_6862<class_2248> mineable) {
        this.hardness = hardness;
        this.mineable = mineable;
        this.defaultState = new class_2680(this);
    }

    public class_2680 method_9564() {
        return defaultState;
    }
}

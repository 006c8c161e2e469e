package net.minecraft;

/** Stand-in for Minecraft 1.20.1's ItemStack (intermediary class_1799): item, count, damage and enchantments as NBT. */
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);

    private final class_1792 item;
    public int count;
    public int damage;
    private final class_2499 enchantments = new class_2499();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /** Adds an enchantment the way Minecraft stores it: an "id" string and a "lvl" short. */
    public class_1799 enchant(String id, int level) {
        class_2487 enchantment = new class_2487();
        enchantment.method_10566("id", new class_2519(id));
        enchantment.method_10566("lvl", new class_2516((short) level));
        enchantments.add(enchantment);
        return this;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public int method_7936() {
        return method_7909().maxDamage;
    }

    public boolean method_7963() {
        // The Unbreakable tag is ignored here, though Minecraft's isDamageable checks it.
        return method_7936() > 0;
    }

    public int method_7919() {
        return damage;
    }

    public class_2499 method_7921() {
        return enchantments;
    }

    public boolean method_19267() {
        return method_7909().method_19263();
    }

    /** Wears a damageable stack by one; it breaks when worn through. */
    public void wear() {
        if (method_7936() > 0 && ++damage >= method_7936()) {
            count = 0;
        }
    }
}

package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.20.1's MutableText (intermediary class_5250): a translation key, its arguments, a style and appended texts. */
public class class_5250 implements class_2561 {
    public final String key;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    public class_2583 style = class_2583.field_24360;

    class_5250(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    /** setStyle */
    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    /** append */
    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public List<class_2561> siblings() {
        return siblings;
    }

    @Override
    public String getString() {
        // String.format is used here, while Minecraft's translatable text accepts only %s, %n$s
        // and %% placeholders.
        StringBuilder text = new StringBuilder(String.format(class_2477.get(key), args));
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }
}

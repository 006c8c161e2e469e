package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.20.1's Screen (intermediary class_437): a title and the widgets it adds; nothing is drawn. */
public class class_437 {
    public final class_2561 title;
    private final List<class_339> children = new ArrayList<>();
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    /** init(client, width, height): lays the widgets out afresh. */
    public void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    /** addDrawableChild */
    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    /** children */
    public List<class_339> method_25396() {
        return children;
    }

    /** close: back to the game, as Esc does. */
    public void method_25419() {
        field_22787.method_1507(null);
    }
}

package net.minecraft;

/** Stand-in for Minecraft 1.20.1's ClickableWidget (intermediary class_339): a box with a message. */
public class class_339 {
    private class_2561 message;

    /** Nothing is drawn, so the position and size are not kept. */
    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.message = message;
    }

    /** setMessage */
    public void method_25355(class_2561 message) {
        this.message = message;
    }

    /** getMessage */
    public class_2561 method_25369() {
        return message;
    }
}

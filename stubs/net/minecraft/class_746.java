package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.20.1's ClientPlayerEntity (intermediary class_746): prints and keeps the messages it is sent. */
public class class_746 extends class_1657 {
    public final List<class_2561> messages = new ArrayList<>();

    @Override
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
        System.out.println((overlay ? "[action bar] " : "[chat] ") + message.getString());
    }
}

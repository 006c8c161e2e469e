/*
 * Builds the settings screen over the options object handed to SettingScreen: sliders write whole
 * numbers into it as they move, toggles flip its booleans and relabel themselves, and closing the
 * screen saves. Saving goes through AutoMining.saveConfig, which writes AutoMining.options rather
 * than the screen's own object, so the screen must be given that same object for its edits to
 * reach the file.
 */
package com.valnenia.automining;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.DoubleConsumer;

import net.minecraft.class_2561;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class SettingMenu {
    /**
     * The settings screen the O key opens: a slider for each number and an on/off button for each switch. Closing it,
     * by Done or Esc, saves the config.
     */
    public static class SettingScreen extends class_437 {
        private final AutoMiningOptions options;

        public SettingScreen(AutoMiningOptions options) {
            super(class_2561.method_43471("automining.settings"));
            this.options = options;
        }

        @Override
        protected void method_25426() {
            // Two 150-wide columns with a 10 pixel gap, centred: for a width of 400, left is 45
            // and right is 205. Rows step 24 down from a sixth of the height.
            int left = this.field_22789 / 2 - 155;
            int right = left + 160;
            int top = this.field_22790 / 6;
            // Mining range stops at 9: ClientProcesses indexes its flags by offset + 10.
            this.method_37063(new OptionSlider(left, top, "automining.miningRange", 9, options.getMiningRange(), options::setMiningRange));
            this.method_37063(new OptionSlider(right, top, "automining.keepFood", 10, options.getKeepFood(), options::setKeepFood));
            this.method_37063(new OptionSlider(left, top + 24, "automining.speed", 20, options.getSpeed(), options::setSpeed));
            addToggle(right, top + 24, "automining.saveMining", options::isSaveMining, options::setSaveMining);
            addToggle(left, top + 48, "automining.saveTool", options::isSave_tool, options::setSave_tool);
            addToggle(right, top + 48, "automining.switchTool", options::isSwitchTool, options::setSwitchTool);
            addToggle(left, top + 72, "automining.simpleMode", options::isSimple_mode, options::setSimple_mode);
            addToggle(right, top + 72, "automining.breakNonToolBlocks", options::isBreakNonToolBlocks, options::setBreakNonToolBlocks);
            addToggle(left, top + 96, "automining.epicFood", options::isEpicFood, options::setEpicFood);
            // Done goes through method_25419, so the override below saves before closing; the
            // tests find widgets by the translation key of their message.
            this.method_37063(class_4185.method_46430(class_2561.method_43471("automining.done"), button -> this.method_25419())
                    .method_46434(this.field_22789 / 2 - 100, top + 132, 200, 20).method_46431());
        }

        /**
         * Each click reads the option again and writes its opposite, so the button holds no state
         * of its own and its label follows the stored value.
         */
        private void addToggle(int x, int y, String key, BooleanSupplier getter, Consumer<Boolean> setter) {
            this.method_37063(class_4185.method_46430(toggleText(key, getter.getAsBoolean()), button -> {
                setter.accept(!getter.getAsBoolean());
                button.method_25355(toggleText(key, getter.getAsBoolean()));
            }).method_46434(x, y, 150, 20).method_46431());
        }

        private static class_2561 toggleText(String key, boolean value) {
            return class_2561.method_43471(key).method_10852(class_2561.method_43471(value ? "automining.true" : "automining.false"));
        }

        @Override
        public void method_25419() {
            // Saving comes first, so a failed write throws before super runs and the screen stays
            // open.
            AutoMining.saveConfig();
            super.method_25419();
        }
    }

    /**
     * A slider over whole numbers from 0 to max.
     */
    private static class OptionSlider extends class_357 {
        private final String key;
        private final double max;
        private final DoubleConsumer setter;

        /**
         * Starts at value / max: a range of 2 with max 9 starts at 0.222, and its label rounds to
         * 2.
         */
        OptionSlider(int x, int y, String key, double max, double value, DoubleConsumer setter) {
            super(x, y, 150, 20, class_2561.method_43469(key, Math.round(value)), value / max);
            this.key = key;
            this.max = max;
            this.setter = setter;
        }

        @Override
        protected void method_25346() {
            this.method_25355(class_2561.method_43469(key, Math.round(this.field_22753 * max)));
        }

        @Override
        protected void method_25344() {
            // Rounding the fraction times max absorbs float error: 2.0 / 9 * 9 may land just under
            // 2 and still stores 2.0, so options only ever receive whole numbers from here.
            setter.accept(Math.round(this.field_22753 * max));
        }
    }
}

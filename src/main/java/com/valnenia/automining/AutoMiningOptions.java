/*
 * A plain settings bean that Gson reads and writes field by field, so each field name is its JSON
 * key, and a key absent from the file keeps the initializer given here. Nothing here clamps
 * values: the settings screen keeps them whole and in range, but a direct setter call or a
 * hand-edited file can store anything, fractions included.
 */
package com.valnenia.automining;

/**
 * The mod's settings, kept in config/automining.json.
 */
public class AutoMiningOptions {
    /**
     * The tests show 1 mining a 3 by 3 plane across the hit face and 2 a 5 by 5 one.
     */
    private double miningRange = 0;
    private double keepFood = 3;
    /**
     * The tests show one break action every speed + 1 ticks, so 2 acts on every third tick.
     */
    private double speed = 0;
    private boolean saveMining = false;
    private boolean simple_mode = false;
    private boolean save_tool = false;
    private boolean switchTool = false;
    private boolean breakNonToolBlocks = false;
    private boolean epicFood = false;

    public double getMiningRange() {
        return miningRange;
    }

    public void setMiningRange(double miningRange) {
        this.miningRange = miningRange;
    }

    public double getKeepFood() {
        return keepFood;
    }

    public void setKeepFood(double keepFood) {
        this.keepFood = keepFood;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public boolean isSaveMining() {
        return saveMining;
    }

    public void setSaveMining(boolean saveMining) {
        this.saveMining = saveMining;
    }

    public boolean isSimple_mode() {
        return simple_mode;
    }

    public void setSimple_mode(boolean simple_mode) {
        this.simple_mode = simple_mode;
    }

    public boolean isSave_tool() {
        return save_tool;
    }

    public void setSave_tool(boolean save_tool) {
        this.save_tool = save_tool;
    }

    public boolean isSwitchTool() {
        return switchTool;
    }

    public void setSwitchTool(boolean switchTool) {
        this.switchTool = switchTool;
    }

    public boolean isBreakNonToolBlocks() {
        return breakNonToolBlocks;
    }

    public void setBreakNonToolBlocks(boolean breakNonToolBlocks) {
        this.breakNonToolBlocks = breakNonToolBlocks;
    }

    public boolean isEpicFood() {
        return epicFood;
    }

    public void setEpicFood(boolean epicFood) {
        this.epicFood = epicFood;
    }
}

/*
 * Runs an automatic mining and attacking session on the client, toggled by one key, with a second
 * key that opens SettingScreen. Two per-tick callbacks share the work. onEvent reads the keys and
 * sets the shared keyDown, attack, blockTarget and diggerItem fields. clientTick reads those
 * fields and the AutoMining.options values to act. While a session runs, clientTick pauses to eat
 * when the method_7586 value drops to twice the keep-food option, swaps slots through the three
 * search methods and selectSlot, or hits the target block, its neighbours within the mining range,
 * or the class_3966 in mc.field_1765. onInitializeClient must run first, because it stores mc and
 * creates the key fields both callbacks read.
 */
package com.valnenia.automining;

import com.valnenia.automining.SettingMenu.SettingScreen;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import java.util.Arrays;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1743;
import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_1829;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_239;
import net.minecraft.class_2404;
import net.minecraft.class_2487;
import net.minecraft.class_2497;
import net.minecraft.class_2499;
import net.minecraft.class_2516;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2680;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5250;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;

public class ClientProcesses {
	/**
	 * Created in onInitializeClient, so this stays null until that method has run. onEvent polls
	 * it to start or stop a session.
	 */
	public static class_304 toggleAutoclick;
    /**
     * Also created in onInitializeClient. When onEvent sees it through method_1436, it opens
     * SettingScreen and skips the toggle check for that tick.
     */
    public static class_304 openMenu;

	/**
	 * Set once in onInitializeClient. onEvent reads it, while clientTick uses the instance passed
	 * by the tick event instead.
	 */
	private class_310 mc;
    /**
     * True while a session runs. Only onEvent sets it to true. It is set back to false by
     * onEvent's toggle, or by clientTick when no replacement tool, sword or food is found.
     */
    private boolean keyDown = false;
    /**
     * Counts ticks down between break steps. Each step adds breakdelay, so a delay of 3 acts on
     * one tick in every four.
     */
    private int delayTimer = 0;
    /**
     * Selects attack mode (true) or mining mode (false) for the running session. In attack mode
     * only the class_3966 case in clientTick does anything.
     */
    private boolean attack = false;
    /**
     * The block saved when a session starts in save-mining mode. It is null for
     * crosshair-following sessions, and clientTick uses that null to fall back to mc.field_1765.
     */
    private class_3965 blockTarget;
    /**
     * Assigned from mc.field_1724 in onEvent, after the field_1755 check. clientTick, shouldBreak
     * and selectSlot use it, so it keeps its last value on ticks where onEvent returns early.
     */
    private class_746 player;
    /**
     * True while clientTick holds field_1904 down to eat, or has just switched to a food slot. The
     * flag makes sure the key is released once eating ends or the session stops.
     */
    private boolean refillFood = false;
    /**
     * Refreshed from the options each tick in clientTick. The durability margins in clientTick and
     * searchforTool also use it.
     */
    private int range = 0;
    /**
     * Ticks left before the next eating attempt. clientTick sets it to 10 on each attempt, or to
     * 40 after the block under the crosshair answered method_26174 with something other than
     * field_5811.
     */
    private int eatingCooldown = 0;
    /**
     * Marks which offset from the target was last started with method_2910, indexed as offset +
     * 10, so offsets -10 to 9 map to 0 to 19. A flagged position gets method_2902 on later steps.
     * Starting a new position clears every flag first.
     */
    private boolean[][][] miningFlags = new boolean[20][20][20];
    /**
     * The class_1766 last held or picked by searchforTool. It chooses the reference block for the
     * worn-tool search and decides shouldBreak. It is set to null when switching to food.
     */
    private class_1766 diggerItem;
	
    /**
     * Loads the config before the keys are built. It then registers both mappings with the
     * architectury registry and hooks onEvent and clientTick to the post-tick event, so both run
     * once per client tick.
     */
    public void onInitializeClient(class_310 mc) {
		this.mc = mc;
		
		System.out.println("Automining Client Init");
		
		//key
		AutoMining.loadConfig();
		String categoryString = "key.automining.category";
		String nameString = "key.automining.";
		// Default bindings are GLFW N for the toggle and O for the settings screen. Both share the
		// translation category key.
		toggleAutoclick = new class_304(nameString + "toggleautoclick", GLFW.GLFW_KEY_N, categoryString);
		openMenu = new class_304(nameString + "settings", GLFW.GLFW_KEY_O, categoryString);
		
		KeyMappingRegistry.register(openMenu);
		KeyMappingRegistry.register(toggleAutoclick);
		
		// Registered before clientTick. clientTick relies on the player field that onEvent
		// assigns.
		ClientTickEvent.CLIENT_POST.register(client -> this.onEvent());
    	ClientTickEvent.CLIENT_POST.register(client -> this.clientTick(client));
	}
	
	private void onEvent() {
            // While mc.field_1755 is non-null, neither key is polled and the player field is not
            // refreshed.
            if (mc.field_1755 != null) {
                return;
            }
            // Builds the styled suffixes appended to the status messages: field_1079 for stopping,
            // field_1077 for starting.
            class_5250 off = class_2561.method_43471("automining.false");
            off.method_10862(class_2583.field_24360.method_27706(class_124.field_1079));
            class_5250 on = class_2561.method_43471("automining.true");
            on.method_10862(class_2583.field_24360.method_27706(class_124.field_1077));
            
            //get player
            player = mc.field_1724;
            // Opening the menu returns at once, so a toggle press in the same tick is only checked
            // on the next tick.
            if(openMenu.method_1436()) {
                mc.method_1507(new SettingScreen(AutoMining.options));
                return;
            }
            if(toggleAutoclick.method_1436()) {
                // Simple mode forces save-mining off, so a toggle there always goes to the
                // crosshair-following or attack start below.
                boolean saveMining = AutoMining.options.isSaveMining();
                boolean simpleMode = AutoMining.options.isSimple_mode();
                if(simpleMode)
                {
                    saveMining = false;
                }
                // Read from the held stack now. It sets diggerItem only when it is a class_1766;
                // any other item leaves diggerItem as it was.
                class_1792 item = mc.field_1724.method_6047().method_7909();
                //Target
                if((saveMining && !mc.field_1690.field_1832.method_1434()) || keyDown) {
                    if(keyDown) {
                        keyDown = false;
                        // Lets go of the use key if eating still holds it.
                        if(refillFood) {
                            mc.field_1690.field_1904.method_23481(false);
                            refillFood = false;
                        }
                        // The stop message names the mode that was running, then appends the off
                        // suffix.
                        if (attack) {
                            mc.field_1724.method_7353(class_2561.method_43471("automining.autoattacking").method_10852(off), true);
                        } else {
                            mc.field_1724.method_7353(class_2561.method_43471("automining.automining").method_10852(off), true);
                        }
                    } else {
                        // A saved session needs a field_1332 result under the crosshair. Any other
                        // result type only shows noSaveTarget and leaves keyDown false.
                        switch (mc.field_1765.method_17783()) {
                            case field_1332 -> {
                                mc.field_1724.method_7353(class_2561.method_43471("automining.automining").method_10852(on), true);
                                // Stored so clientTick keeps mining this block even after the
                                // crosshair moves away.
                                blockTarget = (class_3965) mc.field_1765;
                                keyDown = true;
                                attack = false;
                                if (item instanceof class_1766) {
                                    diggerItem = (class_1766) item;
                                }
                            }
                            default -> mc.field_1724.method_7353(class_2561.method_43471("automining.noSaveTarget"), true);
                        }
                    }
                } else {
                    //No Target
                    if(mc.field_1690.field_1832.method_1434()) {
                        // In simple mode, attack mode starts only with a class_1829 held.
                        // Otherwise it shows selectSword and leaves the session off.
                        if(simpleMode && !(item instanceof class_1829)) {
                            mc.field_1724.method_7353(class_2561.method_43471("automining.selectSword"), true);
                            return;
                        }
                        //Start AutoAttack
                        attack = true;
                        keyDown = true;
                        mc.field_1724.method_7353(class_2561.method_43471("automining.autoattacking").method_10852(on), true);
                    } else {
                        //Start AutoMine
                        attack = false;
                        keyDown = true;
                        // A null target makes clientTick's saveMining false, so the block under
                        // the crosshair is used each tick.
                        blockTarget = null;
                        // Holding a class_1829 still starts the session, but shows
                        // autousingtoggledsword instead of the mining message.
                        if(item instanceof class_1829){
                            mc.field_1724.method_7353(class_2561.method_43471("automining.autousingtoggledsword"), true);
                        }
                        else {
                            mc.field_1724.method_7353(class_2561.method_43471("automining.automining").method_10852(on), true);
                            if(item instanceof class_1766) {
                                diggerItem = (class_1766) item;
                            }
                        }
                    }
                }
            }
	}
    
    public void clientTick(class_310 mc) {
    	// Returns quietly until both the client and its field_1724 exist.
    	if(mc == null)
    	{
    		return;
    	}
    	
    	if(mc.field_1724 == null) {
			return;
    	}
        
        //read settings
        double reachDistance = 5.0;
        // Options are read every tick, so menu changes apply to a session that is already running.
        range = (int) Math.round(AutoMining.options.getMiningRange());
        int foodLevel = (int) Math.round(AutoMining.options.getKeepFood());
        // A session started without a saved target keeps following the crosshair.
        boolean saveMining = AutoMining.options.isSaveMining() && blockTarget != null;
        boolean saveTool = AutoMining.options.isSave_tool();
        boolean switchTool = AutoMining.options.isSwitchTool();
        int breakdelay = (int) Math.round(AutoMining.options.getSpeed());
        // Simple mode overrides every option: a single block with no save target, no eating, no
        // tool protection or switching, and a break step on every second tick.
        if(AutoMining.options.isSimple_mode()) {
            range = 0;
            foodLevel = 0;
            saveMining = false;
            saveTool = false;
            switchTool = false;
            breakdelay = 1;
        }
        

        //automining / autoattack
        if(keyDown) {

            // Ticks down whether or not the hunger value is low, so the cooldown also runs out
            // during mining.
            if(eatingCooldown > 0) {
                eatingCooldown--;
            }
            //Eating
            class_239.class_240 resultType = mc.field_1765.method_17783();
            // The threshold is twice the keep-food option. For example, keep-food 3 starts eating
            // once method_7586 is 6 or less. Keep-food 0 only triggers at 0 or below.
            if (player.method_7344().method_7586() <= foodLevel * 2) {
                // While the cooldown is still running, the outer return below skips mining for the
                // tick. A low value pauses the whole session.
                if(eatingCooldown <= 0) {
                	eatingCooldown = 10;
	                if (player.method_6047().method_7909().method_19263()) {
	                    // If the held food is pointed at a block, method_26174 is called first.
	                    // Any answer other than field_5811 waits 40 ticks instead of pressing the
	                    // key.
	                    if(resultType == class_239.class_240.field_1332) {
	                        class_3965 result = (class_3965) mc.field_1765;
	                        class_2680 blockState = mc.field_1687.method_8320(result.method_17777());
	                    	if(blockState.method_26174(mc.field_1687, player, class_1268.field_5808, result) != class_1269.field_5811) {
	                    		eatingCooldown = 40;
	                    		return;
	                    	}
	                    }
	                    // Holds field_1904 down and returns. refillFood makes sure it is released
	                    // once the value is above the threshold again.
	                    mc.field_1690.field_1904.method_23481(true);
	                    refillFood = true;
	                    return;
	                } else {
	                    //switch Slot
	                    int currentSlot = mc.field_1724.method_31548().field_7545;
	                    // searchforFood returns the current slot when nothing better exists, so an
	                    // equal slot means no food was found.
	                    int newSlot = searchforFood(player);
	                    if (currentSlot != newSlot) {
	                        // Cleared because the held item is no longer the digger. shouldBreak
	                        // then returns false until searchforTool picks a class_1766 again.
	                        diggerItem = null;
	                        selectSlot(newSlot);
	                        refillFood = true;
	                        return;
	                    } else {
	                        // With no food the session ends and field_1904 is released, even if it
	                        // was not pressed.
	                        mc.field_1724.method_7353(class_2561.method_43471("automining.nofood"), true);
	                        keyDown = false;
	                        mc.field_1690.field_1904.method_23481(false);
	                        return;
	                    }
	                }
                }
                return;
            }

            // Reached only when the value is above the threshold, so the key pressed for eating is
            // let go here.
            if(refillFood) {
                mc.field_1690.field_1904.method_23481(false);
                refillFood = false;
            }

            // A saved session ignores what the crosshair shows and always takes the block branch,
            // so entity results are never handled while mining a saved target.
            if(!attack && saveMining) {
                resultType = class_239.class_240.field_1332;
            }
            switch (resultType) {
                case field_1332 -> {
                    //Mining
                    if (!attack) {
                        class_3965 blockraytraceresult;
                            // blockTarget is non-null here because saveMining already required it.
                            if (saveMining) {
                                blockraytraceresult = blockTarget;
                            } else {
                                blockraytraceresult = (class_3965) mc.field_1765;
                            }
                        class_2338 blockpos = blockraytraceresult.method_17777();

                        //check Item
                        class_1799 tool = mc.field_1724.method_6047();
                        // Subtracts a margin of 5 plus the size of the square mined around the
                        // target. For example, range 1 gives 5 + 9 = 14, so with method_7936() at
                        // 250 this branch runs once method_7919() reaches 236.
                        int durability = tool.method_7936() - 5 - (2 * range + 1) * (2 * range + 1);
                        // This protection only applies to stacks where method_7963 is true, with
                        // the save-tool option on and method_7337 false.
                        if(tool.method_7963() && (durability <= tool.method_7919()) && saveTool && !player.method_7337()) {
                            // searchforTool needs a block state to test candidates against. It
                            // uses field_10479 by default, or a state matching the class of the
                            // current diggerItem.
                            class_2680 compareBlockState = class_2246.field_10479.method_9564();
                            if (diggerItem != null)
                            {
                                if(diggerItem instanceof class_1810)
                                {
                                    compareBlockState = class_2246.field_10340.method_9564();
                                }
                                if(diggerItem instanceof class_1821)
                                {
                                    compareBlockState = class_2246.field_10255.method_9564();
                                }
                                if(diggerItem instanceof class_1794)
                                {
                                    compareBlockState = class_2246.field_10359.method_9564();
                                }
                                if(diggerItem instanceof class_1743)
                                {
                                    compareBlockState = class_2246.field_10431.method_9564();
                                }
                            }
                            int currentSlot = mc.field_1724.method_31548().field_7545;
                            int newSlot = searchforTool(player, compareBlockState);
                            // Without switchTool the session always ends here, even when a better
                            // slot exists.
                            if (currentSlot != newSlot && switchTool) {
                                selectSlot(newSlot);
                            } else {
                                mc.field_1724.method_7353(class_2561.method_43471("automining.notool"), true);
                                keyDown = false;
                                return;
                            }
                        } else {
                            // The delay only counts down on ticks where the tool check above
                            // passed. The worn-tool path does not consume the delay.
                            if(delayTimer > 0) {
                                delayTimer--;
                            }
                            else {
                                //check for breaking
                                delayTimer = delayTimer + breakdelay;
                                // With range > 0, the neighbours in the plane facing the hit side
                                // are scanned before the centre block. breakcenter stays true only
                                // if no neighbour was hit and no tool was swapped.
                                if (range > 0) {
                                    boolean breakcenter = true;
                                    class_2350 direction = blockraytraceresult.method_17780();
                                    int x = 0;
                                    int y = 0;
                                    int z = 0;
                                    // A hit on the top or bottom face (field_11033 or field_11036)
                                    // scans a flat x-z square at y = 0. For example, range 1
                                    // covers the 3×3 layer around the target.
                                    if (direction == class_2350.field_11033 || direction == class_2350.field_11036) {
                                        y = 0;
                                        search:
                                        for (x = -range; x <= range; x++) {
                                            for (z = -range; z <= range; z++) {
                                                class_2338 alternatePos = blockpos.method_10069(x, y, z);
                                                class_2680 blockState = mc.field_1687.method_8320(alternatePos);
                                                // Skips positions where method_22347 is true, where
                                                // the fluid state is not method_15769, where the
                                                // block is a class_2404 or field_9987, or where
                                                // method_8321 returns anything.
                                                if (!mc.field_1687.method_22347(alternatePos) && blockState.method_26227().method_15769() && !(blockState.method_26204() instanceof class_2404) && blockState.method_26204() != class_2246.field_9987 && mc.field_1687.method_8321(alternatePos) == null) {
                                                    //skip center and bottom center
                                                    if ((x != 0 || y != 0 || z != 0) && !(y < -1 && z == 0 && x == 0)) {
                                                        // Distance is measured from method_5836(0.0F) to the
                                                        // block centre, hence the +0.5 on each axis.
                                                        if (player.method_5836(0.0F).method_1023(blockpos.method_10263() + x + 0.5, blockpos.method_10264() + y + 0.5, blockpos.method_10260() + z + 0.5).method_1033() <= reachDistance) {
                                                            float destroyspeed = blockState.method_26214(mc.field_1687, alternatePos);
                                                            boolean hasTool = Util.hasTool(blockState);
                                                            // Eligible neighbours that shouldBreak rejects are
                                                            // left alone, unless switchTool can find a better
                                                            // slot for them.
                                                            if (shouldBreak(blockState, hasTool)) {
                                                                breakcenter = false;
                                                                // A flagged position was started on an earlier step,
                                                                // so it gets method_2902 and the scan stops for this
                                                                // tick.
                                                                if (miningFlags[x + 10][y + 10][z + 10]) {
                                                                    mc.field_1761.method_2902(alternatePos, blockraytraceresult.method_17780());
                                                                    break search;
                                                                } else {
                                                                    // Starting a new position clears every flag first,
                                                                    // so only one position is ever flagged.
                                                                    mc.field_1761.method_2910(alternatePos, blockraytraceresult.method_17780());
                                                                    for (boolean[][] plane : miningFlags) {
                                                                        for (boolean[] row : plane) {
                                                                            Arrays.fill(row, false);
                                                                        }
                                                                    }
                                                                    float digspeed = player.method_7351(blockState);
                                                                    // When the ratio is below 30, the position is
                                                                    // flagged and the scan stops. At 30 or more nothing
                                                                    // is flagged and the loop goes on to the next
                                                                    // position in the same tick. For example, 6 / 1.5 =
                                                                    // 4 flags and stops.
                                                                    if (digspeed / destroyspeed < 30.0F) {
                                                                        miningFlags[x + 10][y + 10][z + 10] = true;
                                                                        break search;
                                                                    }
                                                                }
                                                            } else if (switchTool) {
                                                                // searchforTool may also replace diggerItem. The
                                                                // slot change happens only if a different slot wins.
                                                                int currentSlot = player.method_31548().field_7545;
                                                                int toolPos = searchforTool(player, blockState);
                                                                if (currentSlot != toolPos) {
                                                                    breakcenter = false;
                                                                    selectSlot(toolPos);
                                                                    break search;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else if (direction == class_2350.field_11043 || direction == class_2350.field_11035) {
                                        z = 0;
                                        search:
                                        for (x = -range; x <= range; x++) {
                                            for (y = range; y >= -range; y--) {
                                                class_2338 alternatePos = blockpos.method_10069(x, y, z);
                                                class_2680 blockState = mc.field_1687.method_8320(alternatePos);
                                                if (!mc.field_1687.method_22347(alternatePos) && blockState.method_26227().method_15769() && !(blockState.method_26204() instanceof class_2404) && blockState.method_26204() != class_2246.field_9987 && mc.field_1687.method_8321(alternatePos) == null) {
                                                    //skip center and bottom center
                                                    if ((x != 0 || y != 0 || z != 0) && !(y < -1 && z == 0 && x == 0)) {
                                                        if (player.method_5836(0.0F).method_1023(blockpos.method_10263() + x + 0.5, blockpos.method_10264() + y + 0.5, blockpos.method_10260() + z + 0.5).method_1033() <= reachDistance) {
                                                            float destroyspeed = blockState.method_26214(mc.field_1687, alternatePos);
                                                            boolean hasTool = Util.hasTool(blockState);
                                                            if (shouldBreak(blockState, hasTool)) {
                                                                breakcenter = false;
                                                                if (miningFlags[x + 10][y + 10][z + 10]) {
                                                                    mc.field_1761.method_2902(alternatePos, blockraytraceresult.method_17780());
                                                                    break search;
                                                                } else {
                                                                    mc.field_1761.method_2910(alternatePos, blockraytraceresult.method_17780());
                                                                    for (boolean[][] plane : miningFlags) {
                                                                        for (boolean[] row : plane) {
                                                                            Arrays.fill(row, false);
                                                                        }
                                                                    }
                                                                    float digspeed = player.method_7351(blockState);
                                                                    if (digspeed / destroyspeed < 30.0F) {
                                                                        miningFlags[x + 10][y + 10][z + 10] = true;
                                                                        break search;
                                                                    }
                                                                }
                                                            } else if (switchTool) {
                                                                int currentSlot = player.method_31548().field_7545;
                                                                int toolPos = searchforTool(player, blockState);
                                                                if (currentSlot != toolPos) {
                                                                    breakcenter = false;
                                                                    selectSlot(toolPos);
                                                                    break search;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        x = 0;
                                        search:
                                        for (z = -range; z <= range; z++) {
                                            for (y = range; y >= -range; y--) {
                                                class_2338 alternatePos = blockpos.method_10069(x, y, z);
                                                class_2680 blockState = mc.field_1687.method_8320(alternatePos);
                                                if (!mc.field_1687.method_22347(alternatePos) && blockState.method_26227().method_15769() && !(blockState.method_26204() instanceof class_2404) && blockState.method_26204() != class_2246.field_9987 && mc.field_1687.method_8321(alternatePos) == null) {
                                                    //skip center and bottom center
                                                    if ((x != 0 || y != 0 || z != 0) && !(y < -1 && z == 0 && x == 0)) {
                                                        if (player.method_5836(0.0F).method_1023(blockpos.method_10263() + x + 0.5, blockpos.method_10264() + y + 0.5, blockpos.method_10260() + z + 0.5).method_1033() <= reachDistance) {
                                                            float destroyspeed = blockState.method_26214(mc.field_1687, alternatePos);
                                                            boolean hasTool = Util.hasTool(blockState);
                                                            if (shouldBreak(blockState, hasTool)) {
                                                                breakcenter = false;
                                                                if (miningFlags[x + 10][y + 10][z + 10]) {
                                                                    mc.field_1761.method_2902(alternatePos, blockraytraceresult.method_17780());
                                                                    break search;
                                                                } else {
                                                                    mc.field_1761.method_2910(alternatePos, blockraytraceresult.method_17780());
                                                                    for (boolean[][] plane : miningFlags) {
                                                                        for (boolean[] row : plane) {
                                                                            Arrays.fill(row, false);
                                                                        }
                                                                    }
                                                                    float digspeed = player.method_7351(blockState);
                                                                    if (digspeed / destroyspeed < 30.0F) {
                                                                        miningFlags[x + 10][y + 10][z + 10] = true;
                                                                        break search;
                                                                    }
                                                                }
                                                            } else if (switchTool) {
                                                                int currentSlot = player.method_31548().field_7545;
                                                                int toolPos = searchforTool(player, blockState);
                                                                if (currentSlot != toolPos) {
                                                                    breakcenter = false;
                                                                    selectSlot(toolPos);
                                                                    break search;
                                                                }
                                                            }

                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The centre is handled here only when the scan did nothing
                                    // this tick. A centre for which method_22347 is true, or one
                                    // out of reach, does nothing.
                                    if (breakcenter) {
                                        if (!mc.field_1687.method_22347(blockpos)) {
                                            //check for blocks
                                            if (player.method_5836(0.0F).method_1023(blockpos.method_10263() + 0.5, blockpos.method_10264() + 0.5, blockpos.method_10260() + 0.5).method_1033() <= reachDistance) {
                                                class_2680 blockState = mc.field_1687.method_8320(blockpos);
                                                boolean hasTool = Util.hasTool(blockState);
                                                if (shouldBreak(blockState, hasTool)) {
                                                    // Uses the same start-then-continue scheme as the
                                                    // neighbours, with the centre at index 10,10,10.
                                                    if (!miningFlags[10][10][10]) {
                                                        mc.field_1761.method_2910(blockpos, blockraytraceresult.method_17780());
                                                        for (boolean[][] plane : miningFlags) {
                                                            for (boolean[] row : plane) {
                                                                Arrays.fill(row, false);
                                                            }
                                                        }
                                                        miningFlags[10][10][10] = true;
                                                    } else {
                                                        mc.field_1761.method_2902(blockpos, blockraytraceresult.method_17780());
                                                    }
                                                } else if (switchTool) {
                                                    int toolPos = searchforTool(player, blockState);
                                                    selectSlot(toolPos);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // With range 0 only the target block is worked on, with no
                                    // reach check and no neighbour flags.
                                    if (!mc.field_1687.method_22347(blockpos)) {
                                        //check for blocks
                                        class_2680 blockState = mc.field_1687.method_8320(blockpos);
                                        boolean hasTool = Util.hasTool(blockState);
                                        if (shouldBreak(blockState, hasTool)) {
                                            if (!miningFlags[10][10][10]) {
                                                mc.field_1761.method_2910(blockpos, blockraytraceresult.method_17780());
                                                for (boolean[][] plane : miningFlags) {
                                                    for (boolean[] row : plane) {
                                                        Arrays.fill(row, false);
                                                    }
                                                }
                                                miningFlags[10][10][10] = true;
                                            } else {
                                                mc.field_1761.method_2902(blockpos, blockraytraceresult.method_17780());
                                            }
                                        } else if (switchTool) {
                                            int toolPos = searchforTool(player, blockState);
                                            selectSlot(toolPos);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                //Attacking
                case field_1331 -> {
                    // Attack mode needs a class_1829 in hand. Without one it searches for a sword
                    // regardless of save-tool, and ends the session if none is picked.
                    if (attack) {
                        class_1799 tool = mc.field_1724.method_6047();
                        if (tool.method_7909() instanceof class_1829) {
                            // A sword counts as worn once method_7919() is within 5 of
                            // method_7936(). For example, 5 below 100 gives 95.
                            int durability = tool.method_7936() - 5;
                            if ((durability <= tool.method_7919()) && saveTool) {
                                int currentSlot = mc.field_1724.method_31548().field_7545;
                                int newSlot = searchforSword(player);
                                if (currentSlot != newSlot && switchTool) {
                                    selectSlot(newSlot);
                                } else {
                                    mc.field_1724.method_7353(class_2561.method_43471("automining.notool"), true);
                                    keyDown = false;
                                    return;
                                }
                            } else {
                                class_3966 entityraytraceresult = (class_3966) mc.field_1765;
                                // Attacks only when method_7261(0.5F) returns exactly 1.0F, so
                                // there is no attack on the other ticks.
                                if (player.method_7261(0.5F) == 1.0F) {
                                    mc.field_1761.method_2918(mc.field_1724, entityraytraceresult.method_17782());
                                }
                            }
                        } else {
                            int currentSlot = mc.field_1724.method_31548().field_7545;
                            int newSlot = searchforSword(player);
                            if (currentSlot != newSlot && switchTool) {
                                selectSlot(newSlot);
                            } else {
                                mc.field_1724.method_7353(class_2561.method_43471("automining.notool"), true);
                                keyDown = false;
                                return;
                            }
                        }
                    } else {
                        // Outside attack mode the loop does nothing for a class_3966 result. It
                        // only shows usesword when the entity is a class_1309.
                        class_3966 entityHitResult = (class_3966) mc.field_1765;
                        class_1297 entity = entityHitResult.method_17782();
                        if (entity instanceof class_1309) {
                            mc.field_1724.method_7353(class_2561.method_43471("automining.usesword"), true);
                        }
                    }
                }
                default -> {
                }
            }
        }
    }
    
    /**
     * The result depends only on method_7337, hasTool, the two options and diggerItem. Returns
     * false when diggerItem is null and neither earlier rule applies.
     */
    private boolean shouldBreak(class_2680 blockState, boolean hasTool) {
		boolean flag = false;
        
        // A true method_7337 accepts every block before the other rules are checked.
        if(player.method_7337()) {
            flag = true;
        }
        
        // Blocks for which Util.hasTool is false are accepted only when the break-non-tool-blocks
        // option is on.
        if(!hasTool && AutoMining.options.isBreakNonToolBlocks() && !flag) {
            flag = true;
        }
        
        if(diggerItem != null && !flag) {
            // Simple mode accepts any block once a diggerItem is set, even when method_7856 is
            // false.
            if (diggerItem.method_7856(blockState) || AutoMining.options.isSimple_mode()) {
                flag = true;
            }
        }
        
        return flag;
    }
    
    /**
     * Scans every inventory slot except the held one for a class_1766 whose method_7856 accepts
     * blockState. Each winner also becomes diggerItem. Returns the held slot when nothing
     * qualifies.
     */
    private int searchforTool(class_1657 player, class_2680 blockState) {
        class_2371<class_1799> inventory = player.method_31548().field_7547;
        int currentSlot = player.method_31548().field_7545;
        int diggerSlot = currentSlot;
        //search best Tool
        for(int i = 0; i < inventory.size(); i++) {
            if((i != currentSlot) && !inventory.get(i).method_7960() && (inventory.get(i).method_7909() instanceof class_1766)) {
            	class_1799 itemStack = inventory.get(i);
                class_1766 digger = (class_1766) itemStack.method_7909();
                if(digger.method_7856(blockState)) {
                    boolean flag = true;
                    // When diggerItem is null or does not suit blockState, the first suitable
                    // candidate wins outright. Later candidates are then compared against it.
                    if(diggerItem != null) {
                        if(diggerItem.method_7856(blockState)) {
                            flag = false;
                            // Compares against the stack at the best slot so far, so each
                            // candidate is compared with the current best rather than only the
                            // held item.
                            class_1799 olditemStack = inventory.get(diggerSlot);
                            float currentLvl = diggerItem.method_7865(olditemStack, blockState);
                            float newLvl;
                            int currentEff = getEnchantmentLevel(olditemStack, "efficiency");
                            int newEff;
                            //Check Durability
                            int durability = olditemStack.method_7936() - 5 - (2 * range + 1) * (2 * range + 1);
                            // A worn best-so-far drops to -1 on both scores, so a suitable
                            // candidate with a non-negative efficiency level can replace it.
                            if(durability <= olditemStack.method_7919()) {
                                currentEff = -1;
                                currentLvl = -1;
                            }
                            newEff = getEnchantmentLevel(itemStack, "efficiency");
                            // The candidate's method_7865 is evaluated on the stack at diggerSlot,
                            // not on its own stack.
                            newLvl = digger.method_7865(olditemStack, blockState);
                            // A candidate wins with strictly higher efficiency and no lower
                            // method_7865 value, or with equal-or-higher efficiency and a strictly
                            // higher value. For example, from 2/8, a 3/8 candidate wins and a 3/6
                            // candidate does not.
                            if((newEff > currentEff && (newLvl >= currentLvl)) || (newEff >= currentEff && (newLvl > currentLvl))) {
                                diggerItem = digger;
                                diggerSlot = i;
                            }
                        }
                    }
                    if(flag) {
                        diggerItem = digger;
                        diggerSlot = i;
                    }
                }
            }
        }
        return diggerSlot;
        
    }
    
    /**
     * Picks the slot with the highest sharpness level, counting the current slot as -1 when it is
     * not a class_1829 or has 5 or fewer uses left, and, while a class_1829 is held, any candidate
     * with 5 or fewer uses left as -1 too. Returns the current slot when nothing beats it.
     */
    private int searchforSword(class_1657 player) {
    	class_2371<class_1799> inventory = player.method_31548().field_7547;
        int currentSlot = player.method_31548().field_7545;
        int swordSlot = currentSlot;
        //search best Sword
        for(int i = 0; i < inventory.size(); i++) {
        	// Candidates are compared with the best slot so far, so the score of the current best
        	// is recomputed for each candidate.
        	if((i != currentSlot) && !inventory.get(i).method_7960() && (inventory.get(i).method_7909() instanceof class_1829)) {
    			class_1799 olditemStack = inventory.get(swordSlot);
                int currentLvl = getEnchantmentLevel(olditemStack, "sharpness");
                
                //Check Durability
                int durability = olditemStack.method_7936() - 5;
                if (!(durability > olditemStack.method_7919() && (olditemStack.method_7909() instanceof class_1829))) {
                    currentLvl = -1;
                }
                class_1799 newitemStack = inventory.get(i);
                int newLvl = getEnchantmentLevel(newitemStack, "sharpness");
                // Worn candidates are demoted only while the held item is a class_1829. With
                // another item in hand, any sword scoring above -1 can win.
                if (newitemStack.method_7936() - 5 <= newitemStack.method_7919() && inventory.get(currentSlot).method_7909() instanceof class_1829) {
                    newLvl = -1;
                }
                
                // Ties keep the earlier slot. For example, two sharpness 0 swords against a
                // non-sword hand pick the first one found.
                if(newLvl > currentLvl) {
                	swordSlot = i;
                }
        	}
        }
    	return swordSlot;
    }
    
    private int searchforFood(class_1657 player) {
    	class_2371<class_1799> inventory = player.method_31548().field_7547;
        int currentSlot = player.method_31548().field_7545;
        int foodSlot = currentSlot;
        //search best Food
        for(int i = 0; i < inventory.size(); i++) {
            // Candidates must have method_19263 true. The field_8463 and field_8367 items count
            // only when the epic-food option is on.
            if((i != currentSlot) && !inventory.get(i).method_7960() && inventory.get(i).method_7909().method_19263() && (AutoMining.options.isEpicFood() || ((inventory.get(i).method_7909() != class_1802.field_8463) && (inventory.get(i).method_7909() != class_1802.field_8367)))) {
            	class_1799 food = inventory.get(i);
                int newLvl = food.method_7909().method_19264().method_19230();
                class_1799 olditemStack = inventory.get(foodSlot);
                // The best-so-far counts as 0 unless method_19267 is true. Any food whose
                // method_19230 value is above 0 can then replace a non-food hand.
                int currentLvl = 0;
                if(olditemStack.method_19267()) {
                	currentLvl = olditemStack.method_7909().method_19264().method_19230();
                }
                
                // Strictly greater wins, so equal values keep the earlier slot.
                if(newLvl > currentLvl) {
                    foodSlot = i;
                } 
            }
        }
    	return foodSlot;
    }
    
    private void selectSlot(int nextSlot) {
        // -1 is ignored. For other slots, those accepted by class_1661.method_7380 are selected by
        // writing field_7545 directly, and the rest go through method_2916.
        if (nextSlot != -1) {
            if (class_1661.method_7380(nextSlot)) {
                player.method_31548().field_7545 = nextSlot;
            } else {
                mc.field_1761.method_2916(nextSlot);
            }
        }
    }

    /**
     * Returns the level of the last entry whose id matches the name, bare or with the "minecraft:"
     * prefix. Returns 0 when none matches.
     */
    private int getEnchantmentLevel(class_1799 itemStack, String enchantmentName) {
        int lvl = 0;
        class_2499 enchantments = itemStack.method_7921();
        for(int j = 0; j < enchantments.size(); j++) {
            class_2487 enchantment = (class_2487) (enchantments.method_10534(j));
            class_2519 enchantString = (class_2519) (enchantment.method_10580("id"));
            // String.matches treats the name as a regular expression and needs the whole id to
            // match. "efficiency" matches "efficiency" and "minecraft:efficiency" but not a longer
            // id.
            if(enchantString.method_10714().matches(enchantmentName) || enchantString.method_10714().matches("minecraft:" + enchantmentName)) {
                // Only class_2497 and class_2516 level tags are read. Any other type leaves the
                // previous level in place.
                if(enchantment.method_10580("lvl") instanceof class_2497) {
                    class_2497 level = (class_2497) enchantment.method_10580("lvl");
                    lvl = level.method_10701();
                } else if(enchantment.method_10580("lvl") instanceof class_2516) {
                    class_2516 level = (class_2516) enchantment.method_10580("lvl");
                    lvl = level.method_10701();
                }
            }
        }
        return lvl;
    }
    
}

/*
 * Plays the whole mod through keys and ticks. Each test launches a fresh client in its own
 * temporary folder and sets blocks, inventory and the crosshair hit around a player at 0.5, 64,
 * 0.5. It then presses N to toggle mining or O for the settings, advances ticks, and checks
 * blocks, the selected slot, chat message keys and the order recorded in field_1761.broken. press
 * runs one tick, so the first action already lands inside it. Messages are compared by translation
 * key, so renaming a key breaks the matching assertion. Options are changed between ticks on the
 * live object, and the next tick already obeys them.
 */
package com.valnenia.automining;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.architectury.registry.client.keymappings.KeyMappingRegistry;

import host.ExampleHost;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_1829;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_2487;
import net.minecraft.class_2497;
import net.minecraft.class_2519;
import net.minecraft.class_2586;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_3481;
import net.minecraft.class_357;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4174;
import net.minecraft.class_4185;
import net.minecraft.class_5250;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

/**
 * Starts the mod as Fabric does, on the stand-in client, and plays it with keys and ticks.
 */
class AutoMiningTest {
    /** A pickaxe-tag block that breaks with the first action. */
    static final class_2248 SOFT = new class_2248(0.0F, class_3481.field_33715);

    /**
     * A new folder per test means no config file exists at launch, so every test starts from
     * defaults and no saved setting carries over.
     */
    @TempDir
    File dir;
    class_310 mc;
    class_746 player;
    class_638 world;
    AutoMiningOptions options;

    @BeforeEach
    void start() throws Exception {
        // launch clears the tick listeners first, so mods started by earlier tests stop ticking.
        mc = ExampleHost.launch(dir);
        player = mc.field_1724;
        world = mc.field_1687;
        // Read after launch, since loading the config replaces AutoMining.options; setters on this
        // object change the running mod.
        options = AutoMining.options;
        player.x = 0.5;
        player.y = 64;
        player.z = 0.5;
    }

    class_2338 place(int x, int y, int z, class_2248 block) {
        class_2338 pos = new class_2338(x, y, z);
        world.setBlock(pos, block);
        return pos;
    }

    class_2338 aim(int x, int y, int z, class_2248 block, class_2350 side) {
        class_2338 pos = place(x, y, z, block);
        // No raycast: the hit result names the block and the face directly, and that face decides
        // the mined plane.
        mc.field_1765 = new class_3965(pos, side);
        return pos;
    }

    class_1799 give(int slot, class_1792 item) {
        class_1799 stack = new class_1799(item, 1);
        // Overwrites the slot with a one-item stack; the returned stack lets a test set damage or
        // enchantments in place.
        player.method_31548().field_7547.set(slot, stack);
        return stack;
    }

    void press(int key) {
        // The key goes down before the tick, so that same tick already sees the toggle.
        class_304.press(key);
        mc.tick();
    }

    void ticks(int count) {
        for (int i = 0; i < count; i++) {
            mc.tick();
        }
    }

    int selected() {
        return player.method_31548().field_7545;
    }

    /** The last message's key, followed by the keys appended to it. */
    String said() {
        // Throws when no message was sent; a toggle message reads like automining.automining
        // automining.true.
        class_5250 message = (class_5250) player.messages.get(player.messages.size() - 1);
        return message.key + message.siblings().stream().map(text -> " " + ((class_5250) text).key).collect(Collectors.joining());
    }

    static class_1792 food(int hunger) {
        return new class_1792(0, new class_4174(hunger));
    }

    @Nested
    class Jobs {
        @Test
        void startLoadsConfigRegistersKeysAndHooksTheTick() {
            // Exists only because startup loaded a config from the empty folder and wrote the
            // defaults.
            assertTrue(new File(dir, "config/automining.json").exists());
            assertTrue(KeyMappingRegistry.MAPPINGS.contains(ClientProcesses.toggleAutoclick));
            assertTrue(KeyMappingRegistry.MAPPINGS.contains(ClientProcesses.openMenu));
            assertEquals(GLFW.GLFW_KEY_N, ClientProcesses.toggleAutoclick.code);
            assertEquals(GLFW.GLFW_KEY_O, ClientProcesses.openMenu.code);
            press(GLFW.GLFW_KEY_N);
            assertEquals("automining.automining automining.true", said());
        }

        @Test
        void settingsScreenChangesSavesAndReloadsOptions() {
            press(GLFW.GLFW_KEY_O);
            assertInstanceOf(SettingMenu.SettingScreen.class, mc.field_1755);
            ((class_357) widget("automining.miningRange")).setValue(2.0 / 9);
            class_4185 saveTool = (class_4185) widget("automining.saveTool");
            saveTool.method_25306();
            assertEquals("automining.true", ((class_5250) ((class_5250) saveTool.method_25369()).siblings().get(0)).key);
            ((class_4185) widget("automining.done")).method_25306();
            // Done closed the screen, saving on the way through the close override.
            assertNull(mc.field_1755);

            // A fresh object first, so the checked values can only have come from the file.
            AutoMining.options = new AutoMiningOptions();
            AutoMining.loadConfig();
            // The slider set to 2.0 / 9 with max 9 rounded to 2, which was saved and is read back
            // as 2.0.
            assertEquals(2.0, AutoMining.options.getMiningRange());
            assertTrue(AutoMining.options.isSave_tool());
        }

        class_339 widget(String key) {
            // Toggles and sliders both carry the option key as their message key; orElseThrow
            // fails the test when a key is gone.
            return mc.field_1755.method_25396().stream().filter(w -> ((class_5250) w.method_25369()).key.equals(key)).findFirst().orElseThrow();
        }

        @Test
        void autoMiningTogglesAndMinesTheAimedBlock() {
            give(0, new class_1810(8.0F, 100));
            class_2338 stone = aim(0, 65, -2, class_2246.field_10340, class_2350.field_11035);
            press(GLFW.GLFW_KEY_N);
            assertEquals("automining.automining automining.true", said());
            // Five ticks with the 8.0 pickaxe are enough for one stone.
            ticks(5);
            assertTrue(world.method_22347(stone));

            press(GLFW.GLFW_KEY_N);
            assertEquals("automining.automining automining.false", said());
            // With mining off, a new stone at the same spot must survive ten ticks.
            place(0, 65, -2, class_2246.field_10340);
            ticks(10);
            assertFalse(world.method_22347(stone));
        }

        @Test
        void areaMiningTakesTheFacePlaneAndTheAimedBlockLast() {
            options.setMiningRange(1);
            give(0, new class_1810(8.0F, 100));
            for (int x = -1; x <= 1; x++) {
                for (int z = -3; z <= -1; z++) {
                    place(x, 63, z, class_2246.field_10340);
                }
            }
            // Aimed at the centre of the 3 by 3 grid at y 63; range 1 takes all nine blocks, with
            // the aimed one last, as the ninth.
            class_2338 aimed = aim(0, 63, -2, class_2246.field_10340, class_2350.field_11036);
            press(GLFW.GLFW_KEY_N);
            ticks(60);
            List<class_2338> broken = mc.field_1761.broken;
            assertEquals(9, broken.size());
            assertEquals(aimed, broken.get(8));
        }

        @Test
        void savedTargetIsMinedWhereverTheCrosshairGoes() {
            options.setSaveMining(true);
            give(0, new class_1810(8.0F, 100));
            class_2338 target = aim(0, 65, -2, SOFT, class_2350.field_11035);
            press(GLFW.GLFW_KEY_N);
            // SOFT breaks within the press tick itself.
            assertTrue(world.method_22347(target));
            place(0, 65, -2, SOFT);
            // The target is refilled and the crosshair moves to a neighbour; the next tick must
            // mine the saved target, not the neighbour.
            class_2338 other = aim(1, 65, -2, SOFT, class_2350.field_11035);
            ticks(1);
            assertTrue(world.method_22347(target));
            assertFalse(world.method_22347(other));

            press(GLFW.GLFW_KEY_N);
            // A plain class_239 of type field_1333 instead of a block hit leaves nothing to save,
            // so starting gives noSaveTarget and mines nothing.
            mc.field_1765 = new class_239(class_239.class_240.field_1333);
            press(GLFW.GLFW_KEY_N);
            assertEquals("automining.noSaveTarget", said());
            place(0, 65, -2, SOFT);
            ticks(1);
            assertFalse(world.method_22347(target));

            // Started without a target, turning the setting on keeps mining the crosshair.
            options.setSaveMining(false);
            mc.field_1765 = new class_3965(other, class_2350.field_11035);
            press(GLFW.GLFW_KEY_N);
            place(1, 65, -2, SOFT);
            options.setSaveMining(true);
            ticks(1);
            assertTrue(world.method_22347(other));
            assertFalse(world.method_22347(target));
        }

        @Test
        void switchToolTakesTheToolMeantForTheBlock() {
            options.setSwitchTool(true);
            give(0, new class_1810(8.0F, 100));
            give(2, new class_1743(8.0F, 100));
            class_2338 log = aim(0, 65, -2, class_2246.field_10431, class_2350.field_11035);
            press(GLFW.GLFW_KEY_N);
            // The axe in slot 2 is chosen for the log within the press tick.
            assertEquals(2, selected());
            ticks(10);
            assertTrue(world.method_22347(log));
        }

        @Test
        void autoAttackHitsWheneverTheCooldownIsFull() {
            give(0, new class_1829(100));
            class_1309 zombie = new class_1309();
            mc.field_1765 = new class_3966(zombie);
            class_304.press(GLFW.GLFW_KEY_LEFT_SHIFT);
            press(GLFW.GLFW_KEY_N);
            assertEquals("automining.autoattacking automining.true", said());
            // Holding shift while pressing N starts attacking instead of mining; the first hit
            // lands in the press tick.
            assertEquals(1, zombie.hits);
            ticks(11);
            assertEquals(1, zombie.hits);
            // With this sword the second hit comes twelve ticks after the first, once the cooldown
            // is full again.
            ticks(1);
            assertEquals(2, zombie.hits);
        }

        @Test
        void autoEatHoldsTheUseKeyUntilFed() {
            player.method_7344().foodLevel = 5;
            give(0, food(5));
            press(GLFW.GLFW_KEY_N);
            // With food worth 5, the use key is still down after the press tick and 31 more; one
            // tick later food is 10 and the key is up.
            ticks(31);
            assertTrue(mc.field_1690.field_1904.method_1434());
            ticks(1);
            assertEquals(10, player.method_7344().method_7586());
            assertFalse(mc.field_1690.field_1904.method_1434());

            player.method_7344().foodLevel = 5;
            give(0, food(5));
            ticks(10);
            assertTrue(mc.field_1690.field_1904.method_1434());
            // Turning the mod off mid-meal releases the use key at once.
            press(GLFW.GLFW_KEY_N);
            assertFalse(mc.field_1690.field_1904.method_1434());
        }

        @Test
        void simpleModeMinesOnlyTheAimedBlockEverySecondTickAndNeedsASword() {
            options.setSimple_mode(true);
            options.setMiningRange(3);
            give(0, new class_1821(8.0F, 100));
            class_2338 neighbour = place(1, 65, -2, SOFT);
            class_2338 aimed = aim(0, 65, -2, SOFT, class_2350.field_11035);
            press(GLFW.GLFW_KEY_N);
            // Only the aimed block goes; the neighbour stays even though the range is 3.
            assertTrue(world.method_22347(aimed));
            assertFalse(world.method_22347(neighbour));
            place(0, 65, -2, SOFT);
            ticks(1);
            // The refilled block survives the next tick and breaks on the one after, so simple
            // mode acts every second tick.
            assertFalse(world.method_22347(aimed));
            ticks(1);
            assertTrue(world.method_22347(aimed));

            press(GLFW.GLFW_KEY_N);
            class_304.press(GLFW.GLFW_KEY_LEFT_SHIFT);
            // Shift asks for attack mode, and holding a shovel gives selectSword.
            press(GLFW.GLFW_KEY_N);
            assertEquals("automining.selectSword", said());
        }
    }
    @Nested
    class Tools {
        @Test
        void aBetterToolMustBeNoWorseOnTheOtherMeasure() {
            options.setSwitchTool(true);
            give(0, new class_1810(8.0F, 100));
            give(1, new class_1743(4.0F, 100)).enchant("minecraft:efficiency", 2);
            give(2, new class_1743(8.0F, 100)).enchant("minecraft:efficiency", 1);
            give(3, new class_1743(4.0F, 100)).enchant("efficiency", 3);
            aim(0, 65, -2, class_2246.field_10431, class_2350.field_11035);
            press(GLFW.GLFW_KEY_N);
            // Slot 1 ties slot 3 on speed but has less efficiency, and slot 2 is faster but less
            // efficient, so slot 3 must win even though its id lacks the namespace.
            assertEquals(3, selected());
        }

        @Test
        void aToolInsideTheMarginIsSwappedForOneFromTheMainInventory() {
            options.setSave_tool(true);
            options.setSwitchTool(true);
            options.setMiningRange(1);
            // Margin with range 1: 100 - 5 - 3 * 3 = 86.
            class_1799 worn = give(0, new class_1810(8.0F, 100)).enchant("minecraft:efficiency", 5);
            // Damage 86 equals the margin, so the worn pickaxe counts as no tool and trades places
            // with the fresh one from slot 20.
            worn.damage = 86;
            class_1799 fresh = give(20, new class_1810(8.0F, 100));
            aim(0, 65, -2, class_2246.field_10340, class_2350.field_11035);
            press(GLFW.GLFW_KEY_N);
            assertSame(fresh, player.method_6047());
            assertSame(worn, player.method_31548().field_7547.get(20));
        }

        @Test
        void aToolJustOutsideTheMarginKeepsMiningAndNoneLeftStops() {
            options.setSave_tool(true);
            options.setSwitchTool(true);
            options.setMiningRange(1);
            class_1799 pickaxe = give(0, new class_1810(8.0F, 100));
            // 85 is one short of the 86 margin, so mining goes on. One stone adds one damage, and
            // at 86 the next tick reports notool and mining stops.
            pickaxe.damage = 85;
            class_2338 stone = aim(0, 65, -2, class_2246.field_10340, class_2350.field_11035);
            press(GLFW.GLFW_KEY_N);
            ticks(5);
            assertTrue(world.method_22347(stone));
            assertEquals(86, pickaxe.damage);
            place(0, 65, -2, class_2246.field_10340);
            ticks(1);
            assertEquals("automining.notool", said());
            ticks(10);
            assertFalse(world.method_22347(stone));
        }
    }

    @Nested
    class Breaking {
        @Test
        void creativeBreaksWhatTheHeldItemCannot() {
            player.creative = true;
            class_2338 log = aim(0, 65, -2, class_2246.field_10431, class_2350.field_11035);
            press(GLFW.GLFW_KEY_N);
            // In creative the empty hand still breaks the log in the press tick.
            assertTrue(world.method_22347(log));
        }

        @Test
        void blocksNoToolIsMeantForBreakOnlyWithTheSetting() {
            give(0, new class_1810(8.0F, 100));
            // A block with no mineable tag fails Util.hasTool, so it waits until
            // breakNonToolBlocks is set, which the next tick obeys.
            class_2338 glass = aim(0, 65, -2, new class_2248(0.0F, null), class_2350.field_11035);
            press(GLFW.GLFW_KEY_N);
            assertFalse(world.method_22347(glass));
            options.setBreakNonToolBlocks(true);
            ticks(1);
            assertTrue(world.method_22347(glass));
        }

        @Test
        void theBreakDelayActsOnceEverySpeedPlusOneTicks() {
            options.setSpeed(2);
            give(0, new class_1810(8.0F, 100));
            class_2338 aimed = aim(0, 65, -2, SOFT, class_2350.field_11035);
            press(GLFW.GLFW_KEY_N);
            assertTrue(world.method_22347(aimed));
            place(0, 65, -2, SOFT);
            // With speed 2 the refilled block survives two ticks and breaks on the third: one
            // action per three ticks.
            ticks(2);
            assertFalse(world.method_22347(aimed));
            ticks(1);
            assertTrue(world.method_22347(aimed));
        }
    }

    @Nested
    class AreaScan {
        @Test
        void skipsFluidsBedrockBlockEntitiesAndBlocksOutOfReach() {
            options.setMiningRange(2);
            give(0, new class_1810(45.0F, 1000));
            for (int x = -2; x <= 2; x++) {
                for (int z = -5; z <= -1; z++) {
                    place(x, 63, z, class_2246.field_10340);
                }
            }
            class_2338 water = place(0, 63, -2, class_2246.field_10382);
            class_2338 bedrock = place(1, 63, -2, class_2246.field_9987);
            class_2338 chest = new class_2338(-1, 63, -3);
            world.setBlockEntity(chest, new class_2586());
            class_2338 far = new class_2338(0, 63, -5);
            // Aiming at 0, 63, -3 with range 2 spans x -2 to 2 and z -5 to -1, the whole grid, so
            // everything kept standing is kept by the skip rules alone.
            class_2338 aimed = aim(0, 63, -3, class_2246.field_10340, class_2350.field_11033);

            // Breaking at once, the neighbours are all taken in the first tick and the aimed block in the next.
            press(GLFW.GLFW_KEY_N);
            assertFalse(world.method_22347(aimed));
            // The corner at 2, 63, -1 is within reach and goes in that first tick.
            assertTrue(world.method_22347(new class_2338(2, 63, -1)));
            ticks(1);
            assertTrue(world.method_22347(aimed));
            for (class_2338 kept : List.of(water, bedrock, chest, far)) {
                assertFalse(world.method_22347(kept), kept.toString());
            }
            // Another block on the z -5 row also stays, out of reach like far.
            assertFalse(world.method_22347(new class_2338(2, 63, -5)));
            assertEquals(aimed, mc.field_1761.broken.get(mc.field_1761.broken.size() - 1));
        }

        @Test
        void eachFaceMinesItsOwnPlane() {
            options.setMiningRange(1);
            give(0, new class_1810(45.0F, 1000));
            class_2350[] faces = {class_2350.field_11033, class_2350.field_11043, class_2350.field_11034};
            int[][] centres = {{0, 63, -2}, {0, 65, -2}, {2, 65, 0}};
            // Mining is switched on once, before any cube exists; each round then rebuilds a 3 by
            // 3 by 3 stone cube and re-aims.
            press(GLFW.GLFW_KEY_N);
            for (int i = 0; i < faces.length; i++) {
                int[] c = centres[i];
                for (int dx = -1; dx <= 1; dx++) {
                    for (int dy = -1; dy <= 1; dy++) {
                        for (int dz = -1; dz <= 1; dz++) {
                            place(c[0] + dx, c[1] + dy, c[2] + dz, class_2246.field_10340);
                        }
                    }
                }
                aim(c[0], c[1], c[2], class_2246.field_10340, faces[i]);
                // Cleared so only this face's breaks count; two ticks cover the neighbours and
                // then the aimed block.
                mc.field_1761.broken.clear();
                ticks(2);
                Set<class_2338> plane = new HashSet<>();
                for (class_2338 pos : mc.field_1761.broken) {
                    // Stored as offsets from the centre, so the plane can be checked wherever the
                    // cube sits.
                    plane.add(new class_2338(pos.method_10263() - c[0], pos.method_10264() - c[1], pos.method_10260() - c[2]));
                }
                assertEquals(9, plane.size(), faces[i].name());
                // The plane lies across the hit face's axis: one coordinate stays 0 for all nine.
                int axis = i;
                assertTrue(plane.stream().allMatch(p -> (axis == 0 ? p.method_10264() : axis == 1 ? p.method_10260() : p.method_10263()) == 0), faces[i].name());
            }
        }
    }

    @Nested
    class Attacking {
        @Test
        void theSharpestSwordIsTakenWithTheLevelAsShortOrInt() {
            options.setSwitchTool(true);
            give(1, new class_1829(100)).enchant("minecraft:sharpness", 2);
            class_2487 sharpness = new class_2487();
            sharpness.method_10566("id", new class_2519("minecraft:sharpness"));
            // Slot 12's level goes in as a hand-made class_2497 tag rather than through enchant();
            // its 3 must still be read and must win.
            sharpness.method_10566("lvl", new class_2497(3));
            class_1799 sharpest = give(12, new class_1829(100));
            sharpest.method_7921().add(sharpness);
            give(3, new class_1829(100)).enchant("minecraft:sharpness", 1);
            mc.field_1765 = new class_3966(new class_1309());
            class_304.press(GLFW.GLFW_KEY_LEFT_SHIFT);
            press(GLFW.GLFW_KEY_N);
            // With switchTool on, the sharpest sword is brought into the hand even from slot 12.
            assertSame(sharpest, player.method_6047());
        }

        @Test
        void aWornSwordCountsAsNoneAndNoSwordStops() {
            options.setSave_tool(true);
            options.setSwitchTool(true);
            class_1799 worn = give(0, new class_1829(100)).enchant("minecraft:sharpness", 5);
            // At 95 of 100 with save_tool on, the sharpness 5 sword counts as none, so the plain
            // sword in slot 4 is taken and hits.
            worn.damage = 95;
            class_1799 plain = give(4, new class_1829(100));
            class_1309 zombie = new class_1309();
            mc.field_1765 = new class_3966(zombie);
            class_304.press(GLFW.GLFW_KEY_LEFT_SHIFT);
            press(GLFW.GLFW_KEY_N);
            assertEquals(4, selected());
            ticks(1);
            assertEquals(1, zombie.hits);

            player.method_31548().field_7547.set(0, class_1799.field_8037);
            // Now one sword is gone and the other is worn, so the next tick reports notool.
            plain.damage = 95;
            ticks(1);
            assertEquals("automining.notool", said());
        }

        @Test
        void miningWithASwordOrALivingTargetGivesHints() {
            give(0, new class_1829(100));
            // An entity hit that is not a class_1309, with a sword in hand, gives
            // autousingtoggledsword once; the next tick adds no message.
            mc.field_1765 = new class_3966(new class_1297());
            press(GLFW.GLFW_KEY_N);
            assertEquals("automining.autousingtoggledsword", said());
            ticks(1);
            assertEquals(1, player.messages.size());
            // Aiming at a class_1309 while mining gives the usesword hint instead.
            mc.field_1765 = new class_3966(new class_1309());
            ticks(1);
            assertEquals("automining.usesword", said());
        }
    }

    @Nested
    class Eating {
        @Test
        void theBestFoodIsTakenAndGoldenApplesOnlyWithEpicFood() {
            player.method_7344().foodLevel = 2;
            give(1, food(2));
            give(2, class_1802.field_8463);
            give(3, food(3));
            press(GLFW.GLFW_KEY_N);
            // Food worth 3 beats food worth 2, and slot 2's class_1802.field_8463 is passed over
            // while epicFood is off.
            assertEquals(3, selected());
            player.method_31548().field_7545 = 0;
            options.setEpicFood(true);
            ticks(10);
            // Once epicFood is on, slot 2 wins within ten ticks.
            assertEquals(2, selected());
        }

        @Test
        void noFoodStopsTheMod() {
            player.method_7344().foodLevel = 2;
            class_2338 stone = aim(0, 65, -2, SOFT, class_2350.field_11035);
            give(0, new class_1810(8.0F, 100));
            press(GLFW.GLFW_KEY_N);
            assertEquals("automining.nofood", said());
            player.method_7344().foodLevel = 20;
            // Even once fed, the next tick mines nothing: running out of food switched the mod
            // off.
            ticks(1);
            assertFalse(world.method_22347(stone));
        }

        @Test
        void aBlockThatActsOnUseDelaysEatingFor40Ticks() {
            player.method_7344().foodLevel = 2;
            give(0, food(5));
            class_2248 door = new class_2248(3.0F, class_3481.field_33713);
            door.useResult = class_1269.field_5812;
            aim(0, 65, -2, door, class_2350.field_11035);
            press(GLFW.GLFW_KEY_N);
            // The use result goes back to the other value at once, yet the delay set on the press
            // tick still holds.
            door.useResult = class_1269.field_5811;
            ticks(39);
            assertFalse(mc.field_1690.field_1904.method_1434());
            ticks(1);
            // The key stays up through the press tick and 39 more, and goes down on the following
            // one.
            assertTrue(mc.field_1690.field_1904.method_1434());
        }
    }
}

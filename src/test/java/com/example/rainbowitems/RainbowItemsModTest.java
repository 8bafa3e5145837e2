/*
 * Drives the mod through the example helpers, which post tooltip, toss and join events to the stub
 * bus, and checks the colouring left behind. load() runs once for the class, so every test sees a
 * rainbow list holding only diamonds. assertRainbow rebuilds the expected string from the colour
 * the actual text begins with.
 */
package com.example.rainbowitems;

import static example.RainbowItemsExample.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.example.rainbowitems.config.ModConfig;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RainbowItemsModTest {
    @BeforeAll
    static void load() {
        new RainbowItemsMod();
        // Set after construction and shared by all tests, so the stick and the enchanted golden
        // apple used below count as unlisted.
        ModConfig.COMMON.RAINBOW_ITEMS.set(List.of("minecraft:diamond"));
    }

    // Each character takes the next colour; a § and the character after it stay uncoloured.
    private static void assertRainbow(String text, Component actual) {
        String out = "";
        for (int i = 0; i < text.length(); i++) {
            // The start colour is read from the code after the leading § of actual, so only the
            // order of colours is pinned, not where it starts. i also counts § pairs, and ++i
            // skips the code letter. For A§lBC starting at c: A gets c, §l is copied, B gets index
            // 3 (a) and C index 4 (b), giving §cA§l§aB§bC.
            out += text.charAt(i) == '§' ? text.substring(i, ++i + 1) : "§" + "c6eab9d".charAt(("c6eab9d".indexOf(actual.toString().charAt(1)) + i) % 7) + text.charAt(i);
        }
        assertEquals(out, actual.toString());
    }

    @Test
    void loadsItsConfigAndHandlers() throws Exception {
        assertTrue(ModLoadingContext.get().configs().containsValue(ModConfig.COMMON_SPEC));
        String modsToml = new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        // The id is read from the @Mod annotation, so mods.toml must declare exactly that modId.
        assertTrue(modsToml.contains("modId=\"" + RainbowItemsMod.class.getAnnotation(Mod.class).value() + "\""));
    }

    @Test
    void tooltipTurnsRainbowButBlankAndFormattedLines() throws Exception {
        List<Component> lines = tooltip(stack("minecraft:diamond", 1, "A§lBC"), "A§lBC", "Shiny days", "", "§7Grey");
        assertRainbow("A§lBC", lines.get(0));
        assertRainbow("Shiny days", lines.get(1));
        assertEquals("[, §7Grey]", lines.subList(2, 4).toString());
    }

    @Test
    void thrownAndAddedItemsGetRainbowNameShownOnce() throws Exception {
        ItemEntity tossed = toss(stack("minecraft:diamond", 1, "A§lBC"));
        for (ItemEntity entity : List.of(tossed, join(new ItemEntity(tossed.m_32055_())))) {
            assertRainbow("A§lBC", entity.m_7770_());
            assertTrue(entity.m_20151_());
        }
        // Renaming and then joining again must leave the new name in place.
        tossed.m_6593_(Component.m_237113_("Renamed"));
        assertEquals("Renamed", join(tossed).m_7770_().toString());
    }

    @Test
    void configuredListReplacesTheDefault() throws Exception {
        assertEquals("[Name]", tooltip(stack("minecraft:enchanted_golden_apple", 1, "Name"), "Name").toString());
    }

    @Test
    void leavesEmptyStacksEmptyTooltipsUnlistedItemsAndOtherEntitiesAlone() throws Exception {
        assertEquals("[Name]", tooltip(stack("minecraft:diamond", 0, "Name"), "Name").toString());
        assertEquals("[]", tooltip(stack("minecraft:diamond", 1, "Name")).toString());
        assertNull(toss(stack("minecraft:stick", 1, "Stick")).m_7770_());
        // Passes as long as posting a join for a non-item object throws nothing.
        join("not an item");
    }
}

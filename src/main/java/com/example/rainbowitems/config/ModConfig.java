/*
 * Defines the Forge common config as a "general" section holding a list of item id strings and a
 * bounded integer speed. Static initialisation builds a Common on the shared builder and then
 * builds the spec from it.
 */
package com.example.rainbowitems.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public static class Common {
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> RAINBOW_ITEMS;
        public final ForgeConfigSpec.IntValue COLOR_SPEED;
        
        Common(ForgeConfigSpec.Builder builder) {
            builder.push("general");
            
            List<String> defaultItems = new ArrayList<>();
            defaultItems.add("minecraft:enchanted_golden_apple");
            
            RAINBOW_ITEMS = builder
                .comment("Items that should have rainbow effect. Format: modid:itemid")
                .defineList("rainbowItems", defaultItems, obj -> obj instanceof String);
            
            COLOR_SPEED = builder
                .comment("Rainbow flow speed. Lower = faster flow. Range: 1-100")
                .defineInRange("colorSpeed", 10, 1, 100);
            
            builder.pop();
        }
    }
    
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * This must be initialised before BUILDER.build() on the next line, or the spec would not
     * contain these values. Static field order guarantees this.
     */
    public static final Common COMMON = new Common(BUILDER);
    public static final ForgeConfigSpec COMMON_SPEC = BUILDER.build();
    
    /**
     * The body is empty.
     */
    public static void touch() {}
}

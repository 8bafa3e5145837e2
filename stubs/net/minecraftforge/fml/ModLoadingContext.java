// Stand-in for Forge.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public record ModLoadingContext(Map<ModConfig.Type, ForgeConfigSpec> configs) {
    private static final ModLoadingContext CONTEXT = new ModLoadingContext(new HashMap<>());

    public static ModLoadingContext get() {
        return CONTEXT;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        // One shared map keyed by type; Forge attaches each config to the loading mod.
        configs.put(type, spec);
    }
}

/*
 * Recolours the tooltips and the dropped-entity names of items whose id appears in the configured
 * list, giving each character the next colour of a seven-colour cycle that shifts over time. The
 * constructor registers the config spec and subscribes this instance to the Forge event bus. The
 * tooltip handler refreshes a cached copy of the config before checking the item. The toss and
 * join handlers share one routine that renames an item entity at most once per entity id.
 */
package com.example.rainbowitems;

import com.mojang.logging.LogUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.slf4j.Logger;

@Mod(RainbowItemsMod.MOD_ID)
public class RainbowItemsMod {
    public static final String MOD_ID = "rainbowitems";
    private static final Logger LOGGER = LogUtils.getLogger();
    
    /**
     * Colours are picked by index modulo 7, so with 7 entries the cycle wraps from LIGHT_PURPLE
     * back to RED.
     */
    private static final ChatFormatting[] RAINBOW = {
        ChatFormatting.RED,
        ChatFormatting.GOLD,
        ChatFormatting.YELLOW,
        ChatFormatting.GREEN,
        ChatFormatting.AQUA,
        ChatFormatting.BLUE,
        ChatFormatting.LIGHT_PURPLE
    };
    
    /**
     * Keys are values of m_19879_. A key being present means that entity has already been renamed;
     * the stored value is always true.
     */
    private final Map<Integer, Boolean> processedEntities = new ConcurrentHashMap<>();
    /**
     * Stays null until the first refresh or the first isRainbowItem call. The toss and join paths
     * never call refreshConfigCache, so they rely on the lazy load in isRainbowItem.
     */
    private List<? extends String> cachedRainbowItems;
    /**
     * Used until the first refresh; entity names use whatever value is cached at that moment.
     */
    private int cachedSpeed = 10;
    private long lastConfigCheck = 0;
    
    public RainbowItemsMod() {
        LOGGER.info("Loading Rainbow Items Mod...");
        
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, com.example.rainbowitems.config.ModConfig.COMMON_SPEC);
        com.example.rainbowitems.config.ModConfig.touch();
        
        // Without this call none of the @SubscribeEvent methods below would receive events.
        MinecraftForge.EVENT_BUS.register(this);
        
        LOGGER.info("Rainbow Items Mod loaded!");
    }
    
    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        
        if (stack.m_41619_()) return;
        
        // Runs before isRainbowItem so that config edits show up in tooltips within about a
        // second.
        refreshConfigCache();
        
        if (isRainbowItem(stack)) {
            List<Component> tooltip = event.getToolTip();
            if (tooltip.isEmpty()) return;
            
            String name = stack.m_41786_().getString();
            tooltip.set(0, makeFlowingRainbow(name));
            
            for (int i = 1; i < tooltip.size(); i++) {
                String line = tooltip.get(i).getString();
                // Empty lines are left as they are, and so are lines beginning with a section
                // sign, which keeps their own formatting. Any line that is rewritten is flattened
                // by getString, so its original styling is lost.
                if (!line.isEmpty() && !line.startsWith("§")) {
                    tooltip.set(i, makeFlowingRainbow(line));
                }
            }
        }
    }
    
    @SubscribeEvent
    public void onItemToss(ItemTossEvent event) {
        makeEntityRainbow(event.getEntity());
    }
    
    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof ItemEntity) {
            makeEntityRainbow((ItemEntity) event.getEntity());
        }
    }
    
    private void makeEntityRainbow(ItemEntity entity) {
        ItemStack stack = entity.m_32055_();
        // Toss and join can both fire for the same entity; the id check makes the second call do
        // nothing.
        if (isRainbowItem(stack) && !processedEntities.containsKey(entity.m_19879_())) {
            String name = stack.m_41786_().getString();
            
            entity.m_6593_(makeFlowingRainbow(name));
            entity.m_20340_(true);
            
            processedEntities.put(entity.m_19879_(), true);
        }
    }
    
    // Re-reads the config at most once per second
    private void refreshConfigCache() {
        long currentTime = System.currentTimeMillis();
        // Because lastConfigCheck starts at 0, the first call always reloads. After that, a call
        // 900 ms after the last reload keeps the cache, and one 1001 ms after reloads it.
        if (currentTime - lastConfigCheck > 1000) {
            cachedRainbowItems = com.example.rainbowitems.config.ModConfig.COMMON.RAINBOW_ITEMS.get();
            cachedSpeed = com.example.rainbowitems.config.ModConfig.COMMON.COLOR_SPEED.get();
            lastConfigCheck = currentTime;
        }
    }
    
    private boolean isRainbowItem(ItemStack stack) {
        if (cachedRainbowItems == null) {
            cachedRainbowItems = com.example.rainbowitems.config.ModConfig.COMMON.RAINBOW_ITEMS.get();
        }
        
        // The resulting string, such as "minecraft:enchanted_golden_apple", must match a list
        // entry exactly.
        String itemId = stack.m_41720_().m_204114_().m_205785_().m_135782_().toString();
        return cachedRainbowItems.contains(itemId);
    }
    
    private Component makeFlowingRainbow(String text) {
        if (text == null || text.isEmpty()) return Component.m_237113_("");
        
        int speed = cachedSpeed;
        // Guards the division below against zero, since the cached value could in principle be
        // non-positive.
        if (speed <= 0) speed = 10;
        
        // With speed 10 the divisor is 100 ms, so the offset moves one colour every 100 ms and
        // runs a full cycle in 700 ms.
        long time = System.currentTimeMillis() / (speed * 10L);
        int offset = (int)(time % RAINBOW.length);
        
        MutableComponent result = Component.m_237113_("");
        
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            
            // Formatting codes and their following character are copied uncoloured
            if (c == '§') {
                result.m_7220_(Component.m_237113_(String.valueOf(c)));
                // A section sign at the very end of the text is copied on its own.
                if (i + 1 < text.length()) {
                    i++;
                    result.m_7220_(Component.m_237113_(String.valueOf(text.charAt(i))));
                }
                continue;
            }
            
            // With offset 5 and i 3, (5+3)%7 is 1, which gives GOLD. Neighbouring characters get
            // consecutive colours.
            int colorIdx = (offset + i) % RAINBOW.length;
            MutableComponent charComponent = Component.m_237113_(String.valueOf(c))
                .m_130948_(Style.f_131099_.m_131140_(RAINBOW[colorIdx]));
            
            result.m_7220_(charComponent);
        }
        
        return result;
    }
}

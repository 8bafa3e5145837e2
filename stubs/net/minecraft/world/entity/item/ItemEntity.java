// Stand-in for Minecraft.
package net.minecraft.world.entity.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class ItemEntity {
    private static int lastId;

    private final int id = ++lastId;
    private final ItemStack stack;
    private Component customName;
    private boolean customNameVisible;

    /**
     * Needs only the stack; Minecraft's constructor also takes a level and a position.
     */
    public ItemEntity(ItemStack stack) {
        this.stack = stack;
    }

    // getItem
    public ItemStack m_32055_() {
        return stack;
    }

    // getId
    public int m_19879_() {
        return id;
    }

    // setCustomName
    public void m_6593_(Component name) {
        customName = name;
    }

    // getCustomName
    public Component m_7770_() {
        return customName;
    }

    // setCustomNameVisible
    public void m_20340_(boolean visible) {
        customNameVisible = visible;
    }

    // isCustomNameVisible
    public boolean m_20151_() {
        return customNameVisible;
    }
}

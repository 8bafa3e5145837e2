// Stand-in for Minecraft; m_41720_ is getItem, m_41786_ getHoverName.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public record ItemStack(Item m_41720_, int count, Component m_41786_) {
    // isEmpty
    public boolean m_41619_() {
        return m_41720_ == null || count <= 0;
    }
}

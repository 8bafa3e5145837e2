// Stand-in for Minecraft; the registry holder and key are folded in, m_135782_ (location) is the id.
package net.minecraft.world.item;

public record Item(String m_135782_) {
    // builtInRegistryHolder
    public Item m_204114_() {
        return this;
    }

    // key
    public Item m_205785_() {
        return this;
    }
}

// Stand-in for Forge.
package net.minecraftforge.event.entity.item;

import net.minecraft.world.entity.item.ItemEntity;

/**
 * Carries no player, unlike Forge's event.
 */
public record ItemTossEvent(ItemEntity getEntity) {
}

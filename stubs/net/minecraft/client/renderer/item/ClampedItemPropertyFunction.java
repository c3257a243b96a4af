// Stand-in for Minecraft (not its code).
package net.minecraft.client.renderer.item;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

@FunctionalInterface
public interface ClampedItemPropertyFunction {
	/**
	 * Minecraft's default clamping call is absent here.
	 */
	float unclampedCall(ItemStack stack, @Nullable Level level, @Nullable Entity entity, int seed);
}

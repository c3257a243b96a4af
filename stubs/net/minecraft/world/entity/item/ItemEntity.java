// Stand-in for Minecraft (not its code): a dropped stack; the game hands it to a player once its pickup delay has run out.
package net.minecraft.world.entity.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemEntity extends Entity {
	public final ItemStack stack;
	public int pickupDelay;

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("item")), level);
		setPos(x, y, z);
		this.stack = stack;
	}

	public void m_32010_(int ticks) {
		pickupDelay = ticks;
	}

	@Override
	public String toString() {
		return super.toString() + ": " + stack + ", pickup delay " + pickupDelay;
	}
}

// Stand-in for Minecraft (not its code).
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Player extends Entity {
	public final String name;
	public final Inventory inventory = new Inventory(this);
	public ItemStack mainHand = ItemStack.f_41583_;
	public AbstractContainerMenu containerMenu;

	public Player(Level level, String name) {
		super(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("player")), level);
		this.name = name;
	}

	/**
	 * Off hand is always empty here; Minecraft returns its stack.
	 */
	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? mainHand : ItemStack.f_41583_;
	}

	public void m_5661_(Component message, boolean actionBar) {
		Main.out.println((actionBar ? "[action bar] " : "[chat] ") + message.getString());
	}

	/** Closes the open menu, and on the client its screen. */
	public void m_6915_() {
		// Sets null here; Minecraft falls back to the player's inventory menu.
		containerMenu = null;
		if (m_9236_().m_5776_())
			Minecraft.m_91087_().setScreen(null);
	}
}

/*
 * Reads the pouch's numeric rarity from its tag: 1 for uncommon pouches and 2 for rare ones.
 */
package net.mcreator.mysteriouscontractor.procedures;

import net.minecraft.world.item.ItemStack;

public class MysteriousLootPouchRarityProcedure {
	public static double execute(ItemStack itemstack) {
		return itemstack.m_41784_().m_128459_("rarity");
	}
}

/*
 * Loot pouch item whose only addition to the base item is one extra tooltip line, read from the
 * stack's tag.
 */
package net.mcreator.mysteriouscontractor.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class MysteriousLootPouchItem extends Item {
	public MysteriousLootPouchItem() {
		super(new Item.Properties().m_41487_(64));
	}

	/**
	 * Shows the rarity label that the pouch procedures write into "line1".
	 */
	@Override
	public void m_7373_(ItemStack itemstack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Added after the parent's lines, so the label comes last. The string is used as stored,
		// with colour codes such as §8 kept.
		list.add(Component.m_237113_(itemstack.m_41784_().m_128461_("line1")));
	}
}

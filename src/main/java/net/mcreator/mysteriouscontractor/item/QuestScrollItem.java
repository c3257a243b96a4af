/*
 * Quest scroll item. Using it hands the level, the player's three coordinates and the player to
 * OpenQuestScrollGUIProcedure, then returns the base item's result unchanged.
 */
package net.mcreator.mysteriouscontractor.item;

import net.mcreator.mysteriouscontractor.procedures.OpenQuestScrollGUIProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class QuestScrollItem extends Item {
	public QuestScrollItem() {
		super(new Item.Properties().m_41487_(1));
	}

	/**
	 * Right-click opens the quest scroll screen at the player's position.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Runs whatever the base result was. In JobsTest this one call both raises viewed_quests
		// and opens QuestScrollGUIMenu.
		OpenQuestScrollGUIProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return ar;
	}
}

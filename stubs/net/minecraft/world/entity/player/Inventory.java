// Stand-in for Minecraft (not its code): 36 slots of stacks.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final Player f_35978_;
	public final List<ItemStack> items = new ArrayList<>();

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	/** Tops up stacks of the same item and tag, then fills free slots; false when some of the stack is left over. */
	public boolean add(ItemStack stack) {
		for (ItemStack slot : items) {
			int moved = slot.isSameItemSameTags(stack) ? Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount()) : 0;
			slot.m_41764_(slot.getCount() + moved);
			stack.m_41764_(stack.getCount() - moved);
		}
		while (stack.getCount() > 0 && items.size() < 36) {
			ItemStack part = stack.m_41777_();
			part.m_41764_(Math.min(stack.getCount(), stack.getMaxStackSize()));
			stack.m_41764_(stack.getCount() - part.getCount());
			items.add(part);
		}
		return stack.getCount() == 0;
	}
}

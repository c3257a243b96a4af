// Stand-in for Minecraft (not its code): the vanilla tabs' keys, one shared instance each.
package net.minecraft.world.item;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	/**
	 * Only these tabs; Minecraft also keys hotbar, search and inventory tabs.
	 */
	public static final List<ResourceKey<CreativeModeTab>> TABS = Stream.of("building_blocks", "colored_blocks", "natural_blocks", "functional_blocks", "redstone_blocks", "tools_and_utilities", "combat",
			"food_and_drinks", "ingredients", "spawn_eggs", "op_blocks").map(name -> ResourceKey.create(Registries.f_279569_, new ResourceLocation(name))).toList();
	public static final ResourceKey<CreativeModeTab> f_256869_ = TABS.get(5);
}

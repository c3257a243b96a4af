// Stand-in for Minecraft (not its code): the properties an item's model reads, by item.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> PROPERTIES = new HashMap<>();

	public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
		PROPERTIES.computeIfAbsent(item, key -> new LinkedHashMap<>()).put(name, property);
	}

	/**
	 * This stub lacks Minecraft's properties shared by every item, such as damaged.
	 */
	public static Map<ResourceLocation, ClampedItemPropertyFunction> get(Item item) {
		return PROPERTIES.getOrDefault(item, Map.of());
	}
}

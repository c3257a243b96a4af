// Stand-in for Forge (not its code): the registries the mod uses; entity types hold a few vanilla mobs.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final ForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>();
	public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>();
	static {
		for (String id : "player item zombie skeleton spider creeper enderman hoglin witch ravager pig cow".split(" "))
			ENTITY_TYPES.register(new ResourceLocation(id), new EntityType<>());
	}
}

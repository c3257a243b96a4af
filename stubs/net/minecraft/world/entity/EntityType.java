// Stand-in for Minecraft (not its code): its id is kept by ForgeRegistries.ENTITY_TYPES.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
}

// Stand-in for Minecraft (not its code).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	@Nullable
	private final Entity entity;

	public DamageSource(@Nullable Entity entity) {
		this.entity = entity;
	}

	/** Who caused the damage, null when nobody did. */
	@Nullable
	public Entity m_7639_() {
		return entity;
	}
}

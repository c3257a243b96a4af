// Stand-in for Minecraft (not its code).
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public int containerCounter;

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}
}

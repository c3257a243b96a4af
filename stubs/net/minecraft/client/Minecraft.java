// Stand-in for Minecraft's client (not its code): the client's own player and the open screen.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font font = new Font();
	public Player f_91074_;
	@Nullable
	public Screen screen;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/** The GUI is 427 by 240 scaled pixels. */
	public void setScreen(@Nullable Screen next) {
		if (screen != null)
			screen.m_7379_();
		screen = next;
		if (next != null)
			next.init(this, 427, 240);
	}
}

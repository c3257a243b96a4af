// Stand-in for Minecraft's renderer (not its code): draws nothing, it reports what would be drawn.
package net.minecraft.client.gui;

import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	/** Where (0, 0) of what is drawn lies on the screen. */
	public int originX, originY;

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		boolean found = GuiGraphics.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) != null;
		Main.out.println("  blit " + texture + " at " + (originX + x) + "," + (originY + y) + " size " + width + "x" + height + (found ? "" : " (missing texture)"));
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		Main.out.println("  text \"" + text + "\" at " + (originX + x) + "," + (originY + y));
		return x + font.width(text);
	}
}

// Stand-in for Minecraft (not its code): only names the type of the tab registry.
package net.minecraft.world.item;

public class CreativeModeTab {
}

// Stand-in for Minecraft (not its code).
package net.minecraft.util;

public class Mth {
	/** A random whole number from min to max, both ends included. */
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}
}

// Stand-in for Forge (not its code).
package net.minecraftforge.eventbus.api;

public class Event {
}

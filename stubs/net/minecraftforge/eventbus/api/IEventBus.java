// Stand-in for Forge (not its code).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** Subscribes the static @SubscribeEvent methods of a class. */
	void register(Class<?> target);

	void addListener(Consumer<Event> listener);

	void post(Event event);
}

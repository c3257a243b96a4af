/*
 * Entry point of the mod. Its constructor hooks the item, creative-tab and menu registries onto
 * the mod event bus. It also owns the single network channel that every message is registered on.
 * Both version checks are PROTOCOL_VERSION::equals, so two sides accept each other only when both
 * report "1".
 */
package net.mcreator.mysteriouscontractor;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.mysteriouscontractor.init.MysteriousContractorModItems;
import net.mcreator.mysteriouscontractor.init.MysteriousContractorModMenus;
import net.mcreator.mysteriouscontractor.init.MysteriousContractorModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("mysterious_contractor")
public class MysteriousContractorMod {
	public static final String MODID = "mysterious_contractor";
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Next free message id. It rises by one per addNetworkMessage call, so the ids depend on call
	 * order. Both sides must register the same messages in the same order, or the ids will not
	 * match.
	 */
	private static int messageID = 0;

	public MysteriousContractorMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MysteriousContractorModItems.REGISTRY.register(bus);
		MysteriousContractorModTabs.REGISTRY.register(bus);
		MysteriousContractorModMenus.REGISTRY.register(bus);
	}

	/**
	 * Registers a message on PACKET_HANDLER under the next free id.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The current id is used before it is bumped, so the first message gets 0, the second 1,
		// and so on.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}

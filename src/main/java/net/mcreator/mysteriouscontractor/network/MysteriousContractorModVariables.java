/*
 * Keeps per-player quest state (finished and viewed counts plus three quest slots, each with
 * target, progress, goal, pouch tier, cooldown and entity registry name) as a Forge capability,
 * saves it to NBT and mirrors it to the client. The provider attaches a fresh PlayerVariables to
 * each real player, and writeNBT and readNBT serve both disk saves and the sync packet. Code that
 * changes fields must then call syncPlayerVariables, which sends the whole set, and the client
 * handler copies each field into its local capability. Login, respawn and dimension change resend
 * automatically, and cloning copies state to the new player entity.
 */
package net.mcreator.mysteriouscontractor.network;

import java.util.function.Supplier;

import net.mcreator.mysteriouscontractor.MysteriousContractorMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MysteriousContractorModVariables {
	/**
	 * Registers the sync packet's encoder, decoder and handler with the mod's channel during
	 * common setup; both sides must have it registered for the packet to be decoded.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		MysteriousContractorMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers the capability type so the token-based PLAYER_VARIABLES_CAPABILITY can be used
		// to look it up.
		event.register(PlayerVariables.class);
	}

	/**
	 * Game-bus listeners that resend or carry over the player's state at points where the client's
	 * copy or the player entity itself is replaced.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The level check gates each of these three sync handlers, and syncPlayerVariables
			// also ignores anything that is not a ServerPlayer. If the player lacks the
			// capability, orElse yields a blank instance and that blank set is what gets sent.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old entity is revived before its capability is read; if either lookup still
			// comes back empty, orElse hands back a detached default object, so the new player
			// ends up with default values.
			event.getOriginal().revive();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Counters, targets, goals, tiers, cooldowns and entity names survive every clone,
			// whether from death or not.
			clone.finished_quests = original.finished_quests;
			clone.viewed_quests = original.viewed_quests;
			clone.quest_target1 = original.quest_target1;
			clone.quest_target2 = original.quest_target2;
			clone.quest_target3 = original.quest_target3;
			clone.quest_goal1 = original.quest_goal1;
			clone.quest_goal2 = original.quest_goal2;
			clone.quest_goal3 = original.quest_goal3;
			clone.pouch_tier_quest1 = original.pouch_tier_quest1;
			clone.pouch_tier_quest2 = original.pouch_tier_quest2;
			clone.pouch_tier_quest3 = original.pouch_tier_quest3;
			clone.quest1_cooldown = original.quest1_cooldown;
			clone.quest2_cooldown = original.quest2_cooldown;
			clone.quest3_cooldown = original.quest3_cooldown;
			clone.quest1_entity_registry_name = original.quest1_entity_registry_name;
			clone.quest2_entity_registry_name = original.quest2_entity_registry_name;
			clone.quest3_entity_registry_name = original.quest3_entity_registry_name;
			// Progress is carried only when the clone is not from death. Example: quest 1 at
			// progress 4 of goal 10; after dying the new player keeps goal 10 but quest_progress1
			// stays at its default 0, while a non-death clone keeps 4.
			if (!event.isWasDeath()) {
				clone.quest_progress1 = original.quest_progress1;
				clone.quest_progress2 = original.quest_progress2;
				clone.quest_progress3 = original.quest_progress3;
			}
		}
	}

	/**
	 * Resolved through the token; this same instance is compared by identity in getCapability and
	 * used for every lookup in this file.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only real players get the state; a FakePlayer is skipped, so lookups on it come back
			// empty and fall back to orElse defaults.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("mysterious_contractor", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider owns one PlayerVariables for the life of the player entity; instance hands
		 * out that same object, so edits made through the capability change what serializeNBT
		 * saves.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored, and any capability other than
			// PLAYER_VARIABLES_CAPABILITY gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// Fields are overwritten in place from the saved tag, so the LazyOptional keeps
			// pointing at the same object.
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Plain mutable holder whose three numbered slots run in parallel: quest_target2,
	 * quest_progress2, quest_goal2, pouch_tier_quest2, quest2_cooldown and
	 * quest2_entity_registry_name all belong to the same quest.
	 */
	public static class PlayerVariables {
		public double finished_quests = 0;
		public double viewed_quests = 0;
		public String quest_target1 = "\"\"";
		public String quest_target2 = "\"\"";
		public String quest_target3 = "\"\"";
		public double quest_progress1 = 0;
		public double quest_progress2 = 0;
		public double quest_progress3 = 0;
		public double quest_goal1 = 0;
		public double quest_goal2 = 0;
		public double quest_goal3 = 0;
		public double pouch_tier_quest1 = 0;
		public double pouch_tier_quest2 = 0;
		public double pouch_tier_quest3 = 0;
		public double quest1_cooldown = 0.0;
		public double quest2_cooldown = 0.0;
		public double quest3_cooldown = 0.0;
		public String quest1_entity_registry_name = "\"\"";
		public String quest2_entity_registry_name = "\"\"";
		public String quest3_entity_registry_name = "\"\"";

		public void syncPlayerVariables(Entity entity) {
			// Sends to that one player only; a call for any other entity, including a client-side
			// player, does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				MysteriousContractorMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			// Every field is written under a key equal to its name, and readNBT must read the same
			// keys; a new field has to be added to writeNBT, readNBT, clonePlayer and the packet
			// handler.
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("finished_quests", finished_quests);
			nbt.m_128347_("viewed_quests", viewed_quests);
			nbt.m_128359_("quest_target1", quest_target1);
			nbt.m_128359_("quest_target2", quest_target2);
			nbt.m_128359_("quest_target3", quest_target3);
			nbt.m_128347_("quest_progress1", quest_progress1);
			nbt.m_128347_("quest_progress2", quest_progress2);
			nbt.m_128347_("quest_progress3", quest_progress3);
			nbt.m_128347_("quest_goal1", quest_goal1);
			nbt.m_128347_("quest_goal2", quest_goal2);
			nbt.m_128347_("quest_goal3", quest_goal3);
			nbt.m_128347_("pouch_tier_quest1", pouch_tier_quest1);
			nbt.m_128347_("pouch_tier_quest2", pouch_tier_quest2);
			nbt.m_128347_("pouch_tier_quest3", pouch_tier_quest3);
			nbt.m_128347_("quest1_cooldown", quest1_cooldown);
			nbt.m_128347_("quest2_cooldown", quest2_cooldown);
			nbt.m_128347_("quest3_cooldown", quest3_cooldown);
			nbt.m_128359_("quest1_entity_registry_name", quest1_entity_registry_name);
			nbt.m_128359_("quest2_entity_registry_name", quest2_entity_registry_name);
			nbt.m_128359_("quest3_entity_registry_name", quest3_entity_registry_name);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// The cast assumes the tag came from writeNBT; any other tag type throws
			// ClassCastException.
			CompoundTag nbt = (CompoundTag) tag;
			finished_quests = nbt.m_128459_("finished_quests");
			viewed_quests = nbt.m_128459_("viewed_quests");
			quest_target1 = nbt.m_128461_("quest_target1");
			quest_target2 = nbt.m_128461_("quest_target2");
			quest_target3 = nbt.m_128461_("quest_target3");
			quest_progress1 = nbt.m_128459_("quest_progress1");
			quest_progress2 = nbt.m_128459_("quest_progress2");
			quest_progress3 = nbt.m_128459_("quest_progress3");
			quest_goal1 = nbt.m_128459_("quest_goal1");
			quest_goal2 = nbt.m_128459_("quest_goal2");
			quest_goal3 = nbt.m_128459_("quest_goal3");
			pouch_tier_quest1 = nbt.m_128459_("pouch_tier_quest1");
			pouch_tier_quest2 = nbt.m_128459_("pouch_tier_quest2");
			pouch_tier_quest3 = nbt.m_128459_("pouch_tier_quest3");
			quest1_cooldown = nbt.m_128459_("quest1_cooldown");
			quest2_cooldown = nbt.m_128459_("quest2_cooldown");
			quest3_cooldown = nbt.m_128459_("quest3_cooldown");
			quest1_entity_registry_name = nbt.m_128461_("quest1_entity_registry_name");
			quest2_entity_registry_name = nbt.m_128461_("quest2_entity_registry_name");
			quest3_entity_registry_name = nbt.m_128461_("quest3_entity_registry_name");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decoding side: the tag read from the buffer rebuilds a detached PlayerVariables, not
			// the player's live one.
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Encoding side: holds the sender's own object rather than a copy.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The whole state travels as one compound tag, the counterpart of the buffer
			// constructor.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The copy runs on the main thread because it touches the client's player and
			// capability; packets arriving on the server are ignored.
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the local player has no capability, orElse returns a throwaway object and
					// the received values are lost.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.finished_quests = message.data.finished_quests;
					variables.viewed_quests = message.data.viewed_quests;
					variables.quest_target1 = message.data.quest_target1;
					variables.quest_target2 = message.data.quest_target2;
					variables.quest_target3 = message.data.quest_target3;
					variables.quest_progress1 = message.data.quest_progress1;
					variables.quest_progress2 = message.data.quest_progress2;
					variables.quest_progress3 = message.data.quest_progress3;
					variables.quest_goal1 = message.data.quest_goal1;
					variables.quest_goal2 = message.data.quest_goal2;
					variables.quest_goal3 = message.data.quest_goal3;
					variables.pouch_tier_quest1 = message.data.pouch_tier_quest1;
					variables.pouch_tier_quest2 = message.data.pouch_tier_quest2;
					variables.pouch_tier_quest3 = message.data.pouch_tier_quest3;
					variables.quest1_cooldown = message.data.quest1_cooldown;
					variables.quest2_cooldown = message.data.quest2_cooldown;
					variables.quest3_cooldown = message.data.quest3_cooldown;
					variables.quest1_entity_registry_name = message.data.quest1_entity_registry_name;
					variables.quest2_entity_registry_name = message.data.quest2_entity_registry_name;
					variables.quest3_entity_registry_name = message.data.quest3_entity_registry_name;
				}
			});
			// Marked handled straight away, before the queued copy runs.
			context.setPacketHandled(true);
		}
	}
}

// Stand-in for the game (not Minecraft's or Forge's code): a console that loads the mod as Forge
// does, runs a server with one level and one client, and lets a player named Dev act by typed lines.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
	/** Where everything a player would see is printed. */
	public static PrintStream out = System.out;
	/** What loading the mods printed; mods load once per process. */
	private static String loadLog;
	public final ServerLevel level = new ServerLevel();
	public final Level clientLevel = new Level(true);
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public ServerPlayer dev;
	private int permission;

	public static void main(String[] args) throws Exception {
		Main game = start();
		out.println("Type: /<command>, console /<command>, op, tick [n], kill <entity id> [n], use <item id>, key <code>, inv, die, travel, relog");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine())
			game.run(line.trim());
	}

	/** Loads the mods (once), starts the server with its commands, and lets Dev join. */
	public static Main start() throws Exception {
		if (loadLog == null)
			loadLog = loadMods();
		out.print(loadLog);
		Main game = new Main();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(game.dispatcher));
		game.join(null);
		return game;
	}

	private static String loadMods() throws Exception {
		StringWriter log = new StringWriter();
		PrintWriter print = new PrintWriter(log);
		URL modsToml = Main.class.getClassLoader().getResource("META-INF/mods.toml");
		if (modsToml == null)
			throw new IllegalStateException("No mod found: no META-INF/mods.toml on the classpath");
		Path root = Path.of(modsToml.toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
				classes.add(Class.forName(name, false, Main.class.getClassLoader()));
			}
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class)) {
				type.getConstructor().newInstance();
				print.println("Loaded mod " + type.getAnnotation(Mod.class).value());
			}
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		modBus.post(new RegisterEvent());
		print.println("Items: " + ForgeRegistries.ITEMS.entries.keySet() + ", menu types: " + ForgeRegistries.MENU_TYPES.entries.keySet());
		modBus.post(new RegisterCapabilitiesEvent());
		for (ParallelDispatchEvent setup : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent())) {
			modBus.post(setup);
			setup.work.forEach(Runnable::run);
		}
		for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.TABS) {
			BuildCreativeModeTabContentsEvent contents = new BuildCreativeModeTabContentsEvent(tab);
			modBus.post(contents);
			if (!contents.entries.isEmpty())
				print.println("Creative tab " + tab.location() + ": " + contents.entries.stream().map(ForgeRegistries.ITEMS::getKey).toList());
		}
		print.flush();
		return log.toString();
	}

	private static void post(Event event) {
		MinecraftForge.EVENT_BUS.post(event);
	}

	/** Dev joins as a new server player (loaded from saved capability data, if any) and a new client player. */
	private void join(CompoundTag saved) {
		dev = new ServerPlayer(level, "Dev");
		dev.setPos(0.5, 64, 0.5);
		if (saved != null)
			dev.deserializeCaps(saved);
		level.players.add(dev);
		newClientPlayer();
		out.println("Dev joined the game");
		post(new PlayerEvent.PlayerLoggedInEvent(dev));
	}

	/** Login, respawn and a change of dimension give the client a fresh player object. */
	private void newClientPlayer() {
		Minecraft.m_91087_().f_91074_ = new Player(clientLevel, "Dev");
		Minecraft.m_91087_().f_91074_.setPos(dev.x, dev.y, dev.z);
	}

	public void run(String line) {
		try {
			act(line, line.split(" +"));
		} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
			out.println("Not understood: " + line);
		}
	}

	private void act(String line, String[] words) {
		switch (words[0]) {
			case "op" -> {
				permission = 4;
				out.println("Made Dev a server operator");
			}
			case "console" -> command(line.substring("console".length()), new CommandSourceStack(null, level, new Vec3(0, 64, 0), 4));
			case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
			case "kill" -> kill(new ResourceLocation(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1);
			case "use" -> use(new ResourceLocation(words[1]));
			case "key" -> key(Integer.parseInt(words[1]));
			case "inv" -> inventory();
			case "die" -> die();
			case "travel" -> {
				newClientPlayer();
				out.println("Dev changed dimension");
				post(new PlayerEvent.PlayerChangedDimensionEvent(dev));
			}
			case "relog" -> {
				ServerPlayer old = dev;
				CompoundTag saved = old.serializeCaps();
				level.players.remove(old);
				old.invalidateCaps();
				out.println("Dev left the game");
				join(saved);
				dev.inventory.items.addAll(old.inventory.items);
			}
			default -> {
				if (line.startsWith("/"))
					command(line, new CommandSourceStack(dev, level, new Vec3(dev.x, dev.y, dev.z), permission));
				else if (!line.isEmpty())
					out.println("Unknown line: " + line);
			}
		}
	}

	private void command(String line, CommandSourceStack source) {
		try {
			dispatcher.execute(line.trim().replaceFirst("^/", ""), source);
		} catch (CommandSyntaxException e) {
			out.println(e.getMessage());
		}
	}

	/** Each tick: Dev's player tick, then dropped items whose pickup delay has run out go to Dev. */
	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, dev));
			post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, dev));
			for (Entity entity : List.copyOf(level.entities))
				if (entity instanceof ItemEntity item && (item.pickupDelay > 0 ? --item.pickupDelay : 0) == 0) {
					level.entities.remove(item);
					out.println("Dev picked up " + item.stack);
					dev.inventory.add(item.stack);
				}
		}
	}

	private void kill(ResourceLocation id, int count) {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(id);
		if (type == null) {
			out.println("Unknown entity type: " + id);
			return;
		}
		for (int i = 0; i < count; i++) {
			Entity mob = new Entity(type, level);
			mob.setPos(dev.x + 2, dev.y, dev.z);
			out.println("Dev killed " + id);
			// Only the death event is posted, while a mob killed in Minecraft also drops its loot
			// and experience.
			post(new LivingDeathEvent(mob, new DamageSource(dev)));
		}
	}

	/** Dev holds one such item (from the inventory, else a new one put there) and right-clicks it: use runs on the client, then on the server. */
	private void use(ResourceLocation id) {
		Item item = ForgeRegistries.ITEMS.getValue(id);
		if (item == null) {
			out.println("Unknown item: " + id);
			return;
		}
		Minecraft minecraft = Minecraft.m_91087_();
		Screen before = minecraft.screen;
		dev.mainHand = dev.inventory.items.stream().filter(stack -> stack.getItem() == item).findFirst().orElseGet(() -> new ItemStack(item));
		if (!dev.inventory.items.contains(dev.mainHand))
			dev.inventory.add(dev.mainHand);
		minecraft.f_91074_.mainHand = dev.mainHand.m_41777_();
		item.m_7203_(clientLevel, minecraft.f_91074_, InteractionHand.MAIN_HAND);
		item.m_7203_(level, dev, InteractionHand.MAIN_HAND);
		if (minecraft.screen != null && minecraft.screen != before) {
			out.println("Screen " + minecraft.screen.getTitle().getString() + ":");
			minecraft.screen.m_88315_(new GuiGraphics(), 0, 0, 0);
		}
	}

	private void key(int code) {
		Screen screen = Minecraft.m_91087_().screen;
		if (screen == null)
			out.println("No screen is open");
		else if (screen.m_7933_(code, 0, 0) && Minecraft.m_91087_().screen == null)
			out.println("Screen closed");
	}

	/** Each stack with its tag and tooltip, and its model properties as the client reads them with Dev holding it. */
	private void inventory() {
		Player client = Minecraft.m_91087_().f_91074_;
		if (dev.inventory.items.isEmpty())
			out.println("Dev's inventory is empty");
		for (ItemStack stack : dev.inventory.items) {
			out.println(stack);
			List<Component> tooltip = new ArrayList<>();
			stack.getItem().m_7373_(stack, clientLevel, tooltip, TooltipFlag.NORMAL);
			tooltip.forEach(line -> out.println("  tooltip: " + line.getString()));
			ItemProperties.get(stack.getItem()).forEach((name, property) -> out.println("  " + name + " = " + property.unclampedCall(stack, clientLevel, client, 0)));
		}
	}

	private void die() {
		ServerPlayer old = dev;
		out.println("Dev died");
		post(new LivingDeathEvent(old, new DamageSource(null)));
		old.invalidateCaps();
		// The respawned player starts with an empty inventory, and the old player's items are not
		// dropped into the level, while Minecraft drops a dead player's items unless keepInventory
		// is on.
		dev = new ServerPlayer(level, "Dev");
		dev.setPos(0.5, 64, 0.5);
		post(new PlayerEvent.Clone(dev, old, true));
		level.players.set(level.players.indexOf(old), dev);
		newClientPlayer();
		out.println("Dev respawned");
		post(new PlayerEvent.PlayerRespawnEvent(dev));
	}
}

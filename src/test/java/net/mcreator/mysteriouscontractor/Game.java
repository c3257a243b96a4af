package net.mcreator.mysteriouscontractor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.mcreator.mysteriouscontractor.network.MysteriousContractorModVariables;
import net.mcreator.mysteriouscontractor.network.MysteriousContractorModVariables.PlayerVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.Entity;

/**
 * The stand-in game started with the mod, as the README's start runs it: typed lines in, printed text out.
 */
class Game {
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	final Main main;
	final String startLog;

	Game() throws Exception {
		Main.out = new PrintStream(printed, true, StandardCharsets.UTF_8);
		main = Main.start();
		startLog = printed.toString(StandardCharsets.UTF_8);
	}

	String run(String... lines) {
		printed.reset();
		for (String line : lines)
			main.run(line);
		return printed.toString(StandardCharsets.UTF_8);
	}

	/** Dev's variables on the server. */
	PlayerVariables server() {
		return variables(main.dev);
	}

	/** The client's copy, as the sync packets left it. */
	PlayerVariables client() {
		return variables(Minecraft.m_91087_().f_91074_);
	}

	/** Sends server-side changes made by a test to the client, as the mod does after each write. */
	void sync() {
		server().syncPlayerVariables(main.dev);
	}

	static PlayerVariables variables(Entity entity) {
		return entity.getCapability(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static int count(String text, String part) {
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}
}

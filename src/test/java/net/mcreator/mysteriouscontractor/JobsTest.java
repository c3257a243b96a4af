/*
 * JUnit tests, one per job, each on a Game of its own. A test feeds typed lines such as tick,
 * kill, use, key, op, relog, travel, die and slash commands. It then checks the printed text, the
 * server's PlayerVariables and the client's copy. Equal writeNBT() results on server and client
 * are how a test proves that a change was synced.
 */
package net.mcreator.mysteriouscontractor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

import net.mcreator.mysteriouscontractor.client.gui.QuestScrollGUIScreen;
import net.mcreator.mysteriouscontractor.init.MysteriousContractorModItems;
import net.mcreator.mysteriouscontractor.network.MysteriousContractorModVariables;
import net.mcreator.mysteriouscontractor.network.MysteriousContractorModVariables.PlayerVariables;
import net.mcreator.mysteriouscontractor.world.inventory.QuestScrollGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.FakePlayerFactory;

/**
 * One test a job of ../shared/jobs.md, each through the stand-in game as the README's start runs it.
 */
class JobsTest {
	/**
	 * Printed once for each quest handed out, so counting it in a run's output gives the number of
	 * new quests.
	 */
	static final String NOTICE = "[action bar] §l§c[!] You've received a new Quest! Craft a Quest Scroll to see it";
	/**
	 * The message the dispatcher throws for a line it cannot walk. Hidden nodes, whose requirement
	 * fails, lead to the same message.
	 */
	static final String UNKNOWN = "Unknown or incomplete command, see below for error";

	@Test
	void loadRegistersItemsMenuTabCapabilityAndItemProperties() throws Exception {
		Game game = new Game();
		assertTrue(game.startLog.contains("Loaded mod mysterious_contractor"));
		assertTrue(game.startLog.contains("Items: [mysterious_contractor:mysterious_loot_pouch, mysterious_contractor:quest_scroll], menu types: [mysterious_contractor:quest_scroll_gui]"));
		assertTrue(game.startLog.contains("Creative tab minecraft:tools_and_utilities: [mysterious_contractor:mysterious_loot_pouch, mysterious_contractor:quest_scroll]"));
		// Exactly one creative tab line: both items go into the vanilla tools and utilities tab,
		// not a tab of the mod's own.
		assertEquals(1, Game.count(game.startLog, "Creative tab"));
		assertTrue(MysteriousContractorModVariables.PLAYER_VARIABLES_CAPABILITY.isRegistered());
		// One property for the pouch and two for the scroll; comparing the strings also fixes
		// their order.
		assertEquals("[mysterious_contractor:mysterious_loot_pouch_rarity]", ItemProperties.get(MysteriousContractorModItems.MYSTERIOUS_LOOT_POUCH.get()).keySet().toString());
		assertEquals("[mysterious_contractor:quest_scroll_viewed, mysterious_contractor:quest_scroll_finished]", ItemProperties.get(MysteriousContractorModItems.QUEST_SCROLL.get()).keySet().toString());
	}

	@Test
	void firstTickHandsOutThreeQuestsAndSyncsThem() throws Exception {
		Game game = new Game();
		// Before any tick the cooldown is 0, which is what makes the first tick hand out all three
		// quests.
		assertEquals(0, game.server().quest1_cooldown);
		assertEquals(3, Game.count(game.run("tick"), NOTICE));
		PlayerVariables v = game.server();
		assertQuest(List.of("Zombie", "Skeleton", "Spider"), v.quest_target1, v.quest1_entity_registry_name);
		assertQuest(List.of("Enderman", "Hoglin", "Witch"), v.quest_target2, v.quest2_entity_registry_name);
		assertQuest(List.of("Player", "Ravager"), v.quest_target3, v.quest3_entity_registry_name);
		// The goal is a double, so % 1 == 0 checks that it is whole, from 10 to 20.
		assertTrue(v.quest_goal1 >= 10 && v.quest_goal1 <= 20 && v.quest_goal1 % 1 == 0);
		// The tier follows the goal: 15 gives tier 0 (Common), 16 gives tier 1 (Uncommon).
		assertEquals(v.quest_goal1 < 16 ? 0 : 1, v.pouch_tier_quest1);
		assertTrue(v.quest_goal2 >= 8 && v.quest_goal2 <= 15 && v.quest_goal2 % 1 == 0);
		// Goal 11 gives tier 2, goal 12 gives tier 3.
		assertEquals(v.quest_goal2 < 12 ? 2 : 3, v.pouch_tier_quest2);
		assertTrue(v.quest_goal3 == 2 || v.quest_goal3 == 3);
		assertEquals(4, v.pouch_tier_quest3);
		// -1 marks each quest as active, with no cooldown running.
		assertEquals(List.of(-1.0, -1.0, -1.0), List.of(v.quest1_cooldown, v.quest2_cooldown, v.quest3_cooldown));
		assertEquals(v.writeNBT(), game.client().writeNBT());
	}

	/**
	 * Checks that the display name is in the slot's pool and that the id is "minecraft:" plus that
	 * name lower-cased, e.g. "Enderman" and "minecraft:enderman".
	 */
	static void assertQuest(List<String> names, String name, String id) {
		assertTrue(names.contains(name), name);
		assertEquals("minecraft:" + name.toLowerCase(), id);
	}

	@Test
	void playerKillOfTheQuestMobAddsProgress() throws Exception {
		Game game = new Game();
		game.run("tick");
		// The cow is in none of the pools, so only the quest mob's kill counts, on both server and
		// client.
		game.run("kill " + game.server().quest1_entity_registry_name, "kill minecraft:cow");
		assertEquals(1, game.server().quest_progress1);
		assertEquals(1, game.client().quest_progress1);
		game.run("kill " + game.server().quest3_entity_registry_name);
		// Quest 3's mob raises quest 3 alone; quest 2 stays at 0.
		assertEquals(List.of(1.0, 0.0, 1.0), List.of(game.server().quest_progress1, game.server().quest_progress2, game.server().quest_progress3));
	}

	@Test
	void reachingTheGoalDropsThePouchAndStartsTheCooldown() throws Exception {
		Game game = new Game();
		game.run("tick");
		PlayerVariables v = game.server();
		double tier = v.pouch_tier_quest1;
		// The kill command takes a count. Killing exactly goal1 mobs, e.g. "kill minecraft:zombie
		// 14" for goal 14, finishes quest 1 in one run.
		String out = game.run("kill " + v.quest1_entity_registry_name + " " + (int) v.quest_goal1);
		assertEquals(1, Game.count(out, "Added"));
		// The pouch drops as a single item entity. Its tier is stored as a double tag, e.g.
		// rarity:1.0d, and the matching label is stored in line1.
		assertTrue(out.contains("Added minecraft:item at 0.5, 64.0, 0.5: mysterious_contractor:mysterious_loot_pouch x1 {rarity:" + tier + "d,line1:\"§8Rarity: "
				+ (tier == 0 ? "§7Common" : "§2Uncommon") + "\"}, pickup delay 10"), out);
		// Finishing quest 1 starts an 18000-tick cooldown and clears its progress.
		assertEquals(18000, v.quest1_cooldown);
		assertEquals(0, v.quest_progress1);
		assertEquals(v.writeNBT(), game.client().writeNBT());
		// With pickup delay 10, nine ticks pass silently and Dev picks the pouch up on the tenth.
		assertTrue(game.run("tick 9").isEmpty());
		assertTrue(game.run("tick").startsWith("Dev picked up mysterious_contractor:mysterious_loot_pouch x1 {rarity:" + tier));
	}

	@Test
	void cooldownsCountDownAndHandOutANewQuestAtZero() throws Exception {
		Game game = new Game();
		game.run("tick");
		PlayerVariables v = game.server();
		v.quest1_cooldown = 3;
		v.quest2_cooldown = 5;
		assertEquals(0, game.run("tick").length());
		// One tick takes 3 and 5 down to 2 and 4. Quest 3, at -1, does not count down, and
		// finished_quests stays 0 while only two cooldowns run.
		assertEquals(List.of(2.0, 4.0, -1.0, 0.0), List.of(v.quest1_cooldown, v.quest2_cooldown, v.quest3_cooldown, v.finished_quests));
		v.quest3_cooldown = 5;
		assertEquals(0, game.run("tick").length());
		// With all three cooldowns running, finished_quests becomes 1.
		assertEquals(1, v.finished_quests);
		v.quest_progress1 = 4;
		assertEquals(NOTICE, game.run("tick").strip());
		// Quest 1 goes from 1 to 0 and is handed out on the same tick. That prints one notice,
		// resets progress 4 to 0 and sets the cooldown to -1, while the other two cooldowns drop
		// to 2 and 3.
		assertEquals(List.of(-1.0, 0.0, 2.0, 3.0), List.of(v.quest1_cooldown, v.quest_progress1, v.quest2_cooldown, v.quest3_cooldown));
		assertEquals(v.writeNBT(), game.client().writeNBT());
	}

	@Test
	void scrollOpensTheScreenWithTheQuests() throws Exception {
		Game game = new Game();
		game.run("tick");
		PlayerVariables v = game.server();
		String out = game.run("use mysterious_contractor:quest_scroll");
		assertEquals(1, v.viewed_quests);
		assertEquals(1, game.client().viewed_quests);
		assertInstanceOf(QuestScrollGUIMenu.class, game.main.dev.containerMenu);
		assertInstanceOf(QuestScrollGUIScreen.class, Minecraft.m_91087_().screen);
		assertTrue(out.startsWith("Screen QuestScrollGUI:\n  blit mysterious_contractor:textures/screens/scroll.png at 100,-15 size 225x256\n"), out);
		// With three active quests the screen draws three plus icons and six square icons, two per
		// quest.
		assertEquals(3, Game.count(out, "screens/plus.png"));
		assertEquals(6, Game.count(out, "screens/square.png"));
		// The stub graphics report "(missing texture)" for a png that is not on the classpath.
		assertFalse(out.contains("missing"));
		assertTrue(out.contains("text \"Kill " + v.quest_target1 + " " + (int) v.quest_goal1 + "x!\" at 156,64"), out);
		assertTrue(out.contains("text \"0/" + (int) v.quest_goal2 + "\" at 164,112"), out);
		// Quest 3 always shows a Legendary pouch, as its tier is 4.
		assertTrue(out.contains("text \"Legendary Pouch\" at 164,159"), out);
		// Each png must have the size the screen draws, e.g. scroll.png is 225 by 256.
		for (String texture : List.of("scroll 225 256", "plus 6 6", "square 4 4")) {
			String[] t = texture.split(" ");
			var image = ImageIO.read(getClass().getResource("/assets/mysterious_contractor/textures/screens/" + t[0] + ".png"));
			assertEquals(t[1] + "x" + t[2], image.getWidth() + "x" + image.getHeight());
		}
		// Key code 256 closes the screen and clears Minecraft's screen field.
		assertEquals("Screen closed", game.run("key 256").strip());
		assertNull(Minecraft.m_91087_().screen);
	}

	@Test
	void itemPropertiesAndTooltipReadTagsAndVariables() throws Exception {
		Game game = new Game();
		// op grants the operator rights that /generate needs.
		game.run("tick", "op", "/generate pouch rare");
		String out = game.run("inv");
		// A rare pouch shows its line1 label as the tooltip and reads 2.0 as its rarity property.
		assertTrue(out.contains("  tooltip: §8Rarity: §bRare\n  mysterious_contractor:mysterious_loot_pouch_rarity = 2.0\n"), out);
		game.run("use mysterious_contractor:quest_scroll", "key 256");
		PlayerVariables v = game.server();
		v.quest1_cooldown = v.quest2_cooldown = v.quest3_cooldown = 10;
		// The tick is what sets finished_quests from the three running cooldowns, so both scroll
		// properties read 1.0 afterwards.
		game.run("tick");
		out = game.run("inv");
		assertTrue(out.contains("mysterious_contractor:quest_scroll x1\n  mysterious_contractor:quest_scroll_viewed = 1.0\n  mysterious_contractor:quest_scroll_finished = 1.0\n"), out);
	}

	@Test
	void generatePouchGivesEachTierToOperatorsOnly() throws Exception {
		Game game = new Game();
		// Without op the generate node is hidden, so the line is unknown and nothing is given.
		assertEquals(UNKNOWN, game.run("/generate pouch common").strip());
		assertTrue(game.main.dev.inventory.items.isEmpty());
		game.run("op");
		List<String> tiers = List.of("Common", "Uncommon", "Rare", "Epic", "Legendary");
		for (String tier : tiers)
			assertEquals("", game.run("/generate pouch " + tier.toLowerCase()));
		// mythic is no tier, so the line is unknown.
		assertEquals(UNKNOWN, game.run("/generate pouch mythic").strip());
		List<ItemStack> items = game.main.dev.inventory.items;
		assertEquals(5, items.size());
		for (int i = 0; i < 5; i++) {
			CompoundTag tag = items.get(i).m_41784_();
			// The i-th pouch has rarity i, from Common 0 to Legendary 4. The "§." in the pattern
			// accepts any one colour code before the name.
			assertEquals(i, tag.m_128459_("rarity"));
			assertTrue(tag.m_128461_("line1").matches("§8Rarity: §." + tiers.get(i)), tag.toString());
		}
		// From the console there is no player, so the pouch goes to the level's fake player; epic
		// is rarity 3.
		game.run("console /generate pouch epic");
		assertEquals(3, FakePlayerFactory.getMinecraft(game.main.level).inventory.items.get(0).m_41784_().m_128459_("rarity"));
	}

	@Test
	void questResetClearsTheNamedOrSendingOperatorsCooldowns() throws Exception {
		Game game = new Game();
		game.run("tick");
		PlayerVariables v = game.server();
		// Without op the reset is unknown and the cooldown stays -1.
		assertEquals(UNKNOWN, game.run("/quest reset").strip());
		assertEquals(-1, v.quest1_cooldown);
		game.run("op");
		assertEquals("No player was found", game.run("/quest reset Nobody").strip());
		assertEquals(-1, v.quest1_cooldown);
		// The console names Dev, which zeroes all three cooldowns, and the next tick hands out
		// three quests.
		game.run("console /quest reset Dev");
		assertEquals(List.of(0.0, 0.0, 0.0), List.of(v.quest1_cooldown, v.quest2_cooldown, v.quest3_cooldown));
		assertEquals(3, Game.count(game.run("tick"), NOTICE));
		// Without a name, an operator resets their own cooldowns.
		game.run("/quest reset");
		assertEquals(List.of(0.0, 0.0, 0.0), List.of(v.quest1_cooldown, v.quest2_cooldown, v.quest3_cooldown));
		assertEquals(v.writeNBT(), game.client().writeNBT());
	}

	@Test
	void variablesAreSavedSyncedAndClonedWithProgressLostOnDeath() throws Exception {
		Game game = new Game();
		game.run("tick", "use mysterious_contractor:quest_scroll", "key 256");
		CompoundTag before = (CompoundTag) game.server().writeNBT();
		int value = 1;
		// Every variable gets a distinct value, strings "valueN" and numbers N with one counter. A
		// field that is swapped or lost in save, sync or clone then shows up.
		for (String key : List.copyOf(before.tags.keySet()))
			if (before.tags.get(key) instanceof String)
				before.m_128359_(key, "value" + value++);
			else
				before.m_128347_(key, value++);
		game.server().readNBT(before);
		// A relog saves, reloads and resends everything.
		game.run("relog");
		assertEquals(before, game.server().writeNBT());
		assertEquals(before, game.client().writeNBT());
		game.run("travel");
		assertEquals(before, game.client().writeNBT());
		// Death keeps every field except the three progress counters, which drop to 0 on both
		// sides.
		game.run("die");
		for (String progress : List.of("quest_progress1", "quest_progress2", "quest_progress3"))
			before.m_128347_(progress, 0);
		assertEquals(before, game.server().writeNBT());
		assertEquals(before, game.client().writeNBT());
	}

	@Test
	void questScrollRecipeShipsAsData() throws Exception {
		String recipe = new String(getClass().getResourceAsStream("/data/mysterious_contractor/recipes/quest_scroll.json").readAllBytes());
		// Checks only that the recipe mentions paper and the scroll.
		assertTrue(recipe.contains("\"item\": \"minecraft:paper\""));
		assertTrue(recipe.contains("\"item\": \"mysterious_contractor:quest_scroll\""));
	}
}

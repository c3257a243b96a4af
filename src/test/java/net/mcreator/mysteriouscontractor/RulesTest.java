/*
 * Tests of single rules, each on a fresh Game that has already run one tick. At that point all
 * three quests are active with cooldown -1, and v is the server's PlayerVariables. The tests write
 * v's fields directly, then kill, tick or open the scroll. JUnit builds a new outer instance for
 * every nested test, so writes don't leak from one test to the next.
 */
package net.mcreator.mysteriouscontractor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import net.mcreator.mysteriouscontractor.network.MysteriousContractorModVariables.PlayerVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The rules that the jobs rest on, with the first quests handed out.
 */
class RulesTest {
	final Game game;
	final PlayerVariables v;

	RulesTest() throws Exception {
		game = new Game();
		game.run("tick");
		v = game.server();
	}

	@Nested
	class Rewards {
		@Test
		void oneKillPaysOnlyTheFirstFinishedQuest() {
			v.quest_progress1 = v.quest_goal1;
			v.quest_progress2 = v.quest_goal2;
			v.quest_progress3 = v.quest_goal3;
			// A cow is no quest mob, yet a player kill of any mob runs the reward check. With all
			// goals met, only quest 1 pays, and only its progress resets.
			String out = game.run("kill minecraft:cow");
			assertEquals(1, Game.count(out, "Added"));
			assertTrue(out.contains("{rarity:" + v.pouch_tier_quest1 + "d"), out);
			assertEquals(List.of(0.0, v.quest_goal2, v.quest_goal3), List.of(v.quest_progress1, v.quest_progress2, v.quest_progress3));
			assertTrue(game.run("kill minecraft:cow").contains("{rarity:" + v.pouch_tier_quest2 + "d"));
			assertTrue(game.run("kill minecraft:cow").contains("{rarity:4.0d"));
			// The three cooldowns double from quest to quest: 18000, 36000 and 72000 ticks.
			assertEquals(List.of(18000.0, 36000.0, 72000.0), List.of(v.quest1_cooldown, v.quest2_cooldown, v.quest3_cooldown));
			// With every quest cooling down, a kill pays nothing.
			assertEquals(0, Game.count(game.run("kill minecraft:cow"), "Added"));
		}

		@Test
		void aPositiveCooldownHoldsBackTheReward() {
			v.quest_progress1 = v.quest_goal1 + 2;
			v.quest1_cooldown = 100;
			// A cooldown of 100 holds the pouch back even with progress 2 over the goal, and the
			// progress is kept.
			assertEquals(0, Game.count(game.run("kill minecraft:cow"), "Added"));
			assertEquals(v.quest_goal1 + 2, v.quest_progress1);
		}

		@Test
		void labelsFollowTheQuestAndItsTier() {
			// Each row gives the quest, the tier and the label. Quest 3 with tier 0 still shows
			// Legendary, so its label does not follow its tier, while its rarity tag reads 0.0d.
			String[][] cases = {{"1", "0", "§7Common"}, {"1", "1", "§2Uncommon"}, {"2", "2", "§bRare"}, {"2", "3", "§5Epic"}, {"3", "0", "§eLegendary"}};
			for (String[] c : cases) {
				double tier = Double.parseDouble(c[1]);
				// Cleared each round so that the earlier payout's cooldown doesn't hold this one
				// back.
				v.quest1_cooldown = v.quest2_cooldown = v.quest3_cooldown = -1;
				switch (c[0]) {
					case "1" -> v.pouch_tier_quest1 = tier;
					case "2" -> v.pouch_tier_quest2 = tier;
					default -> v.pouch_tier_quest3 = tier;
				}
				v.quest_progress1 = c[0].equals("1") ? v.quest_goal1 : 0;
				v.quest_progress2 = c[0].equals("2") ? v.quest_goal2 : 0;
				// Quest 3 is always complete, but an earlier finished quest is paid first, so a
				// row for quest 1 or 2 pays that quest.
				v.quest_progress3 = v.quest_goal3;
				String out = game.run("kill minecraft:cow");
				assertTrue(out.contains("{rarity:" + tier + "d,line1:\"§8Rarity: " + c[2] + "\"}"), out);
			}
		}
	}

	@Nested
	class Progress {
		@Test
		void aMobInTwoQuestsAdvancesOnlyTheLowest() {
			v.quest1_entity_registry_name = "minecraft:pig";
			v.quest2_entity_registry_name = v.quest3_entity_registry_name = "minecraft:zombie";
			// A zombie in quests 2 and 3 raises only quest 2.
			game.run("kill minecraft:zombie");
			assertEquals(List.of(0.0, 1.0, 0.0), List.of(v.quest_progress1, v.quest_progress2, v.quest_progress3));
			game.run("kill minecraft:pig");
			// The pig raises quest 1 alone.
			assertEquals(List.of(1.0, 1.0, 0.0), List.of(v.quest_progress1, v.quest_progress2, v.quest_progress3));
		}

		@Test
		void aKillWithoutAPlayerKillerCountsNothing() {
			v.quest_progress1 = v.quest_goal1;
			Entity zombie = new Entity(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("zombie")), game.main.level);
			for (Entity killer : new Entity[] {zombie, null})
				MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(new Entity(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(v.quest1_entity_registry_name)), game.main.level), new DamageSource(killer)));
			assertEquals(v.quest_goal1, v.quest_progress1);
			assertEquals(-1, v.quest1_cooldown);
			// Neither kill counts or pays: progress stays at goal, the cooldown stays -1 and no
			// pouch entity appears.
			assertTrue(game.main.level.entities.isEmpty());
		}
	}

	@Test
	void aCloneThatIsNoDeathKeepsTheProgress() {
		v.quest_progress2 = 5;
		// The old player's capabilities are invalidated first. The clone's variables must still
		// equal the original, progress 5 included, since false marks no death.
		game.main.dev.invalidateCaps();
		ServerPlayer clone = new ServerPlayer(game.main.level, "Dev");
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(clone, game.main.dev, false));
		assertEquals(v.writeNBT(), Game.variables(clone).writeNBT());
	}

	@Nested
	class ScreenTexts {
		@Test
		void aQuestCoolingDownShowsTheSecondsLeft() {
			v.quest1_cooldown = 18000;
			v.quest2_cooldown = 610;
			v.quest3_cooldown = 72000;
			// The fields were written on the server only, so the screen sees them only after this
			// sync.
			game.sync();
			String out = game.run("use mysterious_contractor:quest_scroll");
			assertEquals(3, Game.count(out, "text \"Your quest is done, new\""));
			// Seconds are ticks over 20 with the fraction cut: 18000 gives 900, 610 (30.5) gives
			// 30, and 72000 gives 3600.
			assertTrue(out.contains("text \"in 900sec\" at 156,74\n  text \"in 30sec\" at 156,111\n  text \"in 3600sec\" at 156,148"), out);
			// A quest on cooldown draws neither square icons nor a pouch name.
			assertFalse(out.contains("square.png") || out.contains("Pouch"));
		}

		@Test
		void tiersAreNamedOnTheScreen() {
			List<String> names = List.of("Common", "Uncommon", "Rare", "Epic", "Legendary");
			for (int tier = 0; tier < 5; tier++) {
				v.pouch_tier_quest1 = tier;
				game.sync();
				// Tier i names the i-th pouch on quest 1's line; key 256 closes the screen before
				// the next opening.
				assertTrue(game.run("use mysterious_contractor:quest_scroll", "key 256").contains("text \"" + names.get(tier) + " Pouch\" at 164,84"));
			}
		}
	}
}

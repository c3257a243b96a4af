/*
 * Renders a quest-scroll container screen for the player held by its menu. A background pass draws
 * a scroll texture, one plus icon per quest and, when shown, two small squares per quest. A
 * foreground pass draws each quest's heading and, when shown, its progress, reward and extra
 * lines. Every string and every visibility test comes from a static execute call on a procedure
 * class given the stored player, and these calls run again on every draw, so the screen keeps no
 * quest state of its own. Quests 1, 2 and 3 use the same layout, each shifted 37 pixels further
 * down.
 */
package net.mcreator.mysteriouscontractor.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.mysteriouscontractor.procedures.AdditionalTextQuest1VisibilityProcedure;
import net.mcreator.mysteriouscontractor.procedures.AdditionalTextQuest2VisibilityProcedure;
import net.mcreator.mysteriouscontractor.procedures.AdditionalTextQuest3VisibilityProcedure;
import net.mcreator.mysteriouscontractor.procedures.DisplayQuest1Procedure;
import net.mcreator.mysteriouscontractor.procedures.DisplayQuest2Procedure;
import net.mcreator.mysteriouscontractor.procedures.DisplayQuest3Procedure;
import net.mcreator.mysteriouscontractor.procedures.Quest1AdditionalTextProcedure;
import net.mcreator.mysteriouscontractor.procedures.Quest1ProgressProcedure;
import net.mcreator.mysteriouscontractor.procedures.Quest1RewardProcedure;
import net.mcreator.mysteriouscontractor.procedures.Quest1TextProcedure;
import net.mcreator.mysteriouscontractor.procedures.Quest2AdditionalTextProcedure;
import net.mcreator.mysteriouscontractor.procedures.Quest2ProgressProcedure;
import net.mcreator.mysteriouscontractor.procedures.Quest2RewardProcedure;
import net.mcreator.mysteriouscontractor.procedures.Quest2TextProcedure;
import net.mcreator.mysteriouscontractor.procedures.Quest3AdditionalTextProcedure;
import net.mcreator.mysteriouscontractor.procedures.Quest3ProgressProcedure;
import net.mcreator.mysteriouscontractor.procedures.Quest3RewardProcedure;
import net.mcreator.mysteriouscontractor.procedures.Quest3TextProcedure;
import net.mcreator.mysteriouscontractor.world.inventory.QuestScrollGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class QuestScrollGUIScreen extends AbstractContainerScreen<QuestScrollGUIMenu> {
	/**
	 * Refers to the same static map as QuestScrollGUIMenu.guistate, so an entry put in by either
	 * class is seen by the other and by every open screen.
	 */
	private final static HashMap<String, Object> guistate = QuestScrollGUIMenu.guistate;
	/**
	 * world, x, y, z and entity are copied once from the container in the constructor; entity is
	 * the player handed to every quest procedure the drawing code calls.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public QuestScrollGUIScreen(QuestScrollGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixes the two size fields at 176 by 166; the scroll drawn in m_7286_ is 225 by 256 and
		// placed at -25, -52 from the origin fields, so it spans -25 to 200 across and -52 to 204
		// down and spills past this box on every side.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Runs m_280273_, the superclass pass and then m_280072_ in that order, passing the mouse
	 * position only to the last.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * All positions in this pass are offsets from f_97735_ and f_97736_; the scroll is drawn first
	 * because the icons are placed on top of it.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Full white, opaque shader colour and default blending are set before any blit, so the
		// textures keep their own colours and transparency; blending is turned off at the end so
		// later draws are not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("mysterious_contractor:textures/screens/scroll.png"), this.f_97735_ + -25, this.f_97736_ + -52, 0, 0, 225, 256, 225, 256);
		guiGraphics.m_280163_(new ResourceLocation("mysterious_contractor:textures/screens/plus.png"), this.f_97735_ + 21, this.f_97736_ + 28, 0, 0, 6, 6, 6, 6);
		// The plus icon is always drawn, but the two squares appear only when
		// DisplayQuest1Procedure returns true, and it is called once per square on every frame;
		// they sit at y 39 and 49, beside the progress and reward text at 37 and 47.
		if (DisplayQuest1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mysterious_contractor:textures/screens/square.png"), this.f_97735_ + 31, this.f_97736_ + 39, 0, 0, 4, 4, 4, 4);
		if (DisplayQuest1Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mysterious_contractor:textures/screens/square.png"), this.f_97735_ + 31, this.f_97736_ + 49, 0, 0, 4, 4, 4, 4);
		guiGraphics.m_280163_(new ResourceLocation("mysterious_contractor:textures/screens/plus.png"), this.f_97735_ + 21, this.f_97736_ + 65, 0, 0, 6, 6, 6, 6);
		// Quest 2 repeats the pattern 37 pixels lower, except that its second square is 9 rather
		// than 10 below the first.
		if (DisplayQuest2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mysterious_contractor:textures/screens/square.png"), this.f_97735_ + 31, this.f_97736_ + 77, 0, 0, 4, 4, 4, 4);
		if (DisplayQuest2Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mysterious_contractor:textures/screens/square.png"), this.f_97735_ + 31, this.f_97736_ + 86, 0, 0, 4, 4, 4, 4);
		guiGraphics.m_280163_(new ResourceLocation("mysterious_contractor:textures/screens/plus.png"), this.f_97735_ + 21, this.f_97736_ + 102, 0, 0, 6, 6, 6, 6);
		if (DisplayQuest3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mysterious_contractor:textures/screens/square.png"), this.f_97735_ + 31, this.f_97736_ + 114, 0, 0, 4, 4, 4, 4);
		if (DisplayQuest3Procedure.execute(entity))
			guiGraphics.m_280163_(new ResourceLocation("mysterious_contractor:textures/screens/square.png"), this.f_97735_ + 31, this.f_97736_ + 123, 0, 0, 4, 4, 4, 4);
		RenderSystem.disableBlend();
	}

	/**
	 * Key code 256 is consumed here: m_6915_ is called on f_91074_ of f_96541_ and true is
	 * returned, so the superclass never sees that key; every other key falls through to super.
	 */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	/**
	 * m_181908_, m_7379_ and m_7856_ only call the superclass and add nothing of their own.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Text positions here are bare numbers, unlike the background pass, and every line shares the
	 * colour value -9414587 and the final false argument.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Headings are always drawn at x 31; progress and reward lines are indented to x 39 and
		// drawn only when the matching DisplayQuest procedure returns true.
		guiGraphics.m_280056_(this.f_96547_, Quest1TextProcedure.execute(entity), 31, 27, -9414587, false);
		if (DisplayQuest1Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, Quest1ProgressProcedure.execute(entity), 39, 37, -9414587, false);
		if (DisplayQuest1Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, Quest1RewardProcedure.execute(entity), 39, 47, -9414587, false);
		guiGraphics.m_280056_(this.f_96547_, Quest2TextProcedure.execute(entity), 31, 64, -9414587, false);
		if (DisplayQuest2Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, Quest2ProgressProcedure.execute(entity), 39, 75, -9414587, false);
		if (DisplayQuest2Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, Quest2RewardProcedure.execute(entity), 39, 85, -9414587, false);
		guiGraphics.m_280056_(this.f_96547_, Quest3TextProcedure.execute(entity), 31, 101, -9414587, false);
		if (DisplayQuest3Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, Quest3ProgressProcedure.execute(entity), 39, 112, -9414587, false);
		if (DisplayQuest3Procedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, Quest3RewardProcedure.execute(entity), 39, 122, -9414587, false);
		// The extra lines start at x 31 on nearly the same rows as the progress lines (37, 74, 111
		// against 37, 75, 112), so when a quest's DisplayQuest and AdditionalTextQuest visibility
		// procedures both return true, both strings are drawn on that row.
		if (AdditionalTextQuest1VisibilityProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, Quest1AdditionalTextProcedure.execute(entity), 31, 37, -9414587, false);
		if (AdditionalTextQuest2VisibilityProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, Quest2AdditionalTextProcedure.execute(entity), 31, 74, -9414587, false);
		if (AdditionalTextQuest3VisibilityProcedure.execute(entity))
			guiGraphics.m_280056_(this.f_96547_, Quest3AdditionalTextProcedure.execute(entity), 31, 111, -9414587, false);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}

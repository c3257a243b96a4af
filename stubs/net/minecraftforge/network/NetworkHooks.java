// Stand-in for Forge (not its code): opens the menu on the server, then on the client the menu built
// from the position bytes by the menu type's factory, and the screen bound to that type.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.common.util.FakePlayer;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		int id = ++player.containerCounter;
		AbstractContainerMenu menu = containerSupplier.m_7208_(id, player.inventory, player);
		player.containerMenu = menu;
		if (player instanceof FakePlayer)
			return;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos);
		Minecraft minecraft = Minecraft.m_91087_();
		Player client = minecraft.f_91074_;
		client.containerMenu = menu.getType().create(id, client.inventory, extraData);
		minecraft.setScreen(MenuScreens.create(menu.getType(), client.containerMenu, client.inventory, containerSupplier.m_5446_()));
	}
}

/*
 * Server-side setup that runs once when the mod loads: it initializes the config, registers the
 * two serverbound payload types with the receivers that handle them, and adds two admin commands.
 * Both commands look up a named player's BackslotItemComponent. backslot_clear reports the stack
 * and then empties it, while backslot_check only reports it. Feedback goes only to a player
 * source, so runs from the console stay silent.
 */
package net.pririria.backslot;

import com.mojang.brigadier.CommandDispatcher;

import eu.midnightdust.lib.config.MidnightConfig;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.pririria.backslot.payload.HoldItemPayload;
import net.pririria.backslot.payload.SwapItemPayload;
import net.pririria.backslot.registry.BackslotConfig;
import net.pririria.backslot.registry.BackslotItemComponent;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BackslotMod implements ModInitializer {
	public static final String MOD_ID = "backslot";

	// This logger is used to write text to the console and the log file.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		MidnightConfig.init(MOD_ID, BackslotConfig.class);

		// Each payload type is registered in the serverbound play registry before a receiver for
		// its ID is attached, so keep each register call above its matching receiver call.
		PayloadTypeRegistry.serverboundPlay().register(SwapItemPayload.ID, SwapItemPayload.CODEC);
		ServerPlayNetworking.registerGlobalReceiver(SwapItemPayload.ID, new net.pririria.backslot.payload.SwapItemPayload.Receiver());
		PayloadTypeRegistry.serverboundPlay().register(HoldItemPayload.ID, HoldItemPayload.CODEC);
		ServerPlayNetworking.registerGlobalReceiver(HoldItemPayload.ID, new HoldItemPayload.Receiver());
		CommandRegistrationCallback.EVENT.register(this::registerCommands);
	}
	private void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext buildContext, Commands.CommandSelection selection) {
		// Requires admin permission and one player argument. The message reads the stack before it
		// is emptied, so a back slot holding 16 arrows reports "Cleared 16 Arrow From <name>", and
		// an empty slot reports a count of 0. Returning 1 signals one successful execution.
		dispatcher.register(Commands.literal("backslot_clear").requires(x -> x.permissions().hasPermission(Permissions.COMMANDS_ADMIN)).then(Commands.argument("player",EntityArgument.player()).executes(arguments -> {
			Player player = EntityArgument.getPlayer(arguments,"player");
			if(arguments.getSource().getPlayer() != null){arguments.getSource().getPlayer().sendSystemMessage(net.minecraft.network.chat.Component.literal("Cleared").append(" ").append(net.minecraft.network.chat.Component.literal(String.valueOf(BackslotItemComponent.get(player).getStack().getCount()))).append(" ").append(BackslotItemComponent.get(player).getStack().getHoverName()).append(" From ").append(player.getDisplayName().getString()));}
			// Clearing must stay after the message, or the report would always show the empty
			// stack.
			BackslotItemComponent.get(player).setStack((ItemStack.EMPTY));
			return 1;
		})));
		// Takes the same permission and argument as backslot_clear but changes nothing; from the
		// console it shows nothing because getPlayer() is null.
		dispatcher.register(Commands.literal("backslot_check").requires(x -> x.permissions().hasPermission(Permissions.COMMANDS_ADMIN)).then(Commands.argument("player",EntityArgument.player()).executes(arguments -> {
			Player player = EntityArgument.getPlayer(arguments,"player");
			if(arguments.getSource().getPlayer() != null){arguments.getSource().getPlayer().sendSystemMessage(net.minecraft.network.chat.Component.literal(player.getDisplayName().getString()).append(" Has ").append(net.minecraft.network.chat.Component.literal(String.valueOf(BackslotItemComponent.get(player).getStack().getCount()))).append(" ").append(BackslotItemComponent.get(player).getStack().getHoverName()).append(" In their Backslot "));}
			return 1;
		})));
	}
}

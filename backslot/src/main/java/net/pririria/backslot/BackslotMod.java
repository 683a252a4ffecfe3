/*
 * Sets up the common side: it loads the config, registers the two client-to-server payload types
 * with their receivers, and adds two operator commands that inspect or empty a player's backslot.
 * Each payload type is registered with its codec before its receiver is attached. Command
 * registration is deferred to the command registration event.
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
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_7157;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BackslotMod implements ModInitializer {
	public static final String MOD_ID = "backslot";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		MidnightConfig.init(MOD_ID, BackslotConfig.class);

		PayloadTypeRegistry.playC2S().register(SwapItemPayload.ID, SwapItemPayload.CODEC);
		ServerPlayNetworking.registerGlobalReceiver(
				SwapItemPayload.ID,
				new SwapItemPayload.Receiver()
		);

		PayloadTypeRegistry.playC2S().register(HoldItemPayload.ID, HoldItemPayload.CODEC);
		ServerPlayNetworking.registerGlobalReceiver(
				HoldItemPayload.ID,
				new HoldItemPayload.Receiver()
		);

		CommandRegistrationCallback.EVENT.register(this::registerCommands);
	}

	private void registerCommands(CommandDispatcher<class_2168> dispatcher, class_7157 commandRegistryAccess, class_2170.class_5364 registrationEnvironment) {
		// Both commands must pass the source's permission check at level 2 and take one player
		// argument. Feedback goes only to a player source, so a console run gets no message.
		dispatcher.register(class_2170.method_9247("backslot_clear"
				).requires(source -> source.method_9259(2)
				).then(class_2170.method_9244("player", class_2186.method_9305()).executes(context -> {
					class_1657 player = class_2186.method_9315(context, "player");
					if (context.getSource().method_44023() != null) {
						// The message is built before the clear, so it reports the removed count
						// and item name, followed by "From" and the target's name.
						context.getSource().method_44023().method_64398(class_2561.method_43470("Cleared").method_27693(" ").method_10852(class_2561.method_43470(String.valueOf(BackslotItemComponent.get(player).getStack().method_7947()))).method_27693(" ").method_10852(BackslotItemComponent.get(player).getStack().method_7954()).method_27693(" From ").method_27693(player.method_5476().getString()));
					}
					// Replaces the component's stack with the empty stack constant instead of
					// shrinking the old stack in place.
					BackslotItemComponent.get(player).setStack(class_1799.field_8037);
					// Brigadier takes the returned int as the command result; 1 is returned on
					// every run, even when the backslot is empty.
					return 1;
				})));

		dispatcher.register(class_2170.method_9247("backslot_check"
				).requires(source -> source.method_9259(2)
				).then(class_2170.method_9244("player", class_2186.method_9305()).executes(context -> {
					class_1657 player = class_2186.method_9315(context, "player");
					if (context.getSource().method_44023() != null) {
						// Reports the count and name of the backslot stack without changing it.
						context.getSource().method_44023().method_64398(class_2561.method_43470(player.method_5476().getString()).method_27693(" Has ").method_10852(class_2561.method_43470(String.valueOf(BackslotItemComponent.get(player).getStack().method_7947()))).method_27693(" ").method_10852(BackslotItemComponent.get(player).getStack().method_7954()).method_27693(" In their Backslot "));
					}
					return 1;
				})));
	}
}

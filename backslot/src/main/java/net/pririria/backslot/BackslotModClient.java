/*
 * Sets up the client side. Two key bindings each send a payload, built with no arguments, to the
 * server, and a per-tick check sends a hold toggle when a hotbar key goes down while the backslot
 * item is held. On every client resource reload, JSON files under back_transforms are read into
 * BackSlotResourceCache. BackslotFeatureRenderer is added to each class_1007 renderer. The tick
 * handler keeps edge-detection state for the nine hotbar keys in an array captured by its lambda.
 */
package net.pririria.backslot;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.fabricmc.fabric.impl.resource.loader.ModResourcePackUtil;
import net.pririria.backslot.payload.HoldItemPayload;
import net.pririria.backslot.payload.SwapItemPayload;
import net.pririria.backslot.registry.BackSlotResourceCache;
import net.pririria.backslot.registry.BackslotFeatureRenderer;
import net.pririria.backslot.registry.BackslotItemComponent;
import net.minecraft.class_1007;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class BackslotModClient implements ClientModInitializer {

	/**
	 * These fields are assigned in onInitializeClient before the tick handler that reads them is
	 * registered, so they are set by the first tick.
	 */
	private static class_304 swapItemKey;
	private static class_304 holdKey;
	@Override
	public void onInitializeClient() {
		swapItemKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.backslot.swapitemkey", // The translation key of the keybinding's name
				class_3675.class_307.field_1668, // The type of the keybinding, KEY_KEYSYM for keyboard, KEY_MOUSE for mouse.
				GLFW.GLFW_KEY_G, // The keycode of the key
				"category.backslot" // The translation key of the keybinding's category.
		));

		holdKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.backslot.holdkey", // The translation key of the keybinding's name
				class_3675.class_307.field_1668, // The type of the keybinding, KEY_KEYSYM for keyboard, KEY_MOUSE for mouse.
				GLFW.GLFW_KEY_X, // The keycode of the key
				"category.backslot" // The translation key of the keybinding's category.
		));

		// Holds each hotbar key's pressed state from the previous tick. The toggle is sent only on
		// the tick a key goes from up to down, not on every tick it stays down.
		boolean[] prevPressed = new boolean[9];

		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// Uses if rather than a loop, so at most one swap payload is sent per tick. Nothing is
			// sent while client.field_1724 is null.
			if (swapItemKey.method_1436() && client.field_1724 != null) {
				ClientPlayNetworking.send(new SwapItemPayload());
			}

			if (holdKey.method_1436() && client.field_1724 != null) {
				ClientPlayNetworking.send(new HoldItemPayload());
			}
			// Switching hotbar slots while holding the backslot item toggles holding off
			for (int i = 0; i < 9; i++) {
				// Indexes field_1852 from 0 to 8, so that array needs at least nine entries.
				boolean isPressed = client.field_1690.field_1852[i].method_1434();

				// Reads the client's own copy of BackslotItemComponent. It sends the same
				// HoldItemPayload as the hold key instead of a separate message.
				if (isPressed && !prevPressed[i] && client.field_1724 != null && BackslotItemComponent.get(client.field_1724).getIsHolding()) {
					ClientPlayNetworking.send(new HoldItemPayload());
				}

				// Updated on every tick, even while there is no player. A key held down while
				// field_1724 becomes non-null therefore does not count as a fresh press.
				prevPressed[i] = isPressed;
			}
		});
		// Registered under the id backslot:back_transforms for resources of type
		// class_3264.field_14188.
		ResourceManagerHelper.get(class_3264.field_14188).registerReloadListener(new SimpleSynchronousResourceReloadListener() {
			@Override
			public class_2960 getFabricId() {
				return class_2960.method_60655(BackslotMod.MOD_ID, "back_transforms");
			}

			@Override
			public void method_14491(class_3300 manager) {
				// The cache is rebuilt from scratch on each reload, so values from deleted or
				// edited files do not remain.
				BackSlotResourceCache.clear();

				// Matches every resource under back_transforms whose path ends in .json. The map
				// key id is passed to the cache unchanged as the entry's key.
				manager.method_14488("back_transforms", path -> path.method_12832().endsWith(".json"))
						.forEach((id, resource) -> {
							try (
									InputStream stream = resource.method_14482();
									InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)
							) {
								// An empty file gives null here. The resulting
								// NullPointerException on json.has, like a parse error, is caught
								// below.
								JsonObject json = ModResourcePackUtil.GSON.fromJson(reader, JsonObject.class);

								// Each of the nine keys is optional, and an absent key registers
								// nothing for that id. A value that getAsFloat rejects throws
								// partway through, but entries already registered stay. For
								// example, a file with a valid xscale and a text yrotation keeps
								// xscale and loses yrotation and every position.
								if (json.has("xscale")) {
									float scale = json.get("xscale").getAsFloat();
									BackSlotResourceCache.registerXScale(id, scale);
								}
								if (json.has("yscale")) {
									float scale = json.get("yscale").getAsFloat();
									BackSlotResourceCache.registerYScale(id, scale);
								}
								if (json.has("zscale")) {
									float scale = json.get("zscale").getAsFloat();
									BackSlotResourceCache.registerZScale(id, scale);
								}
								if (json.has("xrotation")) {
									float xrotation = json.get("xrotation").getAsFloat();
									BackSlotResourceCache.registerXrotation(id, xrotation);
								}
								if (json.has("yrotation")) {
									float yrotation = json.get("yrotation").getAsFloat();
									BackSlotResourceCache.registerYrotation(id, yrotation);
								}
								if (json.has("zrotation")) {
									float zrotation = json.get("zrotation").getAsFloat();
									BackSlotResourceCache.registerZrotation(id, zrotation);
								}
								if (json.has("xposition")) {
									float xposition = json.get("xposition").getAsFloat();
									BackSlotResourceCache.registerXposition(id, xposition);
								}
								if (json.has("yposition")) {
									float yposition = json.get("yposition").getAsFloat();
									BackSlotResourceCache.registerYposition(id, yposition);
								}
								if (json.has("zposition")) {
									float zposition = json.get("zposition").getAsFloat();
									BackSlotResourceCache.registerZposition(id, zposition);
								}

							} catch (IOException | RuntimeException e) {
								System.err.println("[Backslot Mod] Failed to read " + id + ": " + e);
							}
						});
			}
		});
		// The back item is drawn as a feature layer of the player renderer
		LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, entityRenderer, registrationHelper, context) -> {
			// Only class_1007 renderers get the feature. Other living entity renderers are left
			// unchanged.
			if (entityRenderer instanceof class_1007 playerEntityRenderer) {
				registrationHelper.register(new BackslotFeatureRenderer(playerEntityRenderer));
			}
		});
	}
}

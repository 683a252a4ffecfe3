/*
 * Client-side setup: registers two key mappings in a Backslot category and, each client tick,
 * turns their presses into SwapItemPayload and HoldItemPayload sends. It also sends
 * HoldItemPayload when a hotbar number key goes down while the local player's component reports
 * holding. It fills BackSlotResourceCache and BackSlotRenameCache from JSON files under
 * back_transforms in client resources, both on joining a server and on every resource reload, and
 * the reload clears both caches first. The scan runs three passes: tag files applied to every item
 * in the named item tag, files keyed by their own resource identifier, and rename files keyed by
 * bare file name.
 */
package net.pririria.backslot;

import com.google.gson.JsonObject;
import com.mojang.blaze3d.platform.InputConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.fabricmc.fabric.impl.resource.pack.ModPackResourcesUtil;
import net.pririria.backslot.payload.HoldItemPayload;
import net.pririria.backslot.payload.SwapItemPayload;
import net.pririria.backslot.registry.BackSlotRenameCache;
import net.pririria.backslot.registry.BackSlotResourceCache;
import net.pririria.backslot.registry.BackslotItemComponent;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagKey;

import org.lwjgl.glfw.GLFW;

public class BackslotModClient implements ClientModInitializer {

    /**
     * Shared category under which both key mappings are listed.
     */
    public static KeyMapping.Category BACKSLOT = KeyMapping.Category.register(Identifier.fromNamespaceAndPath("backslot", "category.backslot"));
    /**
     * Assigned in onInitializeClient and read by the tick handler registered there, so they are
     * set before that handler first runs.
     */
    private static KeyMapping swapItemKey;
    private static KeyMapping holdKey;

    @Override
    public void onInitializeClient() {
        //Keybinding Registration
        swapItemKey = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.backslot.swapitemkey", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_G, BACKSLOT));
        holdKey = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.backslot.holdkey", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_X, BACKSLOT));

        // Keyboard Events
        var prevPressed = new boolean[9]; // Minecraft has 9 hotbar slots (0..8)
        // The lambda captures prevPressed, so the array outlives each tick and holds every hotbar
        // key's state from the previous tick for edge detection. An array is used because a
        // captured local must be effectively final.
        ClientTickEvents.END_CLIENT_TICK.register((Minecraft client)-> {
            // consumeClick() is evaluated before the player check, so queued clicks are drained
            // even with no player and are not replayed after joining a world.
            if(swapItemKey.consumeClick() && client.player != null){
                ClientPlayNetworking.send(new SwapItemPayload());
            }
            // The hold key sends the same payload as a hotbar press while holding, so both paths
            // reach the one server receiver.
            if(holdKey.consumeClick() && client.player != null){
                ClientPlayNetworking.send(new HoldItemPayload());
            }
            for (int i = 0; i < 9; i++) {
                boolean isPressed = client.options.keyHotbarSlots[i].isDown();

                // Check if key pressed this tick and was not just pressed last tick
                if (isPressed && !prevPressed[i] && client.player != null) {
                    // Sends only when the client-side component says an item is held. For example,
                    // if the slot 3 key is down this tick and was up last tick, one payload is
                    // sent; keeping it down for 20 ticks still sends only once.
                    if(BackslotItemComponent.get(client.player).getIsHolding())
                    ClientPlayNetworking.send(new HoldItemPayload());
                }
                // Updated on every tick, even when there is no player, so the previous-state array
                // never lags behind the real key state.
                prevPressed[i] = isPressed;
            }

        });

        // Rescans with the client's current resource manager on each join; unlike the reload path,
        // this path does not clear the caches first.
        ClientPlayConnectionEvents.JOIN.register((handler,sender,client) -> cacheBackslotTransforms(client.getResourceManager()));

        // Registered for client resources, so this listener runs on each resource reload.
        ResourceManagerHelper.get(PackType.CLIENT_RESOURCES).registerReloadListener(new SimpleSynchronousResourceReloadListener() {

            @Override
            public void onResourceManagerReload(ResourceManager manager) {
                BackSlotResourceCache.clear(); // Clear cache to avoid stale entries
                BackSlotRenameCache.clear(); // Clear cache to avoid stale entries
                cacheBackslotTransforms(manager);
            }

            @Override
            public Identifier getFabricId() {
                return Identifier.fromNamespaceAndPath("backslot", "back_transforms");
            }
        });
    }
    /**
     * Only calls register methods on the two caches, so a caller that wants a fresh state clears
     * them beforehand, as the reload listener does. The tag pass runs before the per-file pass, so
     * for the same identifier the per-file registrations are made after the tag ones.
     */
    public static void cacheBackslotTransforms(ResourceManager manager) {
        // Each file name under back_transforms/tags names an item tag in the file's namespace;
        // mymod:back_transforms/tags/swords.json selects the tag mymod:swords.
        manager.listResources("back_transforms/tags", p -> p.getPath().endsWith(".json")).forEach((id, resource) -> {
            try (InputStream stream = resource.open();
                 InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {

                // Parsed once per file; a body that is not a JSON object throws and is caught
                // below, skipping the file.
                JsonObject json = ModPackResourcesUtil.GSON.fromJson(reader, JsonObject.class);

                // Walks the whole item registry for each tag file, so the cost grows with the
                // number of items times the number of tag files.
                BuiltInRegistries.ITEM.iterator().forEachRemaining(item -> {
                    if(item.builtInRegistryHolder().is(TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(id.getNamespace(), id.getPath().replace("back_transforms/tags/", "").replace(".json", ""))))){
                        // Builds the same identifier shape a per-item file has, so
                        // minecraft:iron_sword gets the key
                        // minecraft:back_transforms/iron_sword.json and tag-sourced entries share
                        // keys with per-item files.
                        Identifier itemId = Identifier.fromNamespaceAndPath(BuiltInRegistries.ITEM.getKey(item).getNamespace(), "back_transforms/" + BuiltInRegistries.ITEM.getKey(item).getPath() + ".json");
                        // Scale, rotation and position each need an array of at least three
                        // numbers in x, y, z order. A non-array value is skipped, but a shorter
                        // array or a non-numeric element throws, which stops this file at that
                        // point and leaves the entries already registered in place.
                        if (json.has("scale") && json.get("scale").isJsonArray()) {
                            float x = json.get("scale").getAsJsonArray().get(0).getAsFloat();
                            float y = json.get("scale").getAsJsonArray().get(1).getAsFloat();
                            float z = json.get("scale").getAsJsonArray().get(2).getAsFloat();
                            BackSlotResourceCache.registerXScale(itemId, x);
                            BackSlotResourceCache.registerYScale(itemId, y);
                            BackSlotResourceCache.registerZScale(itemId, z);
                        }
                        if (json.has("rotation") && json.get("rotation").isJsonArray()) {
                            float x = json.get("rotation").getAsJsonArray().get(0).getAsFloat();
                            float y = json.get("rotation").getAsJsonArray().get(1).getAsFloat();
                            float z = json.get("rotation").getAsJsonArray().get(2).getAsFloat();
                            BackSlotResourceCache.registerXrotation(itemId, x);
                            BackSlotResourceCache.registerYrotation(itemId, y);
                            BackSlotResourceCache.registerZrotation(itemId, z);
                        }
                        if (json.has("position") && json.get("position").isJsonArray()) {
                            float x = json.get("position").getAsJsonArray().get(0).getAsFloat();
                            float y = json.get("position").getAsJsonArray().get(1).getAsFloat();
                            float z = json.get("position").getAsJsonArray().get(2).getAsFloat();
                            BackSlotResourceCache.registerXposition(itemId, x);
                            BackSlotResourceCache.registerYposition(itemId, y);
                            BackSlotResourceCache.registerZposition(itemId, z);
                        }
                        // String and boolean fields are copied only when present; an absent key
                        // leaves the cache untouched for that item.
                        if (json.has("backslot_model")) {
                            String model = json.get("backslot_model").getAsString();
                            BackSlotResourceCache.registerBackslotModel(itemId, model);
                        }
                        if (json.has("backslot_model_armored")) {
                            String model = json.get("backslot_model_armored").getAsString();
                            BackSlotResourceCache.registerBackslotModelArmored(itemId, model);
                        }
                        if (json.has("body_part")) {
                            String bodyPart = json.get("body_part").getAsString();
                            BackSlotResourceCache.registerBodyPart(itemId, bodyPart);
                        }
                        if (json.has("relocate_with_chestplate")) {
                            boolean relocate = json.get("relocate_with_chestplate").getAsBoolean();
                            BackSlotResourceCache.registerRelocateWithChestplate(itemId, relocate);
                        }
                        if (json.has("may_sway")) {
                            boolean maySway = json.get("may_sway").getAsBoolean();
                            BackSlotResourceCache.registerMaySway(itemId, maySway);
                        }
                    }
                });
            } catch (IOException | RuntimeException e) {
                // A failure in one file is reported and the scan moves on to the next file.
                System.err.println("[Backslot Mod] Failed to read " + id + ": " + e);
            }
        });
        // Per-item files are keyed by their full resource identifier, including the
        // back_transforms/ prefix and .json suffix, for example
        // minecraft:back_transforms/iron_sword.json.
        manager.listResources("back_transforms", p -> p.getPath().endsWith(".json")).forEach((id, resource) -> {

            try (InputStream stream = resource.open();
                 InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {

                JsonObject json = ModPackResourcesUtil.GSON.fromJson(reader, JsonObject.class);

                // Same field rules as the tag pass: three-element arrays, optional keys, and an
                // exception that aborts the rest of the file.
                if (json.has("scale") && json.get("scale").isJsonArray()) {
                    float x = json.get("scale").getAsJsonArray().get(0).getAsFloat();
                    float y = json.get("scale").getAsJsonArray().get(1).getAsFloat();
                    float z = json.get("scale").getAsJsonArray().get(2).getAsFloat();
                    BackSlotResourceCache.registerXScale(id, x);
                    BackSlotResourceCache.registerYScale(id, y);
                    BackSlotResourceCache.registerZScale(id, z);
                }
                if (json.has("rotation") && json.get("rotation").isJsonArray()) {
                    float x = json.get("rotation").getAsJsonArray().get(0).getAsFloat();
                    float y = json.get("rotation").getAsJsonArray().get(1).getAsFloat();
                    float z = json.get("rotation").getAsJsonArray().get(2).getAsFloat();
                    BackSlotResourceCache.registerXrotation(id, x);
                    BackSlotResourceCache.registerYrotation(id, y);
                    BackSlotResourceCache.registerZrotation(id, z);
                }
                if (json.has("position") && json.get("position").isJsonArray()) {
                    float x = json.get("position").getAsJsonArray().get(0).getAsFloat();
                    float y = json.get("position").getAsJsonArray().get(1).getAsFloat();
                    float z = json.get("position").getAsJsonArray().get(2).getAsFloat();
                    BackSlotResourceCache.registerXposition(id, x);
                    BackSlotResourceCache.registerYposition(id, y);
                    BackSlotResourceCache.registerZposition(id, z);
                }
                if (json.has("backslot_model")) {
                    String model = json.get("backslot_model").getAsString();
                    BackSlotResourceCache.registerBackslotModel(id, model);
                }
                if (json.has("backslot_model_armored")) {
                    String model = json.get("backslot_model_armored").getAsString();
                    BackSlotResourceCache.registerBackslotModelArmored(id, model);
                }
                if (json.has("body_part")) {
                    String bodyPart = json.get("body_part").getAsString();
                    BackSlotResourceCache.registerBodyPart(id, bodyPart);
                }
                if (json.has("relocate_with_chestplate")) {
                    boolean relocate = json.get("relocate_with_chestplate").getAsBoolean();
                    BackSlotResourceCache.registerRelocateWithChestplate(id, relocate);
                }
                if (json.has("may_sway")) {
                    boolean maySway = json.get("may_sway").getAsBoolean();
                    BackSlotResourceCache.registerMaySway(id, maySway);
                }
            } catch (IOException | RuntimeException e) {
                System.err.println("[Backslot Mod] Failed to read " + id + ": " + e);
            }
        });
        manager.listResources("back_transforms/renames", p -> p.getPath().endsWith(".json")).forEach((id, resource) -> {

            // The namespace is dropped, so back_transforms/renames/excalibur.json in any namespace
            // yields the key excalibur, and two packs using the same file name feed the same key.
            String path = id.getPath().replace("back_transforms/renames/", "").replace(".json", "");
            try (InputStream stream = resource.open();
                 InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {

                JsonObject json = ModPackResourcesUtil.GSON.fromJson(reader, JsonObject.class);

                // Rename entries take the same three arrays in x, y, z order and the same optional
                // keys as the other passes.
                if (json.has("scale") && json.get("scale").isJsonArray()) {
                    float x = json.get("scale").getAsJsonArray().get(0).getAsFloat();
                    float y = json.get("scale").getAsJsonArray().get(1).getAsFloat();
                    float z = json.get("scale").getAsJsonArray().get(2).getAsFloat();
                    BackSlotRenameCache.registerXScale(path, x);
                    BackSlotRenameCache.registerYScale(path, y);
                    BackSlotRenameCache.registerZScale(path, z);
                }
                if (json.has("rotation") && json.get("rotation").isJsonArray()) {
                    float x = json.get("rotation").getAsJsonArray().get(0).getAsFloat();
                    float y = json.get("rotation").getAsJsonArray().get(1).getAsFloat();
                    float z = json.get("rotation").getAsJsonArray().get(2).getAsFloat();
                    BackSlotRenameCache.registerXrotation(path, x);
                    BackSlotRenameCache.registerYrotation(path, y);
                    BackSlotRenameCache.registerZrotation(path, z);
                }
                if (json.has("position") && json.get("position").isJsonArray()) {
                    float x = json.get("position").getAsJsonArray().get(0).getAsFloat();
                    float y = json.get("position").getAsJsonArray().get(1).getAsFloat();
                    float z = json.get("position").getAsJsonArray().get(2).getAsFloat();
                    BackSlotRenameCache.registerXposition(path, x);
                    BackSlotRenameCache.registerYposition(path, y);
                    BackSlotRenameCache.registerZposition(path, z);
                }
                if (json.has("backslot_model")) {
                    String model = json.get("backslot_model").getAsString();
                    BackSlotRenameCache.registerBackslotModel(path, model);
                }
                if (json.has("backslot_model_armored")) {
                    String model = json.get("backslot_model_armored").getAsString();
                    BackSlotRenameCache.registerBackslotModelArmored(path, model);
                }
                if (json.has("body_part")) {
                    String bodyPart = json.get("body_part").getAsString();
                    BackSlotRenameCache.registerBodyPart(path, bodyPart);
                }
                if (json.has("relocate_with_chestplate")) {
                    boolean relocate = json.get("relocate_with_chestplate").getAsBoolean();
                    BackSlotRenameCache.registerRelocateWithChestplate(path, relocate);
                }
                if (json.has("may_sway")) {
                    boolean maySway = json.get("may_sway").getAsBoolean();
                    BackSlotRenameCache.registerMaySway(path, maySway);
                }
            } catch (IOException | RuntimeException e) {
                // Reports the bare rename key rather than the full identifier.
                System.err.println("[Backslot Mod] Failed to read " + path + ": " + e);
            }
        });
    }
}

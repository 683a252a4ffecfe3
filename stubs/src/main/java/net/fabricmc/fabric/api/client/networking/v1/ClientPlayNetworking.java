// Stand-in for Fabric API's ClientPlayNetworking: sends a payload to the server, encoded and
// decoded through its registered codec; the server handles it in its next tick.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    public static void send(class_8710 payload) {
        @SuppressWarnings("unchecked")
        class_9139<? super class_9129, class_8710> codec = (class_9139<? super class_9129, class_8710>) PayloadTypeRegistry.playC2S().get(payload.method_56479());
        if (codec == null) {
            throw new IllegalArgumentException("Payload " + payload.method_56479().comp_2242() + " may not be sent to the server as it is not registered using PayloadTypeRegistry.playC2S()");
        }
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        class_8710 received = codec.decode(buf);
        class_310 client = class_310.method_1551();
        class_746 player = client.field_1724;
        client.method_1576().execute(() -> ServerPlayNetworking.receive(player, received));
    }
}

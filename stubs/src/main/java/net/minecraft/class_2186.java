// Stand-in for Minecraft's EntityArgumentType (yarn net.minecraft.command.argument.EntityArgumentType):
// a player's name, looked up among the server's players when the command runs.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public final class class_2186 implements ArgumentType<String> {
    // player
    public static class_2186 method_9305() {
        return new class_2186();
    }

    // getPlayer
    public static class_3222 method_9315(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        class_3222 player = context.getSource().method_9211().getPlayer(context.getArgument(name, String.class));
        if (player == null) {
            throw new CommandSyntaxException(class_2561.method_43471("argument.entity.notfound.player"));
        }
        return player;
    }

    @Override
    public String parse(StringReader reader) {
        return reader.readUnquotedString();
    }
}

// Stand-in for Minecraft's CommandManager (yarn net.minecraft.server.command.CommandManager): the
// server's command dispatcher, filled through the command registration callback when it is made,
// and the errors a failed command shows its source.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;

public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public class_2170(class_5364 environment, class_7157 registryAccess) {
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, registryAccess, environment);
    }

    // literal
    public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    // argument
    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    // executeWithPrefix: runs a command line typed with its leading slash
    public void method_44252(class_2168 source, String command) {
        String input = command.startsWith("/") ? command.substring(1) : command;
        try {
            dispatcher.execute(input, source);
        } catch (CommandSyntaxException e) {
            if (e.getInput() == null) {
                source.method_9213(class_2561.method_43470(e.getRawMessage().getString()));
                return;
            }
            // A command line the dispatcher could not follow: the game names it unknown or
            // incomplete and shows where it stopped.
            source.method_9213(class_2561.method_43471("command.unknown.command"));
            int cursor = Math.min(input.length(), e.getCursor());
            source.method_9213(class_2561.method_43470(cursor > 10 ? "..." : "")
                    .method_27693(input.substring(Math.max(0, cursor - 10)))
                    .method_10852(class_2561.method_43471("command.context.here")));
        }
    }

    // RegistrationEnvironment
    public enum class_5364 {
        field_25419, // ALL
        field_25420, // DEDICATED
        field_25421 // INTEGRATED
    }
}

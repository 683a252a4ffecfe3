// Stand-in for Brigadier's CommandDispatcher: holds the command tree and runs a command line
// through it, word by word, skipping the nodes the source may not use.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        while (reader.canRead()) {
            if (node != root) {
                if (reader.peek() != ' ') {
                    throw unknownCommand(reader);
                }
                reader.skip();
            }
            int start = reader.getCursor();
            CommandNode<S> next = null;
            for (CommandNode<S> child : node.getChildren()) {
                reader.setCursor(start);
                // Takes the first matching child in registration order; Brigadier parses every
                // usable child and keeps the best result.
                if (child.canUse(source) && child.parse(reader, arguments) && (!reader.canRead() || reader.peek() == ' ')) {
                    next = child;
                    break;
                }
            }
            if (next == null) {
                reader.setCursor(start);
                throw unknownCommand(reader);
            }
            node = next;
        }
        if (node.getCommand() == null) {
            throw unknownCommand(reader);
        }
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    private static CommandSyntaxException unknownCommand(StringReader reader) {
        // Every failure reads Unknown command; Brigadier says unknown argument once part of the
        // input matched.
        return new CommandSyntaxException(() -> "Unknown command", reader.getString(), reader.getCursor());
    }
}

// Brigadier stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;
import java.util.function.*;

public class CommandDispatcher<S> {

    final String name;
    final Function<String, ?> parser;
    final List<CommandDispatcher<S>> children = new ArrayList<>();
    Predicate<S> requirement = source -> true;
    ToIntFunction<CommandContext<S>> command;

    public CommandDispatcher(String name, Function<String, ?> parser) {
        this.name = name;
        this.parser = parser;
    }

    public CommandDispatcher<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public CommandDispatcher<S> then(CommandDispatcher<S> child) {
        children.add(child);
        return this;
    }

    public CommandDispatcher<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }

    public void register(CommandDispatcher<S> command) {
        then(command);
    }

    /**
     * In this stub the input splits on single spaces, and the first child whose requirement passes
     * and that is an argument or has the word's name is taken; Brigadier parses through its own
     * string reader.
     */
    public int execute(String input, S source) {
        CommandDispatcher<S> node = this;
        Map<String, Object> arguments = new HashMap<>();
        for (String word : input.split(" ")) {
            node = node.children.stream()
                    .filter(child -> child.requirement.test(source) && (child.parser != null || child.name.equals(word)))
                    .findFirst().orElseThrow(() -> new CommandSyntaxException("Unknown or incomplete command"));
            if (node.parser != null) {
                arguments.put(node.name, node.parser.apply(word));
            }
        }
        if (node.command == null) {
            throw new CommandSyntaxException("Unknown or incomplete command");
        }
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }
}

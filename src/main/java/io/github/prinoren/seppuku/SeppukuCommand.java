/*
 * Builds the seppuku command tree with play and stop subcommands, each taking a player selector
 * named targets and calling SeppukuApi once per matched player. register is added as a listener on
 * the game event bus by the mod constructor. Both handlers report the affected player count to the
 * command source and return that count as the command result.
 */
package io.github.prinoren.seppuku;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;

public final class SeppukuCommand {

    private SeppukuCommand() {
    }

    public static void register(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        // The requires check on the root applies to every subcommand beneath it. The server does
        // not check that an animation id exists: an unknown id reaches the clients, which log a
        // warning and play nothing.
        dispatcher.register(Commands.m_82127_("seppuku")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82127_("play")
                        .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                                .executes(ctx -> play(ctx, Seppuku.DEFAULT_ANIMATION))
                                .then(Commands.m_82129_("animation", ResourceLocationArgument.m_106984_())
                                        .executes(ctx -> {
                                            return play(ctx, ResourceLocationArgument.m_107011_(ctx, "animation"));
                                        })
                                )
                        )
                )
                .then(Commands.m_82127_("stop")
                        .then(Commands.m_82129_("targets", EntityArgument.m_91470_())
                                .executes(SeppukuCommand::stop)
                        )
                )
        );
    }

    private static int play(CommandContext<CommandSourceStack> ctx, ResourceLocation animation) throws CommandSyntaxException {
        Collection<ServerPlayer> targets = EntityArgument.m_91477_(ctx, "targets");
        targets.forEach(player -> SeppukuApi.play(player, animation));

        // Returning the size makes the command result equal the number of players, so a selector
        // matching three players sends three packets and yields 3.
        ctx.getSource().m_288197_(() -> Component.m_237113_("Playing " + animation + " on " + targets.size() + " player(s)"), true);
        return targets.size();
    }

    private static int stop(CommandContext<CommandSourceStack> ctx) throws CommandSyntaxException {
        Collection<ServerPlayer> targets = EntityArgument.m_91477_(ctx, "targets");
        // Stopping sends a packet with a null animation, which each client turns into a fade back
        // to no animation.
        targets.forEach(SeppukuApi::stop);

        ctx.getSource().m_288197_(() -> Component.m_237113_("Stopped animation on " + targets.size() + " player(s)"), true);
        return targets.size();
    }
}

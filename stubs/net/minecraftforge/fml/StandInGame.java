// Forge stand-in: the game, its server and this machine's client in one process.
package net.minecraftforge.fml;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class StandInGame {

    public final Map<String, ServerPlayer> players = new LinkedHashMap<>();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>("", null);
    private final ClientLevel level = new ClientLevel(new HashMap<>());

    public StandInGame(Dist side, String... args) throws ReflectiveOperationException {
        DistExecutor.side = side;
        FMLJavaModLoadingContext.loading = new FMLJavaModLoadingContext(new IEventBus());
        Class.forName(args[0]).getConstructor().newInstance();
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent()));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        for (int id = 1; id < args.length; id++) {
            players.put(args[id], new ServerPlayer(id, args[id]));
            level.entities().put(id, new AbstractClientPlayer(new HashMap<>()));
        }
        Minecraft.m_91087_().f_91073_ = level;
    }

    /**
     * A line starting with a name and ": " runs at permission 0 and any other line at 4, whatever
     * the player's op status; the game instead takes the level from the sender.
     */
    public String run(String line) {
        String[] typedBy = line.split(": ", 2);
        StringJoiner output = new StringJoiner("\n");
        try {
            dispatcher.execute(typedBy[typedBy.length - 1].replaceFirst("^/", ""),
                    new CommandSourceStack(typedBy.length == 2 ? 0 : 4, players.values(), message -> output.add(message.text())));
        } catch (CommandSyntaxException e) {
            output.add(e.getMessage());
        }
        return output.toString();
    }

    public String shows() {
        StringJoiner shows = new StringJoiner("\n");
        players.forEach((name, player) -> shows.add(name + ": " + PlayerAnimationAccess.getPlayerAssociatedData((AbstractClientPlayer) level.m_6815_(player.m_19879_())).values()));
        return shows.toString();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        StandInGame game = new StandInGame(Dist.CLIENT, args);
        for (Scanner input = new Scanner(System.in); input.hasNextLine(); ) {
            System.out.println(game.run(input.nextLine()) + "\n" + game.shows());
        }
    }
}

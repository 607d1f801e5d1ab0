/*
 * Exercises the Seppuku mod inside an in-process game that is rebuilt before each test as a client
 * with players Steve and Alex. Tests run commands, call SeppukuApi or handle AnimationPacket
 * directly. They then compare the feedback text that run returns and the output of shows, which
 * prints each player's client animation layers. The loaded-mod set and the factory map are static,
 * so a test that changes them restores or clears them.
 */
package io.github.prinoren.seppuku;

import static org.junit.jupiter.api.Assertions.*;

import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;

import io.github.prinoren.seppuku.network.AnimationPacket;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.StandInGame;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SeppukuTest {

    /**
     * The text a layer shows while seppuku:seppuku plays in third-person-model mode with both arms
     * and both items enabled.
     */
    private static final String PLAYING = "[seppuku:seppuku THIRD_PERSON_MODEL FirstPersonConfiguration[rightArm=true, leftArm=true, rightItem=true, leftItem=true]]";

    private StandInGame game;

    @BeforeEach
    void start() throws ReflectiveOperationException {
        game = new StandInGame(Dist.CLIENT, Seppuku.class.getName(), "Steve", "Alex");
    }

    private void assertShows(String steve, String alex) {
        assertEquals("Steve: " + steve + "\nAlex: " + alex, game.shows());
    }

    @Test
    void operatorCommandsPlayAndStop() {
        assertEquals("Playing seppuku:seppuku on 1 player(s)", game.run("seppuku play Steve"));
        // seppuku:nope has no animation file, so both players are counted, yet the check below
        // finds Steve's layer unchanged and Alex's still empty.
        assertEquals("Playing seppuku:nope on 2 player(s)", game.run("seppuku play @a seppuku:nope"));
        assertEquals("No player was found", game.run("seppuku stop Herobrine"));
        // A name before ": " runs the line at permission 0, which the command's requirement
        // rejects.
        assertEquals("Unknown or incomplete command", game.run("Alex: /seppuku stop Steve"));
        assertShows(PLAYING, "[none]");
        assertEquals("Stopped animation on 2 player(s)", game.run("/seppuku stop @a"));
        assertShows("[none]", "[none]");
    }

    @Test
    void apiPlaysAndStops() {
        SeppukuApi.play(game.players.get("Steve"));
        SeppukuApi.play(game.players.get("Alex"), Seppuku.DEFAULT_ANIMATION);
        SeppukuApi.stop(game.players.get("Steve"));
        assertShows("[none]", PLAYING);
    }

    @Test
    void clientBranches() {
        // With the firstperson mod loaded, play is expected to use mode NONE and no configuration.
        ModList.get().ids().add("firstperson");
        game.run("seppuku play Steve");
        ModList.get().ids().remove("firstperson");
        // Entity 9 is not in the client level, and the context is null; handling must not throw.
        new AnimationPacket(9, null).handle(null);
        // With no client level, the stop below is expected to leave Steve's layer as it was.
        Minecraft.m_91087_().f_91073_ = null;
        game.run("seppuku stop Steve");
        assertShows("[seppuku:seppuku NONE null]", "[none]");
    }

    @Test
    void dedicatedServerRunsNothingClientSide() throws ReflectiveOperationException {
        game = new StandInGame(Dist.DEDICATED_SERVER, Seppuku.class.getName(), "Steve", "Alex");
        new AnimationPacket(1, Seppuku.DEFAULT_ANIMATION).handle(null);
        assertEquals("Playing seppuku:seppuku on 1 player(s)", game.run("seppuku play Steve"));
        assertShows("[none]", "[none]");
        // The factory map is static and may hold factories from earlier tests, so it is emptied
        // before checking that setup registers none.
        PlayerAnimationFactory.ANIMATION_DATA_FACTORY.factories.clear();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        assertTrue(PlayerAnimationFactory.ANIMATION_DATA_FACTORY.factories.isEmpty());
    }

    @Test
    void packetReadsBackWithAndWithoutAnimation() {
        AnimationPacket play = new AnimationPacket(7, Seppuku.DEFAULT_ANIMATION);
        AnimationPacket stop = new AnimationPacket(8, null);
        // Both packets share one buffer, so decoding them in write order also checks that each
        // read takes only its own bytes.
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        play.encode(buf);
        stop.encode(buf);
        assertEquals(play, AnimationPacket.decode(buf));
        assertEquals(stop, AnimationPacket.decode(buf));
    }
}

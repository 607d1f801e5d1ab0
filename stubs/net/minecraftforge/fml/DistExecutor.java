// Forge stand-in.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public final class DistExecutor {

    /**
     * This is null until set, so nothing runs; Forge checks the side the game is actually running
     * on.
     */
    static Dist side;

    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> code) {
        if (dist == side) {
            code.get().run();
        }
    }
}

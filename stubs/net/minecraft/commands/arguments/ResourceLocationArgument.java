// Minecraft stand-in.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.function.Function;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;

public final class ResourceLocationArgument {

    public static Function<String, ResourceLocation> m_106984_() {
        return ResourceLocation::new;
    }

    public static ResourceLocation m_107011_(CommandContext<CommandSourceStack> ctx, String name) {
        return (ResourceLocation) ctx.arguments().get(name);
    }
}

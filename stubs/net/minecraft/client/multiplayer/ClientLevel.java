// Minecraft stand-in.
package net.minecraft.client.multiplayer;

import java.util.Map;

public record ClientLevel(Map<Integer, Object> entities) {

    public Object m_6815_(int id) {
        return entities.get(id);
    }
}

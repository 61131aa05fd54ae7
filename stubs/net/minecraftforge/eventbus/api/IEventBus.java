// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void register(Object target);

    boolean post(Event event);
}

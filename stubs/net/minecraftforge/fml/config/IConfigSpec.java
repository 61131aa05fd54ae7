// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.fml.config;

import java.nio.file.Path;

public interface IConfigSpec<T extends IConfigSpec<T>> {
    void load(Path file);
}

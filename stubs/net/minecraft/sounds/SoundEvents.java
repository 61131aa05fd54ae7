// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_12344_ = register("entity.sheep.shear"); // SHEEP_SHEAR
    public static final SoundEvent f_12392_ = register("block.slime_block.place"); // SLIME_BLOCK_PLACE
    public static final SoundEvent f_271165_ = register("intentionally_empty"); // EMPTY

    static {
        // Vanilla sounds the mod looks up by id rather than by constant.
        for (String mob : new String[] {"chicken", "cow", "pig", "sheep", "silverfish"})
            for (String sound : new String[] {"ambient", "death", "hurt", "step"})
                register("entity." + mob + "." + sound);
        register("item.armor.equip_leather");
        register("item.shield.block");
    }

    private static SoundEvent register(String path) {
        SoundEvent sound = SoundEvent.m_262824_(ResourceLocation.withDefaultNamespace(path));
        ForgeRegistries.SOUND_EVENTS.register(sound.getLocation(), sound);
        return sound;
    }
}

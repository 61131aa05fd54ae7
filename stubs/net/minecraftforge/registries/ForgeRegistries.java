// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;

/**
 * Each field starts as an empty map-backed registry, unlike Forge, whose registries already hold
 * every vanilla entry before mods register.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>();
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>();
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>();
    public static final IForgeRegistry<Attribute> ATTRIBUTES = new ForgeRegistry<>();
    public static final IForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<>();
    public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>();
    // RegisterEvent order: blocks before items, as in Forge.
    public static final List<IForgeRegistry<?>> ALL = List.of(BLOCKS, ITEMS, SOUND_EVENTS, MOB_EFFECTS, ENTITY_TYPES,
            BLOCK_ENTITY_TYPES, ATTRIBUTES, FEATURES, CREATIVE_MODE_TABS);
}

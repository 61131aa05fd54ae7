// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
    ResourceKey<DamageType> GENERIC = ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.withDefaultNamespace("generic"));
    ResourceKey<DamageType> f_268722_ = ResourceKey.m_135785_(Registries.f_268580_, ResourceLocation.withDefaultNamespace("drown")); // DROWN
}

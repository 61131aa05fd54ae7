/*
 * Wraps NoiseGeneratorSettings.surfaceRule. Once a dimension type holder has been stored on an
 * instance through the WastelandsModNoiseGeneratorSettings interface, the rule that method builds
 * is passed through WastelandsBiomeInjection.adaptSurfaceRule before it is returned.
 */
package net.pellatec.wastelands.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.core.Holder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.pellatec.wastelands.world.WastelandsBiomeInjection;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(NoiseGeneratorSettings.class)
public class NoiseGeneratorSettingsMixin implements WastelandsBiomeInjection.WastelandsModNoiseGeneratorSettings
{

    /**
     * Kept per settings instance and null until the setter runs; while it is null, surfaceRule
     * returns the original rule unchanged.
     */
    @Unique
    private Holder<DimensionType> wastelands_dimensionTypeReference;

    @WrapMethod(method = "surfaceRule")
    public SurfaceRules.RuleSource surfaceRule(Operation<SurfaceRules.RuleSource> original)
    {
        // The wrapped method always runs first, so the adaptation works on its complete result.
        SurfaceRules.RuleSource retval = original.call();
        if (wastelands_dimensionTypeReference != null)
        {
            retval = WastelandsBiomeInjection.adaptSurfaceRule(retval, wastelands_dimensionTypeReference);
        }
        return retval;
    }

    /**
     * Only this setter assigns the holder; every later surfaceRule call on this instance adapts
     * the rule.
     */
    @Override
    public void setwastelandsDimensionTypeReference(Holder<DimensionType> dimensionType)
    {
        wastelands_dimensionTypeReference = dimensionType;
    }
}

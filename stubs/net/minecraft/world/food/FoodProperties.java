// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.world.food;

/**
 * A record here; Minecraft's FoodProperties builder also takes effects and always-edible and
 * fast-food flags.
 */
public record FoodProperties(int nutrition, float saturationModifier, boolean meat) {
    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean meat;

        public Builder m_38760_(int nutrition) { // nutrition
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturationModifier) { // saturationMod
            this.saturationModifier = saturationModifier;
            return this;
        }

        public Builder m_38757_() { // meat
            meat = true;
            return this;
        }

        public FoodProperties m_38767_() { return new FoodProperties(nutrition, saturationModifier, meat); } // build
    }
}

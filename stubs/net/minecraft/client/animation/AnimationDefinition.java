// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.client.animation;

/**
 * Keeps only length and looping, while Minecraft's definition also stores bone keyframes.
 */
public record AnimationDefinition(float lengthInSeconds, boolean looping) {
    public static class Builder {
        private final float length;
        private boolean looping;

        private Builder(float length) {
            this.length = length;
        }

        public static Builder m_232275_(float lengthInSeconds) { // withLength
            return new Builder(lengthInSeconds);
        }

        public Builder m_232274_() { // looping
            looping = true;
            return this;
        }

        public AnimationDefinition m_232282_() { // build
            return new AnimationDefinition(length, looping);
        }
    }
}

// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public final class ResourceLocation {
    public static final Codec<ResourceLocation> f_135803_ = new Codec<>() { // CODEC
        public <T> DataResult<ResourceLocation> parse(DynamicOps<T> ops, T input) {
            return ops.getStringValue(input).flatMap(s -> {
                ResourceLocation id = m_135820_(s);
                return id != null ? DataResult.success(id) : DataResult.error(() -> "Not a valid resource location: " + s);
            });
        }
    };
    private final String namespace, path;

    public ResourceLocation(String namespace, String path) {
        // Bad characters throw IllegalArgumentException here, where Minecraft throws its own
        // ResourceLocationException, so callers that catch only that type act differently.
        if (!namespace.matches("[a-z0-9_.-]*") || !path.matches("[a-z0-9/._-]*"))
            throw new IllegalArgumentException("Non [a-z0-9/._-] character in location: " + namespace + ":" + path);
        this.namespace = namespace;
        this.path = path;
    }

    public static ResourceLocation parse(String id) {
        int i = id.indexOf(':');
        return new ResourceLocation(i >= 1 ? id.substring(0, i) : "minecraft", id.substring(i + 1));
    }

    public static ResourceLocation m_135820_(String id) { // tryParse
        try {
            return parse(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }

    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }

    public String getNamespace() { return namespace; }

    public String m_135815_() { return path; } // getPath

    public boolean equals(Object o) { return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path); }

    public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }

    public String toString() { return namespace + ":" + path; }
}

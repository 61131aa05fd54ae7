// Stand-in for Mojang DataFixerUpper: only what this mod calls.
package com.mojang.serialization;

public interface DynamicOps<T> {
    DataResult<String> getStringValue(T input);

    DataResult<T> get(T input, String key);
}

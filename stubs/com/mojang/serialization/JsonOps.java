// Stand-in for Mojang DataFixerUpper: only what this mod calls.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    public DataResult<String> getStringValue(JsonElement input) {
        return input instanceof JsonPrimitive p && p.isString() ? DataResult.success(p.getAsString())
                : DataResult.error(() -> "Not a string: " + input);
    }

    public DataResult<JsonElement> get(JsonElement input, String key) {
        JsonElement value = input instanceof JsonObject o ? o.get(key) : null;
        return value != null ? DataResult.success(value) : DataResult.error(() -> "No key " + key + " in " + input);
    }
}

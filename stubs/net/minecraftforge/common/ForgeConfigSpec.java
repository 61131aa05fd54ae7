// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraftforge.fml.config.IConfigSpec;

// Backed by night-config: load writes missing values with their defaults, corrects invalid ones (ranges clamped,
// failing list entries dropped) and saves the file back.
public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    static {
        Config.setInsertionOrderPreserved(true); // sections read back from the file keep their order too
    }

    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> comments;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> comments) {
        this.values = values;
        this.comments = comments;
    }

    @Override
    public synchronized void load(Path file) {
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).build()) {
            if (file.toFile().exists()) config.load();
            for (ConfigValue<?> value : values) {
                Object raw = config.get(value.path);
                Object fixed = value.fix.apply(raw);
                if (!Objects.equals(raw, fixed)) config.set(value.path, fixed);
                value.set(fixed);
            }
            comments.forEach(config::setComment);
            config.save();
        }
    }

    public static class Builder {
        private List<String> section = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> comments = new LinkedHashMap<>();
        private String comment;

        private List<String> path(String name) {
            List<String> path = new ArrayList<>(section);
            path.add(name);
            if (comment != null) comments.put(path, comment);
            comment = null;
            return path;
        }

        public Builder push(String name) {
            section = path(name);
            return this;
        }

        public Builder pop() {
            // With no section pushed this throws IndexOutOfBoundsException, where Forge's pop
            // throws IllegalArgumentException.
            section.remove(section.size() - 1);
            return this;
        }

        public Builder comment(String... lines) {
            comment = " " + String.join("\n ", lines);
            return this;
        }

        public DoubleValue defineInRange(String name, double def, double min, double max) {
            return add(new DoubleValue(path(name), def,
                    raw -> raw instanceof Number n ? Math.max(min, Math.min(max, n.doubleValue())) : def));
        }

        public IntValue defineInRange(String name, int def, int min, int max) {
            // Any Number is truncated then clamped, so 3.7 gives 3 here, while Forge replaces a
            // value of the wrong type with the default.
            return add(new IntValue(path(name), def,
                    raw -> raw instanceof Number n ? (int) Math.max(min, Math.min(max, n.longValue())) : def));
        }

        public BooleanValue define(String name, boolean def) {
            return add(new BooleanValue(path(name), def, raw -> raw instanceof Boolean ? raw : def));
        }

        // As in Forge 47, a list that is missing, empty, or left empty by dropping failing entries takes the default.
        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> def,
                Predicate<Object> validator) {
            return add(new ConfigValue<>(path(name), def, raw -> {
                if (!(raw instanceof List<?> list)) return def;
                List<Object> kept = new ArrayList<>(list);
                kept.removeIf(validator.negate());
                return kept.isEmpty() ? def : kept;
            }));
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values), comments);
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        final List<String> path;
        final UnaryOperator<Object> fix;
        private volatile T value;

        ConfigValue(List<String> path, T def, UnaryOperator<Object> fix) {
            this.path = path;
            this.value = def;
            this.fix = fix;
        }

        @SuppressWarnings("unchecked")
        void set(Object value) {
            this.value = (T) value;
        }

        @Override
        public T get() {
            // Gives the default before load runs, while Forge throws IllegalStateException when a
            // value is read before its config is loaded.
            return value;
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, double def, UnaryOperator<Object> fix) {
            super(path, def, fix);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, int def, UnaryOperator<Object> fix) {
            super(path, def, fix);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean def, UnaryOperator<Object> fix) {
            super(path, def, fix);
        }
    }
}

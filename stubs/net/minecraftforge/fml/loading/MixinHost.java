// Stand-in for Minecraft Forge 1.20.1: only what this mod calls.
package net.minecraftforge.fml.loading;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.description.modifier.Visibility;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.dynamic.DynamicType;
import net.bytebuddy.dynamic.loading.ClassLoadingStrategy;
import net.bytebuddy.implementation.MethodCall;
import net.bytebuddy.implementation.MethodDelegation;
import net.bytebuddy.implementation.bind.annotation.AllArguments;
import net.bytebuddy.implementation.bind.annotation.Morph;
import net.bytebuddy.implementation.bind.annotation.RuntimeType;
import net.bytebuddy.implementation.bind.annotation.This;
import net.bytebuddy.pool.TypePool;
import org.spongepowered.asm.mixin.Mixin;

import static net.bytebuddy.matcher.ElementMatchers.named;
import static net.bytebuddy.matcher.ElementMatchers.takesArguments;

// Mixin emulation: an object of a mixin target is an instance of a generated subclass that implements each mixin's
// interfaces and routes @WrapMethod methods through one mixin instance per object (field mixin$i).
public final class MixinHost {
    private static final Map<Class<?>, List<Class<?>>> MIXINS = new HashMap<>();
    private static final Map<Class<?>, Class<?>> GENERATED = new HashMap<>();

    public static synchronized void addConfig(String json) throws ClassNotFoundException {
        JsonObject config = JsonParser.parseString(json).getAsJsonObject();
        ClassLoader loader = MixinHost.class.getClassLoader();
        TypePool pool = TypePool.Default.of(loader);
        // Only the mixins array is read, so the client and server arrays of a Mixin config are
        // never applied.
        for (JsonElement name : config.getAsJsonArray("mixins")) {
            String mixinName = config.get("package").getAsString() + "." + name.getAsString();
            // @Mixin is kept in the class file only, so it is read from there.
            var mixin = pool.describe(mixinName).resolve().getDeclaredAnnotations().ofType(Mixin.class);
            for (TypeDescription target : mixin.getValue("value").resolve(TypeDescription[].class)) {
                MIXINS.computeIfAbsent(Class.forName(target.getName(), false, loader), t -> new ArrayList<>())
                        .add(Class.forName(mixinName, false, loader));
            }
        }
    }

    /**
     * Mixins reach only objects built through this method, whereas real Mixin rewrites the target
     * class itself, so that every instance, including ones made with new, is changed.
     */
    public static synchronized <T> T create(Class<T> target, Object... ctorArgs) {
        List<Class<?>> mixins = MIXINS.getOrDefault(target, List.of());
        try {
            if (mixins.isEmpty()) return target.cast(construct(target, ctorArgs));
            Class<?> type = GENERATED.computeIfAbsent(target, t -> generate(t, mixins));
            Object obj = construct(type, ctorArgs);
            for (int i = 0; i < mixins.size(); i++) {
                type.getField("mixin$" + i).set(obj, construct(mixins.get(i)));
            }
            return target.cast(obj);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> generate(Class<?> target, List<Class<?>> mixins) {
        // Because the result is a subclass, final or private target methods cannot be wrapped,
        // whereas real Mixin can transform them.
        DynamicType.Builder<?> b = new ByteBuddy().subclass(target);
        for (int i = 0; i < mixins.size(); i++) {
            Class<?> mixin = mixins.get(i);
            String field = "mixin$" + i;
            b = b.defineField(field, mixin, Visibility.PUBLIC);
            for (Class<?> itf : mixin.getInterfaces()) {
                b = b.implement(itf);
                for (Method m : itf.getMethods()) {
                    b = b.method(named(m.getName()).and(takesArguments(m.getParameterTypes())))
                            .intercept(MethodCall.invoke(m).onField(field).withAllArguments());
                }
            }
            // Only @WrapMethod is honoured, so other injectors such as @Inject are never applied.
            for (Method m : mixin.getDeclaredMethods()) {
                WrapMethod wrap = m.getAnnotation(WrapMethod.class);
                if (wrap == null) continue;
                Class<?>[] params = Arrays.copyOf(m.getParameterTypes(), m.getParameterCount() - 1);
                for (String name : wrap.method()) {
                    // The descriptor after the first parenthesis is dropped, so the target is
                    // matched by its name and by the wrapper's parameter types minus the trailing
                    // Operation, whereas Mixin matches the full descriptor.
                    b = b.method(named(name.split("\\(")[0]).and(takesArguments(params)))
                            .intercept(MethodDelegation.withDefaultConfiguration()
                                    .withBinders(Morph.Binder.install(Operation.class)).to(new Wrap(m, field)));
                }
            }
        }
        return b.make().load(target.getClassLoader(), ClassLoadingStrategy.Default.WRAPPER).getLoaded();
    }

    private static Object construct(Class<?> type, Object... args) throws ReflectiveOperationException {
        for (Constructor<?> c : type.getDeclaredConstructors()) {
            Class<?>[] p = c.getParameterTypes();
            boolean fits = p.length == args.length;
            for (int i = 0; fits && i < p.length; i++) {
                fits = args[i] == null ? !p[i].isPrimitive() : MethodType.methodType(p[i]).wrap().returnType().isInstance(args[i]);
            }
            if (fits) {
                c.setAccessible(true);
                return c.newInstance(args);
            }
        }
        throw new NoSuchMethodException(type.getName() + " has no constructor for " + Arrays.toString(args));
    }

    public static class Wrap {
        private final Method wrapper;
        private final String field;

        Wrap(Method wrapper, String field) {
            this.wrapper = wrapper;
            this.field = field;
            wrapper.setAccessible(true);
        }

        @RuntimeType
        public Object call(@This Object self, @AllArguments Object[] args, @Morph Operation<?> original) throws Throwable {
            Object[] all = Arrays.copyOf(args, args.length + 1);
            all[args.length] = original;
            try {
                return wrapper.invoke(self.getClass().getField(field).get(self), all);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }
}

// Stand-in for Forge 47.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads the mod found by its META-INF/mods.toml (a class folder or a jar): constructs its @Mod
 * class with a mod bus, registers its subscribers for the dist, posts the registry events in the
 * game's order, then loads its item tags, recipes and en_us language. Once per JVM.
 */
public class ModLoader {
    /**
     * Only these five registries get a RegisterEvent, in this order; Forge posts one for every
     * registry.
     */
    public static final List<ResourceKey<? extends Registry<?>>> REGISTRY_ORDER = List.of(ForgeRegistries.Keys.BLOCKS,
            ForgeRegistries.Keys.ITEMS, ForgeRegistries.Keys.BLOCK_ENTITY_TYPES, ForgeRegistries.Keys.RECIPE_SERIALIZERS, Registries.f_279569_);
    private static ModLoader loaded;
    public final Path root;
    public final List<Class<?>> classes = new ArrayList<>();
    public final IEventBus modBus = new EventBus();

    public static synchronized ModLoader load(Dist dist) {
        if (loaded == null) loaded = new ModLoader(dist);
        return loaded;
    }

    private ModLoader(Dist dist) {
        // Reading these fields initializes their classes before any mod code runs, and Fluids, for
        // one, registers its entries as it initializes; Minecraft does this in its Bootstrap.
        List.of(Blocks.AIR, Items.f_41852_, Fluids.f_76191_, SoundEvents.f_12017_);
        try {
            URI modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI();
            if (modsToml.getScheme().equals("jar")) FileSystems.newFileSystem(modsToml, Map.of());
            root = Path.of(modsToml).getParent().getParent();
            for (Path file : files("")) {
                String name = root.relativize(file).toString().replace('/', '.');
                if (name.endsWith(".class") && !name.endsWith("module-info.class"))
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
            }
            FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
            for (Class<?> modClass : classes) {
                if (modClass.isAnnotationPresent(Mod.class)) modClass.getConstructor().newInstance();
            }
            for (Class<?> subscriber : classes) {
                Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                // The modid element is ignored; Forge only registers subscribers whose modid is
                // the loading mod's.
                if (annotation != null && List.of(annotation.value()).contains(dist))
                    (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
            }
            for (ResourceKey<? extends Registry<?>> key : REGISTRY_ORDER) modBus.post(new RegisterEvent(key));
            loadData();
        } catch (ReflectiveOperationException | IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("The mod failed to load", e);
        }
    }

    private List<Path> files(String folder) throws IOException {
        Path path = root.resolve(folder);
        if (!Files.isDirectory(path)) return List.of();
        try (Stream<Path> walk = Files.walk(path)) {
            return walk.filter(Files::isRegularFile).sorted().toList();
        }
    }

    private static JsonObject read(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** data/NS/tags/items/PATH.json, data/NS/recipes/PATH.json and assets/NS/lang/en_us.json. */
    private void loadData() throws IOException {
        for (Path file : files("data")) {
            String[] path = root.resolve("data").relativize(file).toString().split("/", 3);
            if (path.length < 3) continue;
            String name = path[2].substring(0, path[2].length() - ".json".length());
            if (path[1].equals("tags") && name.startsWith("items/")) {
                Set<Item> items = new HashSet<>();
                // Each value is read as an item id: a # tag reference is not resolved and replace
                // is not read, both of which Minecraft's tag loader handles.
                for (JsonElement value : GsonHelper.m_13933_(read(file), "values"))
                    items.add(ForgeRegistries.ITEMS.get(new ResourceLocation(value.getAsString())));
                ForgeRegistries.ITEMS.tags.put(new ResourceLocation(path[0], name.substring("items/".length())), items);
            } else if (path[1].equals("recipes")) {
                JsonObject json = read(file);
                RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.get(new ResourceLocation(GsonHelper.getAsString(json, "type")));
                if (serializer == null) throw new IllegalStateException("Unknown recipe type in " + file);
                RecipeManager.LOADED.recipes.add(serializer.m_6729_(new ResourceLocation(path[0], name), json));
            }
        }
        for (Path file : files("assets")) {
            if (file.toString().endsWith("lang/en_us.json"))
                read(file).entrySet().forEach(e -> Language.TEXTS.put(e.getKey(), e.getValue().getAsString()));
        }
    }
}

// Stand-in for Minecraft 1.20.1.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.ModLoader;

/** The data runner: loads the mod, posts GatherDataEvent on its bus and runs the server providers into the folder given. */
public class Main {
    public static void main(String[] args) throws IOException {
        run(Path.of(args[0]));
    }

    public static void run(Path output) throws IOException {
        ModLoader mod = ModLoader.load(Dist.CLIENT);
        DataGenerator generator = new DataGenerator(new PackOutput(output));
        mod.modBus.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new HolderLookup.Provider() {}), true));
        generator.run();
    }
}

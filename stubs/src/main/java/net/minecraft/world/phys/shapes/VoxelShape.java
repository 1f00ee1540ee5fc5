// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.phys.shapes;

import java.util.List;

/** The union of its boxes, each {minX, minY, minZ, maxX, maxY, maxZ} in blocks. */
public record VoxelShape(List<double[]> boxes) {
}

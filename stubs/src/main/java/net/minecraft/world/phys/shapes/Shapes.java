// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

public class Shapes {
    public static VoxelShape block() {
        return new VoxelShape(List.of(new double[]{0, 0, 0, 1, 1, 1}));
    }

    public static VoxelShape m_83110_(VoxelShape a, VoxelShape b) {
        return m_83124_(a, b);
    }

    /**
     * Only joins the box lists, so overlaps and duplicates stay; Minecraft merges the shapes into
     * one.
     */
    public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others) {
        List<double[]> boxes = new ArrayList<>(first.boxes());
        for (VoxelShape shape : others) boxes.addAll(shape.boxes());
        return new VoxelShape(boxes);
    }
}

// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    private static final Direction[] CLOCKWISE = {NORTH, EAST, SOUTH, WEST};

    public Direction m_122424_() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            default -> clockwise(2);
        };
    }

    /** A horizontal direction turned a quarter clockwise the given times; up and down stay. */
    public Direction clockwise(int quarters) {
        for (int i = 0; i < 4; i++) {
            if (CLOCKWISE[i] == this) return CLOCKWISE[Math.floorMod(i + quarters, 4)];
        }
        return this;
    }
}

// Stand-in for Minecraft.
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only seven colours; Minecraft's enum also has other colours and the format codes.
     */
    RED, GOLD, YELLOW, GREEN, AQUA, BLUE, LIGHT_PURPLE;

    @Override
    public String toString() {
        return "§" + "c6eab9d".charAt(ordinal());
    }
}

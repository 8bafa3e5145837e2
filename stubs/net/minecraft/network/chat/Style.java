// Stand-in for Minecraft.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(ChatFormatting color) {
    // EMPTY
    public static final Style f_131099_ = new Style(null);

    // applyFormat
    public Style m_131140_(ChatFormatting format) {
        // Replaces the colour with any format; Minecraft's Style also tracks bold, italic and the
        // like.
        return new Style(format);
    }
}

// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
    private final String text;
    private final List<Component> parts = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String text) {
        this.text = text;
    }

    // append
    public MutableComponent m_7220_(Component part) {
        parts.add(part);
        return this;
    }

    // withStyle
    public MutableComponent m_130948_(Style style) {
        this.style = style;
        return this;
    }

    @Override
    public String getString() {
        return text + String.join("", parts.stream().map(Component::getString).toList());
    }

    @Override
    public String toString() {
        // Writes the colour as a § code before the text, unlike Minecraft's debug toString.
        return (style.color() == null ? "" : style.color()) + text + String.join("", parts.stream().map(Object::toString).toList());
    }
}

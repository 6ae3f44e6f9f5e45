// Host stand-in: GuiGraphics; keeps what it drew.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphics {
    public record Text(String text, int x, int y, int colour, boolean shadow) {
    }

    public final List<Text> drawn = new ArrayList<>();

    /**
     * Records the call instead of drawing.
     */
    public void m_280056_(Object font, String text, int x, int y, int colour, boolean shadow) {
        drawn.add(new Text(text, x, y, colour, shadow));
    }
}

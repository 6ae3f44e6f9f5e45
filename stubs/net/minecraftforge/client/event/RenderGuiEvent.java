// Host stand-in: RenderGuiEvent.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;

public class RenderGuiEvent {
    /**
     * Carries only the graphics.
     */
    public record Post(GuiGraphics guiGraphics) {
        public GuiGraphics getGuiGraphics() { return guiGraphics; }
    }
}

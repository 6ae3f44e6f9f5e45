/*
 * Draws the speed of whatever the local player is riding as white, shadowed text in the top-left
 * corner after each GUI render, on the client only.
 */
package com.example.examplemod;

import com.aldarix.sonic.registry.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ModSounds.MODID, value = Dist.CLIENT)
public class SpeedometerHUD {

    @SubscribeEvent
    public static void onRenderGui(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        // Nothing is drawn when there is no local player or when this option flag is set.
        if (mc.f_91074_ == null || mc.f_91066_.f_92062_) return;

        Entity vehicle = mc.f_91074_.m_20202_();
        // A player on foot gets no readout.
        if (vehicle == null) return;

        Vec3 movement = vehicle.m_20184_();
        // Per-tick motion times 20 ticks per second, e.g. (3, 0, 4) per tick gives 5 × 20 = 100
        // blocks/s. Vertical motion counts here, unlike the horizontal-only boom check in
        // SonicEvents, so a diving vehicle reads faster than that check measures.
        double speedBps = Math.sqrt(movement.f_82479_ * movement.f_82479_ + movement.f_82480_ * movement.f_82480_ + movement.f_82481_ * movement.f_82481_) * 20.0;

        String speedText = String.format("Speed: %.1f blocks/s", speedBps);
        
        GuiGraphics graphics = event.getGuiGraphics();
        int x = 10;
        int y = 10;
        int color = 0xFFFFFF;

        graphics.m_280056_(mc.f_91062_, speedText, x, y, color, true);
    }
}

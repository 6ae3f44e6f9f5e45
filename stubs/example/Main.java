// Plays the host for the example: loads the mod, runs a server and draws a client frame.
package example;

import com.example.examplemod.ExampleMod;
import com.example.examplemod.SonicEvents;
import com.example.examplemod.SpeedometerHUD;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class Main {
    private static boolean loaded;

    /** The loader's part, once: the mod, its registration, its event classes. */
    public static void load() {
        if (loaded) return;
        loaded = true;
        new ExampleMod();
        // One RegisterEvent fills every deferred entry, whereas Forge posts one per registry.
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        // These are subscribed by hand, whereas Forge's loader finds such classes by annotation.
        MinecraftForge.EVENT_BUS.register(SonicEvents.class);
        MinecraftForge.EVENT_BUS.register(SpeedometerHUD.class);
    }

    public static void main(String[] args) {
        load();
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = server.level;
        Entity vehicle = new Entity(level);
        vehicle.look = new Vec3(1, 0, 0);
        new ServerPlayer(level).ride(vehicle);
        new ServerPlayer(level).ride(vehicle);
        for (int distance : new int[] {100, 400, 1000, 2500}) new ServerPlayer(level).position = new Vec3(0, 0, distance);
        // At rest until the game time passes 40, 60 blocks/s, then 71 until the last boom is due.
        for (int tick = 1; tick <= 105; tick++) {
            if (tick == 41) vehicle.motion = new Vec3(3.0, 0, 0);
            if (tick == 45) vehicle.motion = new Vec3(3.0, 0, 1.9);
            server.tick();
            int sent = level.particles.stream().filter(particles -> particles.tick() == level.gameTime).mapToInt(ServerLevel.Particles::count).sum();
            if (sent > 0) System.out.println("tick " + tick + ": " + sent + " particles sent");
        }
        for (ServerPlayer player : level.m_6907_()) {
            for (ServerPlayer.Heard heard : player.heard) System.out.println((player.m_20202_() != null ? "a rider" : "the listener at " + player.position) + " hears " + heard);
        }

        Minecraft client = Minecraft.m_91087_();
        Entity car = new Entity(new Level(true));
        car.motion = new Vec3(3, 4, 0);
        client.f_91074_ = new Entity(car.m_9236_());
        client.f_91074_.ride(car);
        System.out.println("the client draws " + drawFrame());
    }

    /** What the mod draws in a client frame. */
    public static List<GuiGraphics.Text> drawFrame() {
        GuiGraphics graphics = new GuiGraphics();
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
        return graphics.drawn;
    }
}

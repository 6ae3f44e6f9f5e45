/*
 * Drives the mod's event handlers through the stub host and checks the results: sound ids against
 * sounds.json and the .ogg files, particles by horizontal speed, when a boom fires, who hears it,
 * when and from where, and the speedometer text. Each test gets fresh fields: a new server at game
 * time 0, a vehicle at the origin and a pilot aboard. Main.load fills the shared static buses only
 * once across all tests. fly sets the vehicle's motion and runs server ticks, and each tick's
 * player tick events drive the handlers.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import com.aldarix.sonic.registry.ModSounds;
import example.Main;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.Test;

class SupersonicTest {
    /**
     * These fields are initialised in this order before the constructor body, so server.level
     * exists when the vehicle and the pilot are made.
     */
    final MinecraftServer server = new MinecraftServer();
    final Entity vehicle = new Entity(server.level);
    final ServerPlayer pilot = player(0);

    SupersonicTest() {
        Main.load();
        pilot.ride(vehicle);
        vehicle.look = new Vec3(1, 0, 0);
    }

    ServerPlayer player(double distance) {
        ServerPlayer player = new ServerPlayer(server.level);
        // (0.6, 0.8) is a unit vector, so the player stands exactly distance blocks from the
        // origin, where the vehicle stays; for example, player(250) is at (150, 0, 200).
        player.position = new Vec3(0.6 * distance, 0, 0.8 * distance);
        return player;
    }

    /** 3.55 blocks a tick is 71 blocks/s. */
    void fly(double x, double z, int ticks) {
        vehicle.motion = new Vec3(x, 0, z);
        for (int i = 0; i < ticks; i++) server.tick();
    }

    @Test
    void registersTheSoundsItShips() throws Exception {
        String json = new String(getClass().getResourceAsStream("/assets/supersonic/sounds.json").readAllBytes());
        for (var sound : List.of(ModSounds.SONIC_BOOM, ModSounds.SONIC_BOOM_CLOSE, ModSounds.SONIC_BOOM_MEDIUM, ModSounds.SONIC_BOOM_FAR)) {
            var id = BuiltInRegistries.f_256894_.m_7854_(sound.get()).get().location();
            assertTrue(json.contains("\"" + id.path() + "\": {\"sounds\": [\"" + id + "\"]}"));
            assertNotNull(getClass().getResource("/assets/supersonic/sounds/" + id.path() + ".ogg"));
        }
    }

    @Test
    void ringsFrom56To70BlocksPerSecondHorizontally() {
        // 2.07 and 2.76 give 3.45 blocks a tick, which is 69 blocks/s; the expected 45 * 9 means
        // nine particles on every tick from tick 1, while 55 blocks/s and a vertical 100 blocks/s
        // add none.
        fly(2.07, 2.76, 45);
        fly(2.75, 0, 1);
        vehicle.motion = new Vec3(0, 5, 0);
        server.tick();
        assertEquals(45 * 9, server.level.particles.stream().mapToInt(p -> p.count()).sum());
        assertEquals(0, pilot.heard.size());
    }

    @Test
    void boomsOnceUntilTheFlagResetsAndTheCooldownPasses() {
        fly(3.55, 0, 40); // game time not past 40
        assertEquals(0, pilot.heard.size());
        fly(3.55, 0, 1);
        assertTrue(vehicle.getPersistentData().m_128471_("is_supersonic"));
        assertFalse(pilot.getPersistentData().m_128471_("is_supersonic"));
        fly(3.0, 0, 1); // resets the flag; the cooldown holds
        // These are ticks 43 to 81 at 71 blocks/s; the count of 1 shows that no boom comes before
        // tick 82.
        fly(3.55, 0, 39);
        assertEquals(1, pilot.heard.size());
        fly(3.55, 0, 50); // one boom; the flag holds, at 65 blocks/s too
        fly(3.25, 0, 1);
        fly(3.55, 0, 1);
        assertEquals(2, pilot.heard.size());
        fly(3.0, 0, 50);
        vehicle.motion = new Vec3(3.55, 0, 0);
        // Neither a START phase for the pilot nor an END phase for a riderless entity on a
        // client-side level booms; the real tick at 184 does.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, pilot));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, new Entity(new Level(true))));
        assertEquals(2, pilot.heard.size());
        server.tick();
        assertEquals(3, pilot.heard.size());
    }

    @Test
    void boomSoundsAtOnceAboardAndLaterByDistance() {
        var players = List.of(pilot, player(0), player(300), player(120), player(250), player(700), player(701), player(2000), player(2001));
        players.get(1).ride(vehicle);
        fly(3.55, 0, 41);
        players.get(2).disconnect();
        fly(3.55, 0, 120);
        // Riders hear the boom at once at volume 100, and other players hear it later as distance
        // grows, 7 ticks later at 120 blocks and 117 ticks later at 2000. Close sounds play from
        // the boom point, while medium and far sounds play from 100 blocks short of the listener,
        // for example (1140, 0, 1520) for 2000. The player at 2001 and the disconnected player
        // hear nothing.
        assertEquals(List.of("[supersonic:sonic_boom at tick 41, volume 100, from (0.0, 0.0, 0.0)]", "[supersonic:sonic_boom at tick 41, volume 100, from (0.0, 0.0, 0.0)]", "[]",
            "[supersonic:sonic_boom_close at tick 48, volume 32, from (0.0, 0.0, 0.0)]", "[supersonic:sonic_boom_medium at tick 55, volume 32, from (90.0, 0.0, 120.0)]",
            "[supersonic:sonic_boom_medium at tick 82, volume 32, from (360.0, 0.0, 480.0)]", "[supersonic:sonic_boom_far at tick 82, volume 64, from (360.6, 0.0, 480.8)]",
            "[supersonic:sonic_boom_far at tick 158, volume 64, from (1140.0, 0.0, 1520.0)]", "[]"), players.stream().map(player -> player.heard.toString()).toList());
    }

    @Test
    void boomSendsARingAFlashAndContrails() {
        fly(3.55, 0, 41);
        var sent = server.level.particles;
        // Entries 0 and 18 lie 5 blocks from (0, 1.2, 0), at +z and +y, across the look; entry 72
        // is the flash at that centre, and entries 73 to 75 trail 2, 4 and 6 blocks against the
        // look.
        assertEquals(76, sent.size());
        assertEquals("[10 puff (0.0, 1.2, 5.0), 10 puff (0.0, 6.2, 0.0), 1 flash (0.0, 1.2, 0.0), 15 puff (-2.0, 1.2, 0.0), 15 puff (-4.0, 1.2, 0.0), 15 puff (-6.0, 1.2, 0.0)]",
            Stream.of(0, 18, 72, 73, 74, 75).map(i -> sent.get(i).count() + " " + sent.get(i).type() + " " + sent.get(i).position()).toList().toString());
        sent.clear();
        vehicle.look = new Vec3(0, 1, 0); // straight up
        fly(3.0, 0, 1);
        // With ticks 43 to 81 silent in the test above, this boom lands at tick 82, 41 ticks after
        // the first.
        fly(3.55, 0, 40);
        assertEquals(9 + 76, sent.size());
        assertTrue(sent.get(0).position().f_82481_ <= -2);
        assertEquals("(0.0, 1.2, -5.0)", sent.get(9).position().toString());
    }

    @Test
    void speedometerShowsTheVehicleSpeed() {
        Minecraft client = Minecraft.m_91087_();
        Entity car = new Entity(new Level(true));
        // (3, 4, 0) is 5 blocks a tick, so the expected 100 blocks/s counts the vertical part too.
        car.motion = new Vec3(3, 4, 0);
        client.f_91074_ = new Entity(car.m_9236_());
        assertEquals(List.of(), Main.drawFrame());
        client.f_91074_.ride(car);
        client.f_91066_.f_92062_ = true;
        assertEquals(List.of(), Main.drawFrame());
        client.f_91066_.f_92062_ = false;
        assertEquals("[Text[text=Speed: 100.0 blocks/s, x=10, y=10, colour=16777215, shadow=true]]", Main.drawFrame().toString());
    }
}

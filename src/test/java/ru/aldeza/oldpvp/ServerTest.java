/*
 * Plays a console script of hits, a quit and tick waits through the stub server's main once,
 * capturing stdout; each test then checks the config file or one player's printed lines.
 */
package ru.aldeza.oldpvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import org.bukkit.Bukkit;
import org.junit.BeforeClass;
import org.junit.Test;

public class ServerTest {
    private static final File config = new File("plugins/OldPvP/config.yml");
    private static String output;

    @BeforeClass
    public static void start() throws Exception {
        config.delete();
        // Steve's second hit falls within the cooldown and wait 21 outlasts it; bare hit lines
        // come from a non-player; the closing wait 20 lets delayed tasks print before main shuts
        // the scheduler down.
        System.setIn(new ByteArrayInputStream(
                "hit Steve\nhit Steve\nwait 21\nhit Steve\nhit\nhit\nhit Alex\nquit Alex\nhit Alex\nwait 20".getBytes()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.main(null);
        output = out.toString("UTF-8");
    }

    private static String lines(String start) {
        // Keeps only lines starting with the quoted prefix and strips the prefix, so "Steve hit
        // landed" becomes "landed".
        return output.replaceAll("(?m)^(?!\\Q" + start + "\\E).*\n", "").replace(start, "");
    }

    @Test
    public void enableWritesBundledConfig() {
        assertTrue(config.exists());
    }

    @Test
    public void oneHitPerCooldown() {
        assertEquals("landed\ncancelled\nlanded\n", lines("Steve hit "));
        assertEquals("landed\nlanded\n", lines("mob hit "));
    }

    @Test
    public void barFillsInActionBarAndTitle() {
        String frames = "[§a|§c|||]\n[§a||§c||]\n[§a|||§c|]\n[§a||||]\n";
        frames += frames;
        // Titles print as "Steve title [] [subtitle]", so the bar shows up as the subtitle under
        // an empty title.
        assertEquals(frames, lines("Steve title [] "));
        assertEquals(frames.replace("[", "{\"text\":\"").replace("]", "\"}"), lines("Steve chat 2 "));
    }

    @Test
    public void quitDropsCooldown() {
        assertEquals("landed\nlanded\n", lines("Alex hit "));
    }
}

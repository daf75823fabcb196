package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.Objects;
import org.yaml.snakeyaml.Yaml;

// Stand-in for Bukkit's plugin: its data folder and config.yml.
public abstract class JavaPlugin {
    public File dataFolder;
    private final FileConfiguration config = new FileConfiguration();

    public abstract void onEnable();

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) {
            return;
        }
        dataFolder.mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Loads config.yml once; unlike Bukkit, a missing file throws here instead of giving an empty
     * config, and no bundled defaults are set.
     */
    public FileConfiguration getConfig() {
        if (config.root == null) {
            try (InputStream in = Files.newInputStream(new File(dataFolder, "config.yml").toPath())) {
                config.root = new Yaml().load(in);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return config;
    }

    public static class FileConfiguration {
        private Object root;

        private Object get(String path) {
            Object value = root;
            for (String key : path.split("\\.")) {
                value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
            }
            return value;
        }

        public String getString(String path) {
            return Objects.toString(get(path), null);
        }

        public boolean getBoolean(String path) {
            return Boolean.TRUE.equals(get(path));
        }
    }
}

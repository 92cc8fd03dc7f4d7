// Stand-in for the Bukkit API: a plug-in, made and enabled by the server from its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Server server;
    private String name;
    // plugins/<name>/ under the server's folder
    private File dataFolder;
    private boolean enabled;
    private FileConfiguration config;

    // Called by the server as it loads the plug-in
    public final void init(Server server, String name, File dataFolder) {
        this.server = server;
        this.name = name;
        this.dataFolder = dataFolder;
    }

    public void onEnable() {
    }

    public final Server getServer() {
        return server;
    }

    public final Logger getLogger() {
        return Logger.getLogger(name);
    }

    public final boolean isEnabled() {
        return enabled;
    }

    // Enabling runs onEnable, which may disable the plug-in again
    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            // Disabling here runs no onDisable, unlike Bukkit.
            if (enabled) {
                onEnable();
            }
        }
    }

    // Null when plugin.yml does not list the command
    public Command getCommand(String name) {
        return server.getCommand(name);
    }

    // Copies the config.yml that the plug-in ships into its data folder, unless one is there
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            if (in == null) {
                throw new IllegalArgumentException("The plug-in ships no config.yml");
            }
            if (!file.exists()) {
                dataFolder.mkdirs();
                Files.copy(in, file.toPath());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not save " + file, e);
        }
    }

    // The data folder's config.yml, read once; empty when there is none
    public FileConfiguration getConfig() {
        File file = new File(dataFolder, "config.yml");
        if (config == null) {
            try (Reader reader = file.exists() ? Files.newBufferedReader(file.toPath()) : null) {
                // Unlike Bukkit, the shipped config.yml gives no defaults, so a key missing here
                // reads as false.
                config = new FileConfiguration(reader == null ? null : new Yaml().load(reader));
            } catch (IOException e) {
                throw new IllegalStateException("Could not read " + file, e);
            }
        }
        return config;
    }
}

// Stand-in for the Minecraft server (a host, not rebuilt): loads the plug-in, dispatches commands, holds its parts.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
    // Folder the server runs in
    private final File folder;
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final CommandSender console = new CommandSender();
    // Commands that plugin.yml lists, by name
    private final Map<String, Command> commands = new HashMap<>();

    public Server(File folder) {
        this.folder = folder;
    }

    // Loads the plug-in that plugin.yml on the classpath names, and enables it
    public JavaPlugin loadPlugin() throws Exception {
        Map<String, Object> description;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        // Know the commands it lists
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put(name.toString(), new Command());
        }
        // Create its main class, give it plugins/<name>/ and enable it
        String name = description.get("name").toString();
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main").toString()).newInstance();
        plugin.init(this, name, new File(new File(folder, "plugins"), name));
        plugin.setEnabled(true);
        return plugin;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    // Runs a command line, without its slash, through the executor set for its command
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        // Unlike Bukkit, this stub does not lowercase the name.
        String[] words = commandLine.trim().split(" +");
        Command command = getCommand(words[0]);
        if (command == null || command.getExecutor() == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        // A false result sends no usage text here, unlike Bukkit, which sends the usage from
        // plugin.yml.
        return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public CommandSender getConsoleSender() {
        return console;
    }
}

package api.legendaryitems;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

// A stand-in server running in a fresh folder, with one player and a console that record what they are sent
abstract class PluginTestBase {
    @TempDir
    File folder;
    Server server;
    /**
     * Player and console share this list, so tests can check order across both.
     */
    final List<String> messages = new ArrayList<>();
    final Player player = new Player() {
        @Override
        public void sendMessage(String message) {
            messages.add(message);
        }
    };
    final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            messages.add(message);
        }
    };

    @BeforeEach
    void startServer() {
        // Items are static: start each test with none
        LegendaryItems.items.clear();
        server = new Server(folder);
        // TagFactory.get and Bukkit.getScheduler read this static server.
        Bukkit.setServer(server);
    }

    @AfterEach
    void stopServer() {
        // Bukkit's server is static; clearing it keeps it from reaching the next test.
        Bukkit.setServer(null);
    }
}

// Bukkit stand-in.
package org.bukkit.plugin.java

import java.util.logging.Logger
import org.bukkit.Server
import org.bukkit.command.Command
import org.bukkit.plugin.PluginDescriptionFile

class JavaPlugin {
    Server server
    PluginDescriptionFile description
    def commands = [:]

    void onEnable() {}
    void onDisable() {}
    File getDataFolder() { new File('plugins', description.name) }
    Logger getLogger() { Logger.getLogger(description.name) }
    Command getCommand(String name) { commands.get(name, new Command()) }

    void saveDefaultConfig() {
        dataFolder.mkdirs()
        new File(dataFolder, 'config.yml') << getClass().getResourceAsStream('/config.yml')
    }
}

/*
 * Handles the reload subcommand by clearing the plugin's stop flag, loading the config again and
 * confirming to the sender.
 */
package com.lorvovia.enky.commands;

import com.lorvovia.enky.main.XPItem;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Runs /xpitem reload, which loads the config again.
 */
public class ReloadCommand implements CommandExecutor {

    private final XPItem plugin;

    public ReloadCommand(XPItem plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Any other arguments, such as none or two, return false so Bukkit shows the command's
        // usage text.
        if (args.length != 1 || !args[0].equalsIgnoreCase("reload")) return false;
        plugin.stopPlugin = false;
        plugin.loadConfig();
        sender.sendMessage("XPItem config reloaded.");
        return true;
    }
}

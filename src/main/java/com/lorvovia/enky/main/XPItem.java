/*
 * Loads and holds the plugin's settings, starts the item listener and the reload command, and
 * optionally reports usage stats and checks for updates. On enable, the config file path and
 * logger are set first, then loadConfig reads every setting into public fields that the listener
 * and command read through the shared plugin instance. loadConfig also validates the item id,
 * which may set stopPlugin, and can be called again to re-read the file.
 */
package com.lorvovia.enky.main;

import com.lorvovia.enky.commands.ReloadCommand;
import com.lorvovia.enky.listeners.ItemListener;
import com.lorvovia.enky.utils.Metrics;
import com.lorvovia.enky.utils.UpdateChecker;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class XPItem extends JavaPlugin {

    /**
     * Path to config.yml in the data folder; it is assigned only in onEnable, so loadConfig must
     * not run before that.
     */
    public File file;
    public YamlConfiguration config;
    public UpdateChecker updateChecker;

    /**
     * Stays null until onEnable, and loadConfig and checkItem both log through it.
     */
    public Logger log = null;
    public boolean sendToLog = false;

    /**
     * The default of 0 fails checkItem, which rejects any id below 1.
     */
    public int itemID = 0;
    public boolean useLevels = false;
    /**
     * Label chosen in loadConfig from useLevels: "Experience" or "XP Levels".
     */
    public String type = "Experience";

    public int normalAmount = 10;
    public int shiftAmount = 30;
    /**
     * Also reported by the "Max Amount" metrics graph.
     */
    public int maxAmount = -1;
    public boolean showEnchant = true;

    /**
     * Colour strings use the ampersand prefix as written in the Colors section.
     */
    public String amountColor = "&6";
    public String xpHolderColor = "&5";

    /**
     * Message templates carrying {amount} and {xptype} tokens, loaded from the Messages section.
     */
    public String deposit = "&aYou have deposited {amount} {xptype}.";
    public String withdraw = "&3You have withdrawn {amount} {xptype}.";
    public String notEnough = "&cYou or the item does not have {amount} {xptype}.";
    public String max = "&cMax amount of {xptype} in this XP Item.";

    /**
     * Set by checkItem on an invalid item id and cleared only at the start of onEnable.
     */
    public boolean stopPlugin = false;

    @Override
    public void onEnable() {
        file = new File(getDataFolder() + File.separator + "config.yml");
        log = getLogger();
        stopPlugin = false;
        // Config must be loaded before the metrics check reads it and before the listener and
        // command can use the settings fields.
        loadConfig();
        PluginDescriptionFile pInfo = this.getDescription();
        this.getServer().getPluginManager().registerEvents(new ItemListener(this), this);
        this.getCommand("xpitem").setExecutor(new ReloadCommand(this));
        log.info("Version " + pInfo.getVersion() + " Enabled!");

        // The plotters read maxAmount and itemID each time they are sampled, so values changed by
        // a reload are what gets reported.
        if (config.getBoolean("BackEnd.allowMetrics", true) == true) {
            try {
                Metrics metrics = new Metrics(this);
                Metrics.Graph graphMax = metrics.createGraph("Max Amount");
                graphMax.addPlotter(new Metrics.Plotter() {

                    @Override
                    public int getValue() {
                        return maxAmount;
                    }
                });
                Metrics.Graph graphItem = metrics.createGraph("XP Item");
                graphItem.addPlotter(new Metrics.Plotter() {

                    @Override
                    public int getValue() {
                        return itemID;
                    }
                });
                metrics.start();
            } catch (IOException e) {
                log.info("Failed to send stats to mcstats.org");
            }
        }
    }

    @Override
    public void onDisable() {
        PluginDescriptionFile pInfo = this.getDescription();
        log.info("Version " + pInfo.getVersion() + " Disabled!");
    }

    public void loadConfig() {
        // The bundled default is written only when the file is missing, and the file is then
        // re-read, so edits on disk take effect on every call.
        if (!file.exists()) saveDefaultConfig();
        config = YamlConfiguration.loadConfiguration(file);

        //BackEnd.sendInteractionsToLog
        sendToLog = config.getBoolean("BackEnd.sendInteractionsToLog", false);

        //Settings.itemID
        itemID = config.getInt("Settings.itemID", 0);

        //Settings.useLevels
        useLevels = config.getBoolean("Settings.useLevels", false);
        // Reset first so that a reload with useLevels turned off goes back to "Experience".
        type = "Experience";
        if (useLevels == true) {
            type = "XP Levels";
        }

        //Settings.normalDepositAmount
        normalAmount = config.getInt("Settings.normalDepositAmount", 10);

        //Settings.shiftDepositAmount
        shiftAmount = config.getInt("Settings.shiftDepositAmount", 30);

        //Settings.maxAmount
        maxAmount = config.getInt("Settings.maxAmount", -1);

        //Settings.showEnchantWhenAmountOver0
        showEnchant = config.getBoolean("Settings.showEnchantWhenAmountOver0", true);

        //Colors.itemNameAmount
        amountColor = config.getString("Colors.itemNameAmount", "&6");

        //Colors.itemName
        xpHolderColor = config.getString("Colors.itemName", "&5");

        //Messages.deposit
        deposit = config.getString("Messages.deposit", "&aYou have deposited {amount} {xptype}.");

        //Messages.withdraw
        withdraw = config.getString("Messages.withdraw", "&3You have withdrawn {amount} {xptype}.");

        //Messages.notEnough
        notEnough = config.getString("Messages.notEnough", "&cYou or the item does not have {amount} {xptype}.");

        //Messages.max
        max = config.getString("Messages.max", "&cMax amount of {xptype} in this XP Item.");

        // Must come after itemID is read, since it validates that value.
        checkItem();

        //BackEnd.updateChecking
        if (config.getBoolean("BackEnd.updateChecking", true) == true) {
            updateChecker = new UpdateChecker(this, "http://dev.bukkit.org/bukkit-plugins/xpitem/files.rss");
            if (updateChecker.updateNeeded()) {
                log.info("||||||||||||||||||||||||||||||||||||||||||||||||||");
                log.info("||");
                log.info("|| A new version is available: v." + updateChecker.getVersion());
                log.info("|| Get it from: " + updateChecker.getLink());
                log.info("||");
                log.info("||||||||||||||||||||||||||||||||||||||||||||||||||");
            }
        }
    }

    // Flags the plugin as stopped when the configured item id is not a valid material.
    private void checkItem() {
        // With the default itemID of 0, or with no matching material, the check fails and
        // stopPlugin is set to true.
        if (Material.getMaterial(itemID) == null || itemID < 1) {
            stopPlugin = true;
            log.info("||||||||||||||||||||||||||||||||||||||||||||||||||");
            log.info("||");
            log.info("|| Plugin disabled : Invalid item : /xpitem reload");
            log.info("||");
            log.info("||||||||||||||||||||||||||||||||||||||||||||||||||");
        }
    }
}

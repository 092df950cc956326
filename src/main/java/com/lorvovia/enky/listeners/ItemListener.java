/*
 * Stores a player's experience in the display name of the configured item: a right click moves the
 * set amount into it, a left click moves it back, and each outcome is messaged and can be logged.
 */
package com.lorvovia.enky.listeners;

import com.lorvovia.enky.main.XPItem;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Moves experience into the XP item on a right click and out on a left click.
 */
public class ItemListener implements Listener {

    private final XPItem plugin;

    public ItemListener(XPItem plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent event) {
        ItemStack item = event.getItem();
        // Physical actions such as treading on a pressure plate are ignored, and every click with
        // the item is cancelled so its normal use does not happen.
        if (plugin.stopPlugin || item == null || item.getTypeId() != plugin.itemID || event.getAction() == Action.PHYSICAL) return;
        event.setCancelled(true);
        boolean deposit = event.getAction().name().startsWith("RIGHT");
        Player player = event.getPlayer();
        ItemMeta meta = item.getItemMeta();
        int amount = player.isSneaking() ? plugin.shiftAmount : plugin.normalAmount;
        int held = plugin.useLevels ? player.getLevel() : player.getTotalExperience();
        // The stored amount is parsed from the name by removing everything up to the last colon
        // and space, and every colour code, so "§aXP: §b5" gives 5.
        int stored = meta.hasDisplayName() ? Integer.parseInt(meta.getDisplayName().replaceAll(".*: |\u00a7.", "")) : 0;
        String message = deposit ? plugin.deposit : plugin.withdraw;
        // A maxAmount of -1 means no cap; with a cap of 100, 95 stored and an amount of 10, the
        // max message is sent instead.
        if (deposit && plugin.maxAmount != -1 && stored + amount > plugin.maxAmount) {
            message = plugin.max;
        } else if ((deposit ? held : stored) < amount) {
            message = plugin.notEnough;
        } else {
            int moved = deposit ? amount : -amount;
            stored += moved;
            held -= moved;
            player.setLevel(plugin.useLevels ? held : 0);
            if (!plugin.useLevels) {
                player.setExp(0);
                player.setTotalExperience(0);
                // Zeroing level, bar and total first lets giveExp rebuild all three from the new
                // total.
                player.giveExp(held);
            }
            meta.setDisplayName((plugin.xpHolderColor + plugin.type + ": " + plugin.amountColor + stored).replace('&', '\u00a7'));
            if (plugin.showEnchant && stored > 0) meta.addEnchant(Enchantment.DURABILITY, 1, true);
            else meta.removeEnchant(Enchantment.DURABILITY);
            item.setItemMeta(meta);
        }
        message = message.replace("{amount}", "" + amount).replace("{xptype}", plugin.type).replace('&', '\u00a7');
        player.sendMessage(message);
        if (plugin.sendToLog) plugin.log.info(player.getName() + ": " + message.replaceAll("\u00a7.", ""));
    }
}

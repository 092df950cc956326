package com.lorvovia.enky.listeners;

import com.lorvovia.enky.main.XPItem;

import org.bukkit.event.Listener;

/**
 * Moves experience into the XP item on a right click and out on a left click.
 */
public class ItemListener implements Listener {

    private final XPItem plugin;

    public ItemListener(XPItem plugin) {
        this.plugin = plugin;
    }
}
